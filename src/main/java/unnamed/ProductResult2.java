/*
 * Parsed barcode result that holds product details as strings plus a free-form attribute map,
 * tagged with the PRODUCT result type. All values arrive through the single constructor and are
 * exposed both as public final fields and through matching getters. Equality and hashing use the
 * same set of fields, each compared through the null-tolerant static helpers, so results that
 * compare equal get equal hashes. The display text is just the raw product id.
 */
package unnamed;

import com.google.zxing.client.result.ParsedResultType;

import java.util.Map;
import com.google.zxing.client.result.ParsedResult;

/**
 * A parsed result carrying product information.
 */
public final class ProductResult2 extends ParsedResult {

    public static final String KG_UNIT = "KG";
    public static final String LB_UNIT = "LB";

    public final String productId;
    public final String normalizedProductId;
    public final String title;
    public final String price;
    public final String currency;
    public final String weight;
    public final String size;
    public final String color;
    public final String material;
    public final String brand;
    public final String category;
    public final String model;
    public final String manufacturer;
    public final String sku;
    /**
     * Extra key/value pairs; the reference is kept as given, and it takes part in equals and
     * hashCode through the map's own equality.
     */
    public final Map<String, String> attributes;

    public ProductResult2(String productId,
                          String normalizedProductId,
                          String title,
                          String price,
                          String currency,
                          String weight,
                          String size,
                          String color,
                          String material,
                          String brand,
                          String category,
                          String model,
                          String manufacturer,
                          String sku,
                          Map<String, String> attributes) {
        // Fixes the result type so callers switching on the parsed type see PRODUCT.
        super(ParsedResultType.PRODUCT);
        this.productId = productId;
        this.normalizedProductId = normalizedProductId;
        this.title = title;
        this.price = price;
        this.currency = currency;
        this.weight = weight;
        this.size = size;
        this.color = color;
        this.material = material;
        this.brand = brand;
        this.category = category;
        this.model = model;
        this.manufacturer = manufacturer;
        this.sku = sku;
        this.attributes = attributes;
    }

    public String getProductId() {
        return productId;
    }

    public String getNormalizedProductId() {
        return normalizedProductId;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public String getWeight() {
        return weight;
    }

    public String getSize() {
        return size;
    }

    public String getColor() {
        return color;
    }

    public String getMaterial() {
        return material;
    }

    public String getBrand() {
        return brand;
    }

    public String getCategory() {
        return category;
    }

    public String getModel() {
        return model;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getSku() {
        return sku;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    @Override
    public String getDisplayResult() {
        // String.valueOf turns a null product id into the text "null" instead of throwing.
        return String.valueOf(productId);
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so both null and other types return false without a
        // separate check.
        if (!(o instanceof ProductResult2)) {
            return false;
        }
        ProductResult2 that = (ProductResult2) o;

        // Compares the normalized id rather than productId, and weight is not among the fields, so
        // two results that differ only in raw id or weight are equal; the order of checks only
        // decides how soon a mismatch short-circuits.
        return equalsNullSafe(normalizedProductId, that.normalizedProductId) &&
                equalsNullSafe(title, that.title) &&
                equalsNullSafe(price, that.price) &&
                equalsNullSafe(currency, that.currency) &&
                equalsNullSafe(size, that.size) &&
                equalsNullSafe(color, that.color) &&
                equalsNullSafe(material, that.material) &&
                equalsNullSafe(brand, that.brand) &&
                equalsNullSafe(category, that.category) &&
                equalsNullSafe(model, that.model) &&
                equalsNullSafe(manufacturer, that.manufacturer) &&
                equalsNullSafe(sku, that.sku) &&
                equalsNullSafe(attributes, that.attributes);
    }

    @Override
    public int hashCode() {
        // XORs the null-safe hashes of exactly the fields equals compares, so equal results hash
        // alike. Because XOR ignores order, title "A" with size "B" hashes the same as title "B"
        // with size "A".
        return hashCodeNullSafe(normalizedProductId) ^
                hashCodeNullSafe(title) ^
                hashCodeNullSafe(price) ^
                hashCodeNullSafe(currency) ^
                hashCodeNullSafe(size) ^
                hashCodeNullSafe(color) ^
                hashCodeNullSafe(material) ^
                hashCodeNullSafe(brand) ^
                hashCodeNullSafe(category) ^
                hashCodeNullSafe(model) ^
                hashCodeNullSafe(manufacturer) ^
                hashCodeNullSafe(sku) ^
                hashCodeNullSafe(attributes);
    }

    /**
     * Two nulls are equal and null against non-null is not; otherwise the result is o1.equals(o2).
     */
    public static boolean equalsNullSafe(Object o1, Object o2) {
        if (o1 == null) {
            return o2 == null;
        }
        return o1.equals(o2);
    }

    /**
     * Null hashes to 0, the XOR identity, so an absent field leaves the combined hash unchanged.
     */
    public static int hashCodeNullSafe(Object o) {
        if (o == null) {
            return 0;
        }
        return o.hashCode();
    }
}
