/*
 * Connects the game's payment, store and update features to Google Play billing and in-app
 * updates. On init it sets up GooglePayEnv, registers event listeners that pass pay data to
 * startPay, checks for an immediate update and installs a billing listener through
 * GoogleBillingHelper. doPay stores the current request and its notifyOnFail flag in instance
 * fields and sets the static payInProgress flag. The billing callbacks read those fields to report
 * the result and clear the flag, so only one purchase runs at a time. The static accessors give
 * code holding an instance a way to read that state and report status.
 */
package cn.norrovia.module.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;

import cn.norrovia.base.ULLog;
import cn.norrovia.base.ULModuleBaseSdk;
import cn.norrovia.base.NorroViaManager;
import cn.norrovia.events.ULEvent;
import cn.norrovia.events.ULEventDispatcher;
import cn.norrovia.utils.ULPreferences;
import cn.norrovia.utils.ULTool;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.safedk.android.utils.Logger;

import lifecycle.ActivityLifecycle;

import java.util.List;

public class ULGooglePlay extends ULModuleBaseSdk implements ActivityLifecycle {
    public static final String TAG = "ULGooglePlay";
    public static final String MODULE_NAME = "ULGooglePlay";
    public Activity activity;
    public JsonObject payRequest;
    public static boolean payInProgress;
    public boolean notifyOnFail;

    @Override
    public void onInitModule() {
        ULLog.info(TAG, "onInitModule");
        GooglePayEnv.setContext(ULModuleBaseSdk.context);
        GooglePayEnv.setMode(-2);
        registerEvents();
        // The activity must be fetched before checkForUpdates and startPurchaseListener, because
        // both pass it on.
        activity = NorroViaManager.getActivity();
        checkForUpdates(activity);
        startPurchaseListener();

        JsonObject params = new JsonObject();
        params.set("store","google");
        // The payload sent to listeners of this event is {"store":"google"}.
        ULEventDispatcher.getInstance().dispatchEvent("eventAppsflyerInitPurchaseConnector",params);
    }

