package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.i18n.AppStrings
import app.user.AppViewModel

/**
 * Items of the role list: a header, the about-app item, one row per role and a footer.
 * @param roles list of role names to display
 * @param strings AppStrings for the header and the about_app item
 */
private fun LazyListScope.RoleListContent(
    roles: List<String>,
    strings: AppStrings,
    itemSpacing: Float,
    columnCount: Int,
    viewModel: AppViewModel,
    selectedRole: MutableState<String?>,
) {
    item { RoleListHeader(roles, strings, itemSpacing, columnCount) }

    item { AboutAppItem(strings) }

    // Role names are the item keys, so two equal names in roles would make LazyList fail on a
    // duplicate key.
    items(roles, key = { it }) { role ->
        RoleListItem(role, viewModel, selectedRole)
    }

    item { RoleListFooter() }
}
