package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The bindings' name for androidx's ViewBindings. */
public final class vj2 {
  private vj2() {
  }

  public static <T extends View> T a(View rootView, int id) {
    return ViewBindings.findChildViewById(rootView, id);
  }
}
