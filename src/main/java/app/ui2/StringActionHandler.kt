/*
 * Turns a value into its profile option label through AppStrings.profileOptionLabel.
 */
package app.ui2

import app.i18n.AppStrings

private class StringActionHandler(
  private val viewModel: AppStrings,
  private val kind: Int,
) : (String) -> String {
  override fun invoke(value: String): String =
    when (kind) {
      0 -> viewModel.profileOptionLabel(value)
      else -> viewModel.profileOptionLabel(value)
    }
}
