/*
 * ZXing parsed result of type PRODUCT that holds a product ID and its normalized form;
 * getDisplayResult shows the raw ID.
 */
package unnamed;

import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;

public final class ProductResult extends ParsedResult {
  public final String productID;
  public final String normalizedProductID;

  /**
   * Uses the same string for both IDs, e.g. "0123" gives productID and normalizedProductID both
   * "0123".
   */
  public ProductResult(String productID) {
    this(productID, productID);
  }

  public ProductResult(String productID, String normalizedProductID) {
    super(ParsedResultType.PRODUCT);
    this.productID = productID;
    this.normalizedProductID = normalizedProductID;
  }

  public String getProductID() {
    return productID;
  }

  public String getNormalizedProductID() {
    return normalizedProductID;
  }

  @Override
  public String getDisplayResult() {
    return productID;
  }
}
