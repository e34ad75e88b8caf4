// Stand-in for Firebase Authentication's FirebaseUser (com.google.firebase:firebase-auth), which
// the registries here do not serve: an account of the in-memory FirebaseAuth stand-in.
package com.google.firebase.auth;

/**
 * One account; its uid is given when the account is created and never changes.
 */
public class FirebaseUser {
    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
