/*
 * Holds four immutable public fields set at construction; the constructor makes no checks, so any
 * of them may be null.
 */
package sdk.onlinegame;

/**
 * A payment that OnlineGameManager.pay hands to the pay method: the game's order id, the user's
 * open id, the product, and ext, a JSON text of the game, user, server and order.
 */
public class PayOrder {
    public final String orderId;
    public final String openId;
    public final ProductInfo productInfo;
    /**
     * Kept as text; nothing here parses it.
     */
    public final String ext;

    public PayOrder(String orderId, String openId, ProductInfo productInfo, String ext) {
        this.orderId = orderId;
        this.openId = openId;
        this.productInfo = productInfo;
        this.ext = ext;
    }
}
