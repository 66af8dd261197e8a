// The app's read-a-picked-file suspend lambda under an invented readable name: the text of uri read through the
// content resolver (kinds 2 and 3 both read text), or null when there is no uri or it cannot be read.
package files

import android.content.Context
import android.net.Uri

class ReadUriBlock(@JvmField val context: Context?, @JvmField val uri: Uri?, completion: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val resolver = context?.contentResolver ?: return null
        val source = uri ?: return null
        return try {
            resolver.openInputStream(source)?.use { it.readBytes().toString(Charsets.UTF_8) }
        } catch (e: Exception) {
            null
        }
    }
}
