package app.ui.widget

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.solleza.R
import com.solleza.strengthbuilder.MainActivity

/**
 * A one-argument callback on the activity; [kind] picks its body. Kind 19 is the login button: it
 * starts Google sign-in for an ID token and the email, and MainActivity.resultLauncher hands the
 * result to SignInResultHandler. Its argument is not read.
 */
class ActivityCallback(val activity: MainActivity, val kind: Int) : xi.c_2 {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            19 -> {
                val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(activity.getString(R.string.default_web_client_id))
                    .requestEmail()
                    .build()
                activity.resultLauncher.launch(GoogleSignIn.getClient(activity, options).signInIntent)
            }
            else -> throw IllegalArgumentException("No activity callback of kind $kind")
        }
        return ki.q_2.a
    }
}
