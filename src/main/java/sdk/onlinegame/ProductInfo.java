/*
 * Holds five immutable public string fields, set once by the constructor with no checks.
 */
package sdk.onlinegame;

/**
 * A pay point as a product: its pay id, the channel's pay code, its price, name and description.
 */
public class ProductInfo {
    public final String payId;
    public final String payCode;
    /**
     * The price is stored as a string, so no numeric conversion or rounding happens here.
     */
    public final String price;
    public final String name;
    public final String desc;

    public ProductInfo(String payId, String payCode, String price, String name, String desc) {
        this.payId = payId;
        this.payCode = payCode;
        this.price = price;
        this.name = name;
        this.desc = desc;
    }
}
