package com.firebase.ui.auth;

import android.app.ActivityThread;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for FirebaseUI's AuthUI under the names the SDK calls: IdpConfig.i_2 builds a provider
 * config (b()), and the builder g takes the providers (e) and makes the sign-in intent (a), which
 * opens the stand-in sign-in screen {@link LocalSignInActivity}.
 */
public class AuthUI {
    private static final AuthUI instance = new AuthUI();

    public static AuthUI getInstance() {
        return instance;
    }

    public static class IdpConfig {
        public final String providerId;

        IdpConfig(String providerId) {
            this.providerId = providerId;
        }

        /**
         * Builds the config of the Google provider.
         */
        public static class i_2 {
            public IdpConfig b() {
                return new IdpConfig("google.com");
            }
        }
    }

    /**
     * Builds the sign-in intent.
     */
    public class g {
        private final ArrayList<String> providers = new ArrayList<>();

        public g e(List<IdpConfig> configs) {
            providers.clear();
            for (IdpConfig config : configs) {
                providers.add(config.providerId);
            }
            return this;
        }

        public Intent a() {
            return new Intent(ActivityThread.currentApplication(), LocalSignInActivity.class)
                    .putStringArrayListExtra(LocalSignInActivity.EXTRA_PROVIDERS, providers);
        }
    }
}
