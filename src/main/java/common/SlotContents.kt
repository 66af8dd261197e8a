package common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.i18n.AppStrings
import com.solleza.strengthbuilder.model.Challenge
import com.solleza.strengthbuilder.model.PopularRoute

/** The bio field's slots of the profile editor. */
object BioFieldSlots {
    @JvmField val bioLabel: @Composable () -> Unit = { Text("Bio") }
    @JvmField val bioPlaceholder: @Composable () -> Unit = { Text("/140") }
}

/** The editors' button texts. */
object ButtonContents {
    @JvmField val doneContent: @Composable () -> Unit = { Text("Done") }
    @JvmField val saveContent: @Composable Any?.() -> Unit = { Text("Save") }
}

object IconButtonContents {
    @JvmField val closeIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = "Close") }
}

/** A row's tap: hands [challenge] to [viewModel]. */
class ChallengeClick(val viewModel: challenges.ChallengesViewModel, val challenge: challenges.ChallengeItem, val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.select(challenge)
}

/** The score field's label: the challenge's name and what it's scored by. */
class ChallengeLabel(val strings: AppStrings, val challenge: Challenge, val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (@Composable { Text("${challenge.name} (${challenge.scoreType})") } as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
        return Unit
    }
}

/** The route card's details button: the first commit's like content (PopularRouteLikeContent). */
typealias RouteLabel = app.ui2.PopularRouteLikeContent

/** Runs [onClick], then clears [state]. */
class StateAction(val onClick: () -> Unit, val state: c1.h1_2<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        onClick()
        state.value = false
    }
}

/** Puts an edited text into [state]; kind 20 (the bio) keeps at most 140 characters. */
class StateUpdate(val state: c1.h1_2<Any?>, val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = if (kind == 20) text.take(140) else text
    }
}

/** A button's text read from [strings]. */
class StringButtonText(val strings: AppStrings, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (@Composable { Text(strings.detailLabel()) } as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
        return Unit
    }
}

/** A label read from [strings]: kind 16 the name field's. */
class StringLabel(val strings: AppStrings, val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val text = if (kind == 16) strings.nameLabel() else "+"
        (@Composable { Text(text) } as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
        return Unit
    }
}
