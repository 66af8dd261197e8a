package app.user

import com.solleza.strengthbuilder.model.AdminRole

/** The admin-roles screen: the chosen role, every role, whether they are loading, and a one-off message. */
data class RolePermissionUiState @JvmOverloads constructor(
    val selected: AdminRole?,
    val roles: List<AdminRole>,
    val isLoading: Boolean,
    val message: String? = null,
) {
    companion object {
        /** copy for Java callers: each set bit of mask keeps that field (bit 0 = selected, bit 1 = isLoading, bit 2 = message). */
        @JvmStatic
        fun copy(state: RolePermissionUiState, selected: AdminRole?, isLoading: Boolean, message: String?, mask: Int) =
            state.copy(
                selected = if (mask and 1 != 0) state.selected else selected,
                isLoading = if (mask and 2 != 0) state.isLoading else isLoading,
                message = if (mask and 4 != 0) state.message else message,
            )
    }
}
