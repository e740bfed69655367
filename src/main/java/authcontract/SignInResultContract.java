/*
 * Passes the caller's sign-in intent through unchanged, so the caller must build it. On return, it
 * pairs the result code with the FirebaseUI response taken from the result intent.
 */
package authcontract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.firebase.ui.auth.IdpResponse;

import authresult.SignInResult;

/**
 * Launches a FirebaseUI sign-in intent and reads its result as a {@link SignInResult}.
 */
public class SignInResultContract extends ActivityResultContract<Intent, SignInResult> {
    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public SignInResult parseResult(int resultCode, Intent intent) {
        return new SignInResult(resultCode, IdpResponse.fromResultIntent(intent));
    }
}
