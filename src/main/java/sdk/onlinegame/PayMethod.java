/*
 * Declares a channel payment: getters for its identity, a pay type number, a pay call, and an
 * order query.
 */
package sdk.onlinegame;

/**
 * A channel's payment, handed in by the game through OnlineGameManager.addPayMethod; pay and
 * queryOrder find it by getChannel, the channel the user logged in with.
 */
public interface PayMethod {
    String getName();

    String getChannel();

    /**
     * How the channel takes payment; preOrder supports 0 and 1.
     */
    int getPayType();

    void pay(PayOrder order, PayCallback callback);

    /**
     * Answers through a ResultCallback with an integer code and a message.
     */
    void queryOrder(String orderId, ResultCallback callback);
}
