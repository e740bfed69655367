/*
 * Holds the two values unchanged after construction. parseResult always builds one, so callers
 * must check both the code and the response themselves.
 */
package authresult;

import com.firebase.ui.auth.IdpResponse;

/**
 * The end of a FirebaseUI sign-in: the screen's result code and its response (null when none).
 */
public class SignInResult {
    private final int resultCode;
    private final IdpResponse idpResponse;

    public SignInResult(int resultCode, IdpResponse idpResponse) {
        this.resultCode = resultCode;
        this.idpResponse = idpResponse;
    }

    public int getResultCode() {
        return resultCode;
    }

    public IdpResponse getIdpResponse() {
        return idpResponse;
    }
}
