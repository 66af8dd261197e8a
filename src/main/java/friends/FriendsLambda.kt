package friends

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.ui3.show

/** Kind 1: the admin user page's top-bar title, the user's ([map]) name, username or e-mail, else their uid's start. */
class FriendsLambda(private val kind: Int, private val map: Map<*, *>) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as Composer).show {
            Text(listOf("name", "username", "email").firstNotNullOfOrNull { (map[it] as? String)?.takeIf(String::isNotBlank) }
                ?: (map["_uid"] as? String).orEmpty().take(8))
        }
        return Unit
    }
}