    /**
     * The lookup is asynchronous and only a success listener is attached, so a failed lookup
     * produces no prompt and no counter change.
     */
    public final void checkForUpdates(Activity activity) {
        // 初始化 AppUpdateManager
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(activity);
        // 获取更新信息
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> checkAppUpdate(activity, appUpdateManager, appUpdateInfo));
    }

    /**
     * Limits immediate-update prompts with a counter kept in preferences. With frequency 3,
     * successive checks that find an update see counts 0, 1, 2, 3, 4, so the prompt shows on the
     * first and fourth check. Any check without an allowed immediate update resets the count to 0,
     * so the next available update prompts right away.
     */
    public static void checkAppUpdate(Activity activity, AppUpdateManager appUpdateManager, AppUpdateInfo appUpdateInfo) {
        ULLog.info(TAG, "checkAppUpdate:" + appUpdateInfo.updateAvailability());
        // 日志输出更新状态
        ULLog.info(TAG, "checkAppUpdate:" + appUpdateInfo.updateAvailability());

        // 获取后台配置的更新频率
        int frequency = ULTool.getConfigInt("n_sdk_google_check_update_frequency", 3);

        // 从持久化存储中获取更新可用计数，默认为 0
        int count = ULPreferences.getInstance().getInt(activity, ULGooglePlay.TAG, "check_update_available_count", 0);

        // 如果更新可用并且允许强制更新
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {

            // 如果启动更新时的次数符合频率条件，则触发更新
            if (count % frequency == 0) {
                int type = AppUpdateType.IMMEDIATE;
                // 启动更新流程
                appUpdateManager.startUpdateFlow(appUpdateInfo, activity, AppUpdateOptions.newBuilder(type).build());
            }

            // 每次检出更新就增加计数
            ULPreferences.getInstance().putInt(activity, ULGooglePlay.TAG, "check_update_available_count", count + 1);

        } else {
            // 更新不可用或不允许强制更新，将计数设为 0
            ULPreferences.getInstance().putInt(activity, ULGooglePlay.TAG, "check_update_available_count", 0);

        }
    }


    public final void startPurchaseListener() {
        // Pay info from getPayInfo is handed over once, at init. Every callback below works
        // against the payRequest and notifyOnFail that the most recent doPay stored.
        GoogleBillingHelper.init(activity, getPayInfo(), new GoogleBillingHelper.BillingListener() {
            @Override
            public void onPayCancel(String msg) {
                //支付取消
                ULLog.error(TAG, "onPayCancel:" + msg);
                // Cancel and failure both report against the stored request, then clear the shared
                // flag so the next doPay is accepted.
                notifyPayResult(ULModuleBaseSdk.PayStatus.payCancel, payRequest, notifyOnFail);
                setPayInProgress(false);
            }

            @Override
            public void onPayLaunch(String productId) {
                ULLog.info(TAG, "onPayLaunch:productId=" + productId);
                // Records the launched product together with the request JSON that doPay stored.
                GoogleBillingHelper.recordPayLaunch(productId, payRequest.toString());
            }

            @Override
            public void onPayFail(String productId, String msg) {
                //支付失败
                ULLog.error(TAG, String.format("onPayFail:productId=%s,msg=%s", productId, msg));
                notifyPayResult(ULModuleBaseSdk.PayStatus.payFailed, payRequest, notifyOnFail);
                setPayInProgress(false);
            }

            @Override
            public void onProductDetailsUpdate(List<ProductDetails> productDetailsList) {
                // 更新商品信息
                ULLog.info(TAG, "onProductDetailsUpdate:" + productDetailsList);
                // A null list sends no RPC reply at all.
                if (productDetailsList == null) return;

                // 通过 RPC 返回支付信息
                JsonObject data = new JsonObject();
                JsonObject payInfo = GoogleBillingHelper.getDynamicPayInfo();
                data.set("code", 1);
                data.set("msg", "success");
                data.set("payInfo", payInfo);
                // Uses the same reply shape and path as the /c/getDynamicPayInfo command in
                // onJsonRpcCall.
                NorroViaManager.JsonRpcCall("/c/getDynamicPayInfoResult", data);
            }

            @Override
            public void onPurchaseComplete(String productId, String googleOrderId, String purchaseToken, String purchaseOrderId) {
                // 购买成功上报，派发账号任务事件
                ULEventDispatcher.getInstance().dispatchEvent("eventULAccountTask", ULTool.buildAccountTaskData(
                        "2",
                        MODULE_NAME,
                        "",
                        productId,
                        "success",
                        googleOrderId,
                        purchaseToken,
                        purchaseOrderId
                ));
            }

            @Override
            public void onReissuePurchase(Purchase purchase) {
                // 补发处理
                ULLog.info(TAG, "onReissuePurchase:" + purchase);
                // Reissue leaves payInProgress untouched, since no purchase started by doPay is
                // involved.
                GoogleBillingHelper.handleReissuePurchase(purchase);
            }

            @Override
            public void onHandleOwnedProduct(List<Purchase> purchaseList) {
                // 补单处理
                ULLog.info(TAG, "onHandleOwnedProduct:" + purchaseList);
                // Clears the flag after the owned purchases are handed off, which ends any
                // purchase in progress.
                GoogleBillingHelper.handleOwnedProducts(purchaseList);
                setPayInProgress(false);
            }

            @Override
            public void onPaySuccess(JsonObject oldBilling, Purchase purchase) {
                // 购买成功
                ULLog.info(TAG, "onPaySuccess:" + purchase);
                GoogleBillingHelper.handlePaySuccess(purchase);
                // The flag is cleared after handlePaySuccess returns, so a new doPay cannot start
                // while it runs.
                setPayInProgress(false);
            }
        });
    }


    @Override
    public void onDispose() {

    }

    public final void registerEvents() {
        //显示支付
        ULEventDispatcher.getInstance().addEventListener("eventShowChannelPay", -1, new ULEvent.Listener() {
            @Override
            public void onEvent(ULEvent event) {
                event.stopPropagation();
                startPay((JsonValue) event.data);
            }
        });
        //开始支付
        ULEventDispatcher.getInstance().addEventListener("exentOpenGooglePlayPay", -1, new ULEvent.Listener() {
            @Override
            public void onEvent(ULEvent event) {
                event.stopPropagation();
                startPay((JsonValue) event.data);
            }
        });

        // These two registrations only receive the events; they change no state.
        ULEventDispatcher.getInstance().addEventListener("eventHasThirdExit", -1, new ULEvent.Listener() {
            @Override
            public void onEvent(ULEvent event) {

            }
        });
        ULEventDispatcher.getInstance().addEventListener("eventSetVersion", -1, new ULEvent.Listener() {
            @Override
            public void onEvent(ULEvent event) {
                ULLog.info(TAG, "setVersion");
            }
        });
    }

    @Override
    public void onReceiveData(JsonValue jsonValue) {

    }

    @Override
    public void doPay(ULModuleBaseSdk.PayRequest request, boolean notifyOnFail) {
        if (payInProgress) {
            ULTool.showToast(activity, GoogleBillingHelper.payInProgressTip);
            notifyPayResult(ULModuleBaseSdk.PayStatus.payFailed, request.getPayData().asObject(), true);
            return;
        }
        setPayInProgress(true);
        // The fields written here are the ones the billing callbacks read when they report the
        // result.
        payRequest = ULTool.toJsonObject(request.getPayData(), null);
        this.notifyOnFail = notifyOnFail;

        //创建订单
        String orderId = GoogleBillingHelper.createOrder(activity, request);

        // Listeners of this event receive the order id returned by createOrder.
        ULEventDispatcher.getInstance().dispatchEvent("exentOpenGooglePlayPayCallBack", orderId);
    }


    @Override
    public void handleRequest(ULModuleBaseSdk.Request request) {

    }

    @Override
    public String getPayInfoKey() {
        return "o_sdk_pay_googleplay_pay_info";
    }

    @Override
    public void openAppStore(JsonValue jsonValue) {
        try {
            String appPkg = ULTool.getPackageName(activity);
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + appPkg);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            safeStartActivity(activity, intent);
            onOpenAppStoreResult(1, "跳转谷歌应用商店成功");
        } catch (Exception e) {
            onOpenAppStoreResult(0, "跳转谷歌应用商店失败:" + e.getMessage());
        }
    }

    @Override
    public void onPayResult(ULModuleBaseSdk.PayStatus result) {

    }

    @Override
    public ULModuleBaseSdk.ModuleInfo getModuleInfo() {
        return null;
    }

    @Override
    public String getValue(String key) {
        return null;
    }

    @Override
    public JsonObject fillBackParams(JsonObject backParams) {
        backParams.set("isSupportOpenAppStore", true);
        // A payInfo already present in backParams is merged with this module's pay info. Otherwise
        // this module's pay info is set on its own, if there is one.
        JsonObject payInfo = ULTool.getJsonObject(backParams, "payInfo", null);
        if (payInfo != null) {
            JsonObject backPayInfo = ULTool.mergeJsonObject(payInfo, getPayInfo(), false);
            backParams.set("payInfo", backPayInfo);
        } else if (getPayInfo() != null) {
            backParams.set("payInfo", getPayInfo());
        }
        return null;
    }

    @Override
    public String onJsonRpcCall(String json) {
        JsonObject call = null;
        try {
            call = JsonObject.readFrom(json);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        String cmd = ULTool.getString(call, "cmd", "");
        switch (cmd) {
            case "/c/getDynamicPayInfo":
                JsonObject data = new JsonObject();
                JsonObject payInfo = GoogleBillingHelper.getDynamicPayInfo();
                data.set("code", 1);
                data.set("msg", "success");
                data.set("payInfo", payInfo);
                NorroViaManager.JsonRpcCall("/c/getDynamicPayInfoResult", data);
                break;
        }
        return null;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        GoogleBillingHelper.onConfigurationChanged();
    }

    @Override
    public void onUpdateData(JsonValue jsonValue) {

    }

    /**
     * Reports through the given instance, for callers outside it.
     */
    public static void notifyPayStatus(ULGooglePlay ulGooglePlay, ULModuleBaseSdk.PayStatus status, JsonObject pay, boolean bNotifyOnFailed) {
        ulGooglePlay.notifyPayResult(status, pay, bNotifyOnFailed);

    }

    public static JsonObject getPayRequest(ULGooglePlay ulGooglePlay) {
        return ulGooglePlay.payRequest;
    }

    /**
     * The flag is static, so it is shared by all instances. The method returns the value just
     * assigned.
     */
    public static boolean setPayInProgress(boolean payInProgress) {
        return ULGooglePlay.payInProgress = payInProgress;
    }

    public static boolean getNotifyOnFail(ULGooglePlay ulGooglePlay) {
        return ulGooglePlay.notifyOnFail;
    }

    // 记录调用日志后启动 Activity，intent 为空时忽略
    public static void safeStartActivity(Activity activity, Intent intent) {
        // The log line is written before the null check, so it appears even when nothing is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
