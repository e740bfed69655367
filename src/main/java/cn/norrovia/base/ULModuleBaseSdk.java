/*
 * Gives pay modules two paths: game commands, parsed by onPayJsonRpcCall, and results, sent back
 * by notifyPayResult and onOpenAppStoreResult. Subclasses implement doPay and openAppStore, then
 * report through these helpers so the game always receives the same fields. getPayInfo reads
 * NorroViaManager.sdkConfig at each call, so it sees the online merge once that has happened.
 */
package cn.norrovia.base;

import android.content.Context;

import cn.norrovia.utils.ULTool;

import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;

/**
 * Base of the pay modules. A pay request (the game's JsonValue, from a bus event) goes through
 * startPay to the module's doPay; notifyPayResult answers the game with /c/payResult
 * ({"code": 1 paid or 0, "msg": the PayStatus, "payData": the request}). The game's command
 * /c/openAppStore reaches openAppStore, whose outcome goes back as /c/openAppStoreResult
 * ({"code", "msg"}). The module's pay points are the config object that getPayInfoKey names.
 */
public abstract class ULModuleBaseSdk extends ULBaseModule {
    /**
     * The app's context, set when the first pay module is created.
     */
    public static Context context;

    public enum PayStatus {
        paySuccess, payFailed, payCancel
    }

    public static class PayRequest {
        private final JsonValue payData;

        public PayRequest(JsonValue payData) {
            this.payData = payData;
        }

        public JsonValue getPayData() {
            return payData;
        }
    }

    /**
     * What handleRequest receives; no caller hands one on yet.
     */
    public static class Request {
    }

    /**
     * What getModuleInfo describes; no caller reads one yet.
     */
    public static class ModuleInfo {
    }

    /**
     * Reads the game activity, so a pay module can be built only after NorroViaManager.init. Each
     * construction writes the shared context again.
     */
    public ULModuleBaseSdk() {
        context = NorroViaManager.getActivity().getApplicationContext();
    }

    public abstract void onReceiveData(JsonValue jsonValue);

    public abstract void doPay(PayRequest request, boolean notifyOnFail);

    public abstract void handleRequest(Request request);

    public abstract String getPayInfoKey();

    public abstract void openAppStore(JsonValue jsonValue);

    public abstract void onPayResult(PayStatus result);

    public abstract ModuleInfo getModuleInfo();

    public abstract void onUpdateData(JsonValue jsonValue);

    public void startPay(JsonValue payData) {
        // Requests that arrive through startPay always report failures to the game.
        doPay(new PayRequest(payData), true);
    }

    /**
     * Tells onPayResult, then the game; a failed or cancelled pay reaches the game only when
     * notifyOnFail is set.
     */
    public void notifyPayResult(PayStatus status, JsonObject pay, boolean notifyOnFail) {
        onPayResult(status);
        // For example, payCancel with notifyOnFail false reaches only onPayResult. With it true,
        // the game gets {"code":0,"msg":"payCancel","payData":...}.
        if (status != PayStatus.paySuccess && !notifyOnFail) {
            return;
        }
        JsonObject data = new JsonObject();
        data.set("code", status == PayStatus.paySuccess ? 1 : 0);
        data.set("msg", status.name());
        // A null request is sent as JSON null, so payData is always present.
        data.set("payData", pay == null ? JsonValue.NULL : pay);
        NorroViaManager.JsonRpcCall("/c/payResult", data);
    }

    /**
     * The pay points: the config object under getPayInfoKey, or null.
     */
    public JsonObject getPayInfo() {
        return ULTool.getJsonObject(NorroViaManager.sdkConfig, getPayInfoKey(), null);
    }

    public void onOpenAppStoreResult(int code, String msg) {
        JsonObject data = new JsonObject();
        data.set("code", code);
        data.set("msg", msg);
        NorroViaManager.JsonRpcCall("/c/openAppStoreResult", data);
    }

    /**
     * The pay modules' own game commands; NorroViaManager hands every command here as well as to
     * onJsonRpcCall.
     */
    public void onPayJsonRpcCall(String json) {
        JsonObject call;
        try {
            // Bad JSON, or JSON that isn't an object, throws a runtime exception and the command
            // is ignored here, though onJsonRpcCall still receives it.
            call = JsonObject.readFrom(json);
        } catch (RuntimeException e) {
            return;
        }
        if ("/c/openAppStore".equals(ULTool.getString(call, "cmd", ""))) {
            // A command without a data member passes null to openAppStore.
            openAppStore(call.get("data"));
        }
    }
}
