/*
 * Converts an image-loading model into another form, with kind choosing the conversion: a byte
 * array becomes a ByteBuffer, a Uri becomes a File, an HttpUrl becomes its string, and a resource
 * id or a name-based android.resource Uri becomes a numeric android.resource Uri. Any other kind
 * casts the value to String and parses it as a Uri. Branches return null when the input does not
 * qualify.
 */
package app.imageloader

import android.content.res.Resources
import android.net.Uri
import fb.m_2
import app.proxy.i
import app.media2.f_2
import app.data.l_2
import okhttp3.HttpUrl
import app.ui.widgets.c0_2
import java.io.File
import java.nio.ByteBuffer

class ModelMapper(val kind: Int) {
    fun map(data: Any, options: m_2): Any? {
        return when (kind) {
            0 -> ByteBuffer.wrap(data as ByteArray)
            1 -> {
                val uri = data as Uri
                // A Uri becomes a File only when f_2.c returns false for it, its scheme is absent
                // or file, and its path's first character passes the check against '/'.
                if (!f_2.c(uri)) {
                    val scheme = uri.scheme
                    if (scheme == null || scheme == "file") {
                        val path = uri.path ?: ""
                        if (path.length > 0 && c0_2.P(path[0], '/', false) && l_2.M0(uri.pathSegments) != null) {
                            if (uri.scheme != "file") {
                                return File(uri.toString())
                            }
                            val filePath = uri.path
                            if (filePath != null) {
                                return File(filePath)
                            }
                        }
                    }
                }
                null
            }
            2 -> (data as HttpUrl).toString()
            3 -> {
                val resId = (data as Number).toInt()
                val context = options.a
                try {
                    // A missing id surfaces as Resources.NotFoundException and is mapped to null
                    // rather than thrown.
                    if (context.resources.getResourceEntryName(resId) == null) {
                        return null
                    }
                } catch (e: Resources.NotFoundException) {
                    return null
                }
                Uri.parse("android.resource://" + context.packageName + "/" + resId)
            }
            4 -> {
                val uri = data as Uri
                if (uri.scheme == "android.resource") {
                    val authority = uri.authority
                    if (authority != null && !i.K0(authority) && uri.pathSegments.size == 2) {
                        val packageName = uri.authority ?: ""
                        val resources = options.a.packageManager.getResourcesForApplication(packageName)
                        val pathSegments = uri.pathSegments
                        val type = pathSegments[0]
                        val identifier = resources.getIdentifier(pathSegments[1], type, packageName)
                        // getIdentifier returns 0 for an unknown name, and that case throws
                        // instead of returning null. An unknown package already throws from
                        // getResourcesForApplication.
                        if (identifier == 0) {
                            throw IllegalStateException("Invalid android.resource URI: $uri")
                        }
                        return Uri.parse("android.resource://$packageName/$identifier")
                    }
                }
                null
            }
            else -> Uri.parse(data as String)
        }
    }
}
