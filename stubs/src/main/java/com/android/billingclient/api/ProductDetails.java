// Stand-in for Play Billing's ProductDetails: a product the store knows.
package com.android.billingclient.api;

public final class ProductDetails {
  final String productId;

  ProductDetails(String productId) {
    this.productId = productId;
  }
}
