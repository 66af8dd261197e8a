// Stand-in for firebase-auth's FirebaseUser (not served): the signed-in account, read from the claims of the
// Google id token it signed in with (sub, email, name, picture), as the Firebase server reads them.
package com.google.firebase.auth;

import android.net.Uri;
import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class FirebaseUser {
    private final String uid;
    private final String email;
    private final String displayName;
    private final String photoUrl;

    private FirebaseUser(String uid, String email, String displayName, String photoUrl) {
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }

    /** The user a JWT id token names, or null when the token is not one or names nobody. */
    static FirebaseUser fromIdToken(String idToken) {
        if (idToken == null) return null;
        String[] parts = idToken.split("\\.");
        if (parts.length < 2) return null;
        try {
            byte[] json = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            JSONObject claims = new JSONObject(new String(json, StandardCharsets.UTF_8));
            String sub = claims.optString("sub", "");
            if (sub.isEmpty()) return null;
            return new FirebaseUser(sub, claims.optString("email", null), claims.optString("name", null),
                    claims.optString("picture", null));
        } catch (Exception e) {
            return null;
        }
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUrl == null ? null : Uri.parse(photoUrl);
    }
}
