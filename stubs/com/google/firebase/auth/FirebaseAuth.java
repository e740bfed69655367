package com.google.firebase.auth;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Stand-in for Firebase Auth: it holds the user that the stand-in sign-in screen
 * (com.firebase.ui.auth.LocalSignInActivity) signed in, in memory.
 */
public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Signs in a local user of that name, without a photo; the uid is derived from the name, so
     * the same name signs in the same user.
     */
    public synchronized FirebaseUser signInLocalUser(String name) {
        String uid = UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        currentUser = new FirebaseUser(uid, name, null);
        return currentUser;
    }
}
