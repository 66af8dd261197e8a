/*
 * Turns a status record into an exception of the type mapped to its numeric code, carrying the
 * status message. The code is looked up in errorTypes, and the class found picks one of four
 * constructors. A code missing from the map, or a class with no branch of its own, yields
 * UnsupportedOperationException.
 */
package api.errors

import android.os.RemoteException
import java.io.IOException
import kotlin.reflect.KClass
import status.ErrorInfo

// Status codes and the exception type raised for each of them.
val errorTypes: Map<Int, KClass<out Exception>> = mapOf(
    1 to UnsupportedOperationException::class,
    2 to UnsupportedOperationException::class,
    3 to UnsupportedOperationException::class,
    4 to SecurityException::class,
    10000 to SecurityException::class,
    10001 to SecurityException::class,
    10002 to IllegalArgumentException::class,
    10003 to SecurityException::class,
    10004 to SecurityException::class,
    10005 to RemoteException::class,
    10006 to IOException::class,
    10007 to RemoteException::class,
    10008 to RemoteException::class,
    10010 to RemoteException::class,
)

fun toException(status: ErrorInfo): Exception {
    val message = status.message
    val code = status.code

    // Example: code 10006 maps to IOException, so an IOException with the message is returned.
    // Code 5 is absent from the map, so the elvis branch returns UnsupportedOperationException.
    return errorTypes[code]?.let { errorType: KClass<*> ->
        when (errorType) {
            SecurityException::class -> SecurityException(message)
            RemoteException::class -> RemoteException(message)
            IllegalArgumentException::class -> IllegalArgumentException(message)
            IOException::class -> IOException(message)
            else -> UnsupportedOperationException(message)
        }
    } ?: UnsupportedOperationException(message)
}
