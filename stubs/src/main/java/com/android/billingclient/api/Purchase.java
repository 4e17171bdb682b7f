// Stand-in for Play Billing's Purchase: its token and state.
package com.android.billingclient.api;

public final class Purchase {
  private final String purchaseToken;
  /**
   * Mutable in this stub; a Play Billing Purchase keeps the state it was made with.
   */
  int state;

  Purchase(String purchaseToken, int state) {
    this.purchaseToken = purchaseToken;
    this.state = state;
  }

  public static final class PurchaseState {
    public static final int PURCHASED = 1;
    public static final int PENDING = 2;

    private PurchaseState() {
    }
  }

  public int getPurchaseState() {
    return state;
  }

  public String getPurchaseToken() {
    return purchaseToken;
  }
}
