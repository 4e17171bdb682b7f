// Stand-in for Play Billing's PurchasesUpdatedListener; purchases is null when none was made.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
  void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
