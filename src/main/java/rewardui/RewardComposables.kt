/*
 * Three fixed button contents as composable lambdas, each drawing one Text; the Any? receiver they
 * take is never read.
 */
package rewardui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The rewards dialog's button texts. */
object RewardComposables {
    @JvmField val claimContent: @Composable Any?.() -> Unit = { Text("Claim") }
    @JvmField val useContent: @Composable Any?.() -> Unit = { Text("Use") }
    @JvmField val continueContent: @Composable Any?.() -> Unit = { Text("Continue") }
}
