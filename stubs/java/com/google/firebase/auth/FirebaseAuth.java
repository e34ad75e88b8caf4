// Stand-in for Firebase Authentication's FirebaseAuth (com.google.firebase:firebase-auth), which
// the registries here do not serve. It keeps the accounts in memory for the life of the process.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The sign-in service: an email can be registered once, and signs in only with its password.
 * Each call is answered at once with a completed Task; listeners still run on the main thread.
 */
public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();

    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, FirebaseUser> users = new HashMap<>();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return instance;
    }

    /** Registers the account and signs it in; fails when the email is already registered. */
    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (users.containsKey(email))
            return Tasks.forException(new Exception("The email address is already in use by another account."));
        FirebaseUser user = new FirebaseUser(UUID.randomUUID().toString().replace("-", ""));
        passwords.put(email, password);
        users.put(email, user);
        currentUser = user;
        return Tasks.forResult(new AuthResult() {
        });
    }

    /** Signs the account in when the password matches; otherwise the current user is unchanged. */
    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (!users.containsKey(email))
            return Tasks.forException(new Exception("There is no user record corresponding to this identifier."));
        if (!passwords.get(email).equals(password))
            return Tasks.forException(new Exception("The password is invalid."));
        currentUser = users.get(email);
        return Tasks.forResult(new AuthResult() {
        });
    }

    /** The signed-in account, or null before any successful create or sign-in. */
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }
}
