/*
 * Declares three payment outcomes, each carrying a PayResult; a failure also carries a message.
 */
package sdk.onlinegame;

/**
 * The outcome of a payment. OnlineGameManager.pay's own checks fail with a null result.
 */
public interface PayCallback {
    void onSuccess(PayResult payResult);

    void onFail(PayResult payResult, String msg);

    void onCancel(PayResult payResult);
}
