/*
 * Firebase Auth ID token listener that keeps a reference to the Firestore auth credentials
 * provider it was created for.
 */
package firebase.adapters;

import com.google.firebase.auth.internal.IdTokenListener;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;

public final class AuthTokenListener implements IdTokenListener {

    public final FirebaseAuthCredentialsProvider authProvider;

    public AuthTokenListener(FirebaseAuthCredentialsProvider authProvider) {
        this.authProvider = authProvider;
    }
}
