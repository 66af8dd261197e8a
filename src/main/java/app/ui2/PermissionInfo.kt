/*
 * Holds a permission group's icon, title, description and permission list as a value with
 * hand-written equality, hashing and text form.
 */
package app.ui2

/**
 * Describes a permission group shown to the user: its icon, title, description
 * and the permissions it covers.
 */
class PermissionInfo(
    @JvmField val icon: f2.f_2,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val permissions: List<String>,
) {

    /**
     * Two instances are equal only when all four fields are equal. The list is compared with List
     * equality, so the order of the permissions matters.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PermissionInfo) {
            return false
        }
        if (icon != other.icon) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (description != other.description) {
            return false
        }
        if (permissions != other.permissions) {
            return false
        }
        return true
    }

    /**
     * The hash folds icon, title and description through q1.v_2.c with multiplier 31, then adds
     * the list's hash, so it uses the same fields as equals.
     */
    override fun hashCode(): Int {
        val result = q1.v_2.c(q1.v_2.c(icon.hashCode() * 31, 31, title), 31, description)
        return permissions.hashCode() + result
    }

    /**
     * The labels PermInfo and desc differ from the class and field names.
     */
    override fun toString(): String {
        return "PermInfo(icon=" + icon + ", title=" + title + ", desc=" + description + ", permissions=" + permissions + ")"
    }
}
