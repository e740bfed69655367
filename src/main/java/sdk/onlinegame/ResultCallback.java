package sdk.onlinegame;

/**
 * The answer to an order query: a code (-1 when OnlineGameManager's own checks fail) and a message.
 */
public interface ResultCallback {
    void onResult(int code, String msg);
}
