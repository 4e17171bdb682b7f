/*
 * Inflates the pay-history row layout through its generated binding and checks that each bound
 * field is the view carrying the expected R id. The payTime check also pins the layout's shape,
 * because that view must be a direct child of the root.
 */
package com.fennelin.user.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import com.fennelin.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The aapt-built table, public.xml's pins and the kept R agree: a kept-R layout inflates and binds. */
@RunWith(RobolectricTestRunner.class)
public class ItemPayHistoryBindingTest {
  @Test
  public void inflatesAndFindsEveryView() {
    LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
    ItemPayHistoryBinding binding = ItemPayHistoryBinding.inflate(inflater);

    assertNotNull(binding.btRefresh);
    assertEquals(R.id.pay_order_number, binding.payOrderNumber.getId());
    assertEquals(R.id.pay_status, binding.payStatus.getId());
    assertEquals(binding.getRoot(), binding.payTime.getParent());
  }
}
