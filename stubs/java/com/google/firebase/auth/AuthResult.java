// Stand-in for Firebase Authentication's AuthResult (com.google.firebase:firebase-auth), which the
// registries here do not serve: the result type of FirebaseAuth's sign-in tasks.
package com.google.firebase.auth;

/**
 * What a successful create or sign-in answers. The app only checks whether the task succeeded.
 */
public interface AuthResult {
}
