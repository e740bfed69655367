/*
 * Adds JsonCallback, a listener type that can be passed to send because it extends HttpUtil's
 * listener.
 */
package cn.norrovia.utils;

/**
 * Another name of {@link HttpUtil}: ULHttp.Request, ULHttp.Method and ULHttp.send are HttpUtil's.
 */
public class ULHttp extends HttpUtil {
    public interface Callback {
        interface JsonCallback extends HttpUtil.Response.Listener {
        }
    }
}
