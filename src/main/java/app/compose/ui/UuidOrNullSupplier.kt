/*
 * Supplies either a fresh random UUID string (kind 0) or null (kinds 1 and 2) through three shared
 * instances. Each call of the UUID instance produces a new value.
 */
package app.compose.ui

import java.util.UUID
import kotlin.jvm.internal.Lambda

class UuidOrNullSupplier(arity: Int, val kind: Int) : Lambda<Any?>(arity), () -> Any? {
    companion object {
        val UUID_SUPPLIER = UuidOrNullSupplier(0, 0)
        val NULL_SUPPLIER_ONE = UuidOrNullSupplier(0, 1)
        val NULL_SUPPLIER_TWO = UuidOrNullSupplier(0, 2)
    }

    override fun invoke(): Any? =
        when (kind) {
            0 -> UUID.randomUUID().toString()
            1 -> null
            else -> null
        }
}
