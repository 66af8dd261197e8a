// Stand-in for firebase-appcheck-playintegrity's internal PlayIntegrityAppCheckProvider (not served): d would
// exchange a Play Integrity token for an App Check token at the server, which is not here: it fails.
package com.google.firebase.appcheck.playintegrity.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.integrity.IntegrityTokenResponse;

public final class PlayIntegrityAppCheckProvider {
    public static Task d(PlayIntegrityAppCheckProvider provider, IntegrityTokenResponse response) {
        return Tasks.forException(new IllegalStateException("No App Check server to exchange the integrity token"));
    }
}
