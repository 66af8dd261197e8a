package listeners;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.solleza.strengthbuilder.MainActivity;

/**
 * A completion listener on the activity; kind picks its body. Kind 13 follows the Google sign-out
 * (GoogleSignInAction, with the activity and the signed-out client): the Firebase user is signed
 * out too, whatever the Google task's outcome.
 */
public final class SignOutCompleteListener implements OnCompleteListener<Void> {
    public final int kind;
    public final Object first;
    public final Object second;

    public SignOutCompleteListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        if (kind == 13) {
            ((MainActivity) first).getAuth().signOut();
        } else {
            throw new IllegalArgumentException("No completion listener of kind " + kind);
        }
    }
}
