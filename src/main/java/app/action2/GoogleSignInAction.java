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

/**
 * kind 0 builds sign-in options and signs out with a client made from them; any other kind only
 * passes null to pendingLink.h.
 */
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
        
        if (kind != 0) {
            activity.pendingLink.h(null);
            return unit;
        }

        int initialActivityState = MainActivity.INITIAL_STATE;
        Object obj = GoogleSignInOptions.y;
        new HashSet<>();
        new HashMap<>();
        Preconditions.checkNotNull(obj);
        // A copy, so adding and removing scopes here leaves the source options unchanged.
        HashSet scopeSet = new HashSet<>(((GoogleSignInOptions) obj).b);
        boolean idTokenRequested = ((GoogleSignInOptions) obj).e;
        boolean serverAuthCode = ((GoogleSignInOptions) obj).f;
        String serverClientId = ((GoogleSignInOptions) obj).u;
        Account account = ((GoogleSignInOptions) obj).c;
        String hostedDomain = ((GoogleSignInOptions) obj).v;
        HashMap extensionMap = GoogleSignInOptions.f(((GoogleSignInOptions) obj).w);
        String additionalData = ((GoogleSignInOptions) obj).x;
        String webClientId = activity.getString(R.string.default_web_client_id);
        // The web client id from resources must be non-empty and is used in place of the source's.
        Preconditions.checkNotEmpty(webClientId);

        // A server client id already present must equal the resource id, or this throws.
        Preconditions.checkArgument(serverClientId == null || serverClientId.equals(webClientId), "two different server client ids provided");
        Scope emailScope = GoogleSignInOptions.z;
        scopeSet.add(emailScope);
        boolean hasDriveScope = scopeSet.contains(GoogleSignInOptions.C);
        Scope driveScope = GoogleSignInOptions.B;
        // Scope B is dropped only while scope C is also present.
        if (hasDriveScope && scopeSet.contains(driveScope)) {
            scopeSet.remove(driveScope);
        }
        if (account == null || !scopeSet.isEmpty()) {
            Scope profileScope = GoogleSignInOptions.A;
            scopeSet.add(profileScope);
        }
        
        ArrayList combinedScopes = new ArrayList<>(scopeSet);
        GoogleSignInOptions signInOptions = new GoogleSignInOptions(3, combinedScopes, account, true, idTokenRequested, serverAuthCode, webClientId, hostedDomain, extensionMap, additionalData);
        xc.a_2 signInClient = new xc.a_2(activity, sc.a_2.a, signInOptions, new com.google.android.gms.common.api.internal.a_2());
        
        SignOutCompleteListener signOutListener = new SignOutCompleteListener(13, activity, signInClient);
        // The listener gets the activity and client, and runs once sign-out completes.
        signInClient.signOut().addOnCompleteListener(signOutListener);

        return unit;
    }
}
