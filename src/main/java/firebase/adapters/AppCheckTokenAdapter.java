/*
 * Forwards App Check token updates to Firestore: each result passed to the listener is handed,
 * together with the stored provider, to a static method on FirebaseAppCheckTokenProvider.
 */
package firebase.adapters;

import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.appcheck.interop.AppCheckTokenListener;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;

public final class AppCheckTokenAdapter implements AppCheckTokenListener {

    public final FirebaseAppCheckTokenProvider tokenProvider;

    public AppCheckTokenAdapter(FirebaseAppCheckTokenProvider tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    @Override
    public void a(AppCheckTokenResult result) {
        FirebaseAppCheckTokenProvider.b(this.tokenProvider, result);
    }
}
