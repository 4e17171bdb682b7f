// Stand-in for Play Billing's BillingClient: a store on this device that connects, knows the app's
// products and answers every billing flow unpaid, unless a test has set the purchase the next flow
// ends with. Purchases stay owned (the app never consumes them), so queryPurchasesAsync finds them.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BiFunction;

public class BillingClient {
  /** The in-app products on sale. */
  private static final List<String> PRODUCTS = Arrays.asList(
      "coins_099", "coins_299", "coins_499", "coins_999", "coins_1999", "svip_799");
  private static final List<Purchase> owned = new ArrayList<>();
  private static int nextState;
  private static BiFunction<String, String, String> nextToken;

  private final PurchasesUpdatedListener listener;
  private final Handler main = new Handler(Looper.getMainLooper());
  private boolean ready;

  public static final class BillingResponseCode {
    public static final int SERVICE_DISCONNECTED = -1;
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;

    private BillingResponseCode() {
    }
  }

  public static final class SkuType {
    public static final String INAPP = "inapp";

    private SkuType() {
    }
  }

  public static final class ProductType {
    public static final String INAPP = "inapp";

    private ProductType() {
    }
  }

  public static final class Builder {
    private PurchasesUpdatedListener listener;

    private Builder() {
    }

    public Builder setListener(PurchasesUpdatedListener listener) {
      this.listener = listener;
      return this;
    }

    public Builder enablePendingPurchases() {
      return this;
    }

    /**
     * Builds with any listener, even null; Play Billing's build throws IllegalArgumentException
     * when no listener was set or enablePendingPurchases was not called.
     */
    public BillingClient build() {
      return new BillingClient(listener);
    }
  }

  private BillingClient(PurchasesUpdatedListener listener) {
    this.listener = listener;
  }

  public static Builder newBuilder(Context context) {
    // The context is ignored here; Play Billing's builder keeps it, and its build throws when that
    // context is null.
    return new Builder();
  }

  /**
   * For tests only: the next billing flow ends with a purchase in this Purchase.PurchaseState,
   * whose token is tokenFor(obfuscated account id, product id).
   */
  public static synchronized void setNextPurchase(int purchaseState, BiFunction<String, String, String> tokenFor) {
    nextState = purchaseState;
    nextToken = tokenFor;
  }

  /** For tests only: the pending payments of this device's purchases go through. */
  public static synchronized void completePendingPurchases() {
    for (Purchase p : owned) {
      if (p.getPurchaseState() == Purchase.PurchaseState.PENDING) {
        p.state = Purchase.PurchaseState.PURCHASED;
      }
    }
  }

  public boolean isReady() {
    return ready;
  }

  public void startConnection(BillingClientStateListener stateListener) {
    main.post(() -> {
      ready = true;
      stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    });
  }

  public void endConnection() {
    ready = false;
  }

  public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
    List<Purchase> list;
    synchronized (BillingClient.class) {
      list = new ArrayList<>(owned);
    }
    main.post(() -> responseListener.onQueryPurchasesResponse(result(), ready ? list : Collections.emptyList()));
  }

  public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
    List<ProductDetails> found = new ArrayList<>();
    for (QueryProductDetailsParams.Product p : params.products) {
      if (PRODUCTS.contains(p.productId) && ProductType.INAPP.equals(p.productType)) {
        found.add(new ProductDetails(p.productId));
      }
    }
    main.post(() -> responseListener.onProductDetailsResponse(result(), ready ? found : new ArrayList<>()));
  }

  /** The flow ends on the main thread: with the purchase a test set, else cancelled, unpaid. */
  public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
    if (!ready) {
      return result();
    }
    Purchase purchase = null;
    synchronized (BillingClient.class) {
      if (nextToken != null) {
        String product = params.products.get(0).productDetails.productId;
        purchase = new Purchase(nextToken.apply(params.obfuscatedAccountId, product), nextState);
        owned.add(purchase);
        nextToken = null;
      }
    }
    Purchase bought = purchase;
    main.post(() -> {
      if (bought == null) {
        listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
      } else {
        listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), Collections.singletonList(bought));
      }
    });
    return new BillingResult(BillingResponseCode.OK);
  }

  private BillingResult result() {
    return new BillingResult(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
  }
}
