/*
 * Hosts the FirebaseUI sign-in flow as an Activity that closes itself once sign-in ends. onCreate
 * sets the layout, loads localized success and failure texts into static fields, and starts
 * sign-in at once. The result returns through signInLauncher to handleSignInResult, which shows a
 * toast, reports the outcome to FirebaseAuthHelper and finishes the activity.
 */
package cn.norrovia.module.sdk;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import cn.norrovia.base.ULLogger;
import cn.norrovia.utils.ULResourceUtils;
import cn.norrovia.utils.ULTool;

import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.IdpResponse;

import java.util.ArrayList;
import java.util.List;

import authcontract.SignInResultContract;
import authresult.SignInResult;

public class ULFirebaseUiActivity extends AppCompatActivity {
    public static final String TAG = ULFirebaseUiActivity.class.getSimpleName();
    /**
     * Fallback texts used until onCreate replaces them with string resources; because the fields
     * are static, the loaded values outlive the activity.
     */
    public static String successMsg = "login fucceeded";
    public static String failMsg = "login failed";

    /**
     * Registered in a field initializer because AndroidX requires result launchers to be
     * registered before the activity is started; launching from onCreate is then allowed.
     */
    public final ActivityResultLauncher<Intent> signInLauncher = registerForActivityResult(
            new SignInResultContract(),
            new ActivityResultCallback<SignInResult>() {
                @Override
                public void onActivityResult(SignInResult result) {
                    ULLogger.info(ULFirebaseUiActivity.TAG, "onActivityResult");
                    handleSignInResult(result);
                }
            }
    );


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ULResourceUtils.getLayoutId(this, "activity_ul_firebase_ui"));
        successMsg = getString(ULResourceUtils.getStringId(this, "ul_firebase_login_succeeded"));
        failMsg = getString(ULResourceUtils.getStringId(this, "ul_firebase_login_failed"));
        // 启动登录流程
        startSignIn();
    }

    public final void startSignIn() {
        List<AuthUI.IdpConfig> providers = new ArrayList<>();
        // Only one identity provider is offered, and the built intent goes to signInLauncher so
        // the result comes back through the contract.
        providers.add(
                new AuthUI.IdpConfig.i_2().b()
        );

        AuthUI authUI = AuthUI.getInstance();
        Intent signInIntent = authUI.new g()
                .e(providers)
                .a();

        signInLauncher.launch(signInIntent);
    }

    public final void handleSignInResult(SignInResult result) {
        // 登录流程结束，清除进行中标志
        FirebaseAuthHelper.signInInProgress = false;

        IdpResponse response = result.getIdpResponse();
        if (result.getResultCode() == RESULT_OK) {
            // 成功情况处理
            ULTool.showToast(this, successMsg);
            ULLogger.info(TAG, "登录成功");
            FirebaseAuthHelper.onSignInSuccess();
        } else {
            // 失败情况处理
            String descString = "unknown error";
            // Without an error object the description stays "unknown error". With one, e.g. code
            // 3, it becomes "code=3,msg=" followed by the error's toString.
            if(response != null && response.getError() != null) {
                int code = response.getError().getErrorCode();
                String msg = response.getError().toString();
                descString = String.format("code=%s,msg=%s",code,msg);
                ULLogger.error(TAG, descString);
            }
            ULTool.showToast(this, failMsg + ":" + descString);
            FirebaseAuthHelper.onSignInFailed(descString);
        }
        // Both branches end here, so the activity closes once the helper has been told the
        // outcome.
        finish(); // 关闭Activity
    }
}
