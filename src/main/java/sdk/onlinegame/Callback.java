/*
 * Declares a generic two-way answer: either a typed result or a failure message.
 */
package sdk.onlinegame;

/**
 * The answer to one of OnlineGameManager's requests: onSuccess with its result, or fail with a
 * message.
 */
public interface Callback<T> {
    void onSuccess(T t);

    void fail(String msg);
}
