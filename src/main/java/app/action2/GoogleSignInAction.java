/*
 * Runs one of two actions for a MainActivity, chosen by kind at construction. Kind 0 builds a
 * Google sign-in client that asks for an ID token and the email, starts a sign-out on it, and
 * hands completion to a SignOutCompleteListener built with the activity and that client. Any other
 * kind calls h(null) on the activity's pendingLink instead. Both paths return q_2.a.
 */
package app.action2;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.Preconditions;
import com.solleza.R;
import com.solleza.strengthbuilder.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import ki.q_2;

import listeners.SignOutCompleteListener;

public final class GoogleSignInAction implements xi.a_2 {

    public final int kind;
    public final MainActivity activity;

    public GoogleSignInAction(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        q_2 unit = q_2.a;
        MainActivity activity = this.activity;
        
        // Every nonzero kind takes this branch, not just 1.
        if (kind != 0) {
            activity.pendingLink.h(null);
            return unit;
        }

        int initialActivityState = MainActivity.INITIAL_STATE;
        String webClientId = activity.getString(R.string.default_web_client_id);
        // requestIdToken checks the web client id (non-empty, no second server client id); build adds the profile scope.
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(webClientId).requestEmail().build();
        com.google.android.gms.auth.api.signin.GoogleSignInClient signInClient = com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(activity, signInOptions);
        
        // The listener receives this activity and the same client whose sign-out it is attached
        // to; 13 is passed through as given.
        SignOutCompleteListener signOutListener = new SignOutCompleteListener(13, activity, signInClient);
        signInClient.signOut().addOnCompleteListener(signOutListener);

        return unit;
    }
}
