package app.callbacks

import com.solleza.strengthbuilder.model.GamificationData

/** A progress provider of a bar; [kind] 27 is the XP bar: the level's progress (0..1). */
class ProgressLambda(private val data: GamificationData, private val kind: Int) : () -> Float {
    override fun invoke(): Float = when (kind) {
        27 -> data.levelProgress
        else -> throw IllegalArgumentException("No progress of kind $kind")
    }
}
