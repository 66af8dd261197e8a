package celebration

import kotlin.random.Random

/**
 * One piece of confetti: it starts at [startX] (a fraction of the width) once the overlay's progress passes
 * [delay] (0..1), falls while drifting [drift] px sideways and turning [rotations] times; [size] px wide, in
 * [color] (packed as Compose packs colours).
 */
data class ConfettiPiece(
    val startX: Float,
    val delay: Float,
    val size: Float,
    val drift: Float,
    val rotations: Float,
    val color: Long,
) {
    companion object {
        private val COLORS = longArrayOf(0xFFFFC107, 0xFF4CAF50, 0xFF2196F3, 0xFFE91E63, 0xFFFF5722, 0xFF9C27B0)

        /** [count] pieces spread over the width, their starts staggered over the first 60% of the run. */
        @JvmStatic
        fun scatter(count: Int, random: Random = Random.Default): List<ConfettiPiece> = List(count.coerceAtLeast(0)) {
            ConfettiPiece(
                startX = random.nextFloat(),
                delay = random.nextFloat() * 0.6f,
                size = 8f + random.nextFloat() * 10f,
                drift = (random.nextFloat() - 0.5f) * 160f,
                rotations = 1f + random.nextFloat() * 3f,
                color = (COLORS[random.nextInt(COLORS.size)] shl 32),
            )
        }
    }
}
