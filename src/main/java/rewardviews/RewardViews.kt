/*
 * Provides a lazily built play icon value and a reward picture that draws the first character of
 * the reward's display name, centered in a Box laid out with the given modifier.
 */
package rewardviews

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import rewards.Reward

object AppIcons {
    /**
     * Built once, on the first play() call; every later call returns that same value.
     */
    private val playIcon by lazy { f2.f_2.of(Icons.Filled.PlayArrow) }

    @JvmStatic fun play(): f2.f_2 = playIcon
}

/** A reward's picture: its initial in the middle of [modifier]. */
object RewardImages {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun image(reward: Reward, modifier: Modifier, composer: Composer, changed: Int) {
        (@Composable {
            // For an empty displayName, take(1) gives an empty string, so the Box shows an empty
            // Text.
            Box(s1.q_2.unwrap(modifier), contentAlignment = Alignment.Center) { Text(reward.displayName.take(1)) }
        } as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
