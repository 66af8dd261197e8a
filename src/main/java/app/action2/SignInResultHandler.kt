/*
 * Completes Google Sign-In in two stages. onActivityResult reads the returned intent, takes the
 * account's ID token and exchanges it for a Firebase credential. It then signs in through the
 * activity's auth, registering a fresh handler for the same activity as the completion listener.
 * onComplete logs a login analytics event and shows a toast for success or failure.
 */
package app.action2

import android.app.Activity
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dispatch3.DateSeparator
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.GoogleAuthProvider
import com.solleza.strengthbuilder.MainActivity

// Called when Google Sign-In activity result is ready
class SignInResultHandler(val self: MainActivity) : ActivityResultCallback<ActivityResult>, OnCompleteListener<AuthResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Cancelled or other non-OK results are ignored without any message.
        if (result.resultCode == Activity.RESULT_OK) {
            val signInTask = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            try {
                // getResult rethrows a sign-in failure as ApiException, and the first catch shows
                // its status code.
                val account = signInTask.getResult(ApiException::class.java)
                val idToken = account?.idToken
                if (idToken == null) {
                    Toast.makeText(self, "Sign-in failed", Toast.LENGTH_SHORT).show()
                    return
                }
                val credential = GoogleAuthProvider.getCredential(idToken, null)
                self.auth.signInWithCredential(credential).addOnCompleteListener(SignInResultHandler(self))
            } catch (e: ApiException) {
                Toast.makeText(self, "Sign-in error: ${e.statusCode}", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                Toast.makeText(self, "Sign-in failed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onComplete(task: Task<AuthResult>) {
        if (task.isSuccessful) {
            try {
                // Analytics may be null, and any failure while logging is swallowed so the success
                // toast still appears.
                val firebaseAnalytics = DateSeparator.analytics
                firebaseAnalytics?.logEvent("login", null)
            } catch (ignored: Throwable) {
            }
            Toast.makeText(self, "Signed in!", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(self, "Sign-in failed", Toast.LENGTH_SHORT).show()
        }
    }
}
