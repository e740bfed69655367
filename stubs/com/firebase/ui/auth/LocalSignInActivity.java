package com.firebase.ui.auth;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Stand-in for FirebaseUI's sign-in screen (in the manifest): a name field (android.R.id.edit) and
 * a sign-in button (android.R.id.button1) that signs a local user of that name in through the
 * Firebase Auth stand-in and returns RESULT_OK; backing out returns RESULT_CANCELED with an error.
 */
public class LocalSignInActivity extends Activity {
    static final String EXTRA_PROVIDERS = "providers";
    static final int ERROR_CANCELED = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until the button is pressed, leaving the screen is a canceled sign-in.
        setResult(RESULT_CANCELED, new IdpResponse(new FirebaseUiException(ERROR_CANCELED, "sign-in canceled")).toIntent());

        final EditText name = new EditText(this);
        name.setId(android.R.id.edit);
        name.setText("Local player");
        Button signIn = new Button(this);
        signIn.setId(android.R.id.button1);
        signIn.setText("Sign in with " + TextUtils.join(", ", getIntent().getStringArrayListExtra(EXTRA_PROVIDERS)));
        signIn.setOnClickListener(v -> {
            FirebaseAuth.getInstance().signInLocalUser(name.getText().toString());
            setResult(RESULT_OK, new IdpResponse(null).toIntent());
            finish();
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(name);
        layout.addView(signIn);
        setContentView(layout);
    }
}
