// Stand-in for Compose runtime's Composer.compositeKeyHashCode (a Long, newer than 1.7.6) under its readable name:
// 1.7.6's compoundKeyHash (currentCompositeKeyHash) in the low 32 bits, so that .hashCode() gives the real Int back.
@file:OptIn(InternalComposeApi::class)

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

val Composer.compositeKeyHashCode: Long get() = compoundKeyHash.toLong() and 0xFFFFFFFFL
