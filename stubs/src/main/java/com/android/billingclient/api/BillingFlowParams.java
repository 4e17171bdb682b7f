// Stand-in for Play Billing's BillingFlowParams: the product to buy and the buyer's account id.
package com.android.billingclient.api;

import java.util.List;

public final class BillingFlowParams {
  final List<ProductDetailsParams> products;
  final String obfuscatedAccountId;

  private BillingFlowParams(List<ProductDetailsParams> products, String obfuscatedAccountId) {
    this.products = products;
    this.obfuscatedAccountId = obfuscatedAccountId;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private List<ProductDetailsParams> products;
    private String obfuscatedAccountId;

    public Builder setProductDetailsParamsList(List<ProductDetailsParams> products) {
      this.products = products;
      return this;
    }

    public Builder setObfuscatedAccountId(String obfuscatedAccountId) {
      this.obfuscatedAccountId = obfuscatedAccountId;
      return this;
    }

    /**
     * Builds with no checks; Play Billing's build throws when the product details list is missing
     * or empty.
     */
    public BillingFlowParams build() {
      return new BillingFlowParams(products, obfuscatedAccountId);
    }
  }

  public static final class ProductDetailsParams {
    final ProductDetails productDetails;

    private ProductDetailsParams(ProductDetails productDetails) {
      this.productDetails = productDetails;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static final class Builder {
      private ProductDetails productDetails;

      public Builder setProductDetails(ProductDetails productDetails) {
        this.productDetails = productDetails;
        return this;
      }

      public ProductDetailsParams build() {
        return new ProductDetailsParams(productDetails);
      }
    }
  }
}
