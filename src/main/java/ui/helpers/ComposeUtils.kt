package ui.helpers

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.profile3.SharedConstants
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.i18n.Language
import app.i18n.LocalStrings
import com.solleza.R
import app.media2.SuspendContinuation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

object ComposeUtils {
    /**
     * Shown while nobody is signed in: the app's name and one button that starts Google sign-in.
     * [onSignIn] receives the language the screen is shown in.
     */
    @JvmStatic
    @Composable
    fun loginScreen(language: Language, onSignIn: (Language) -> Any?) {
        val strings = LocalStrings.current
        val colors = MaterialTheme.colorScheme
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.background)
                .padding(horizontal = 32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.app_name),
                color = colors.primary,
                fontSize = 34.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.height(8.dp))
            Text(text = strings.notSignedIn(), color = colors.onSurfaceVariant, fontSize = 15.sp)
            Spacer(Modifier.height(40.dp))
            Button(
                onClick = { onSignIn(language) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                shape = RoundedCornerShape(14.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colors.primary,
                    contentColor = colors.onPrimary,
                ),
            ) {
                // The first commit's label (SharedConstants.DEFAULT_POLICY: "Continue with Google").
                SharedConstants.DEFAULT_POLICY.invoke(z.x1_2.of(this), c1.m0_2.of(currentComposer), 0)
            }
        }
    }

    /**
     * Suspends until [owner] is at least STARTED; returns at once if it already is. This is the compiled form
     * (the continuation is passed in): a first call registers an observer and answers COROUTINE_SUSPENDED, the
     * observer resumes [SuspendContinuation] on ON_START (a destroyed lifecycle cancels it), and the resumed call
     * (null owner, the marked continuation) removes the observer and hands on the result.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun awaitStartedState(owner: Lifecycle?, continuation: Continuation<*>): Any? {
        val resumed = continuation as? SuspendContinuation
        if (resumed != null && resumed.label and Int.MIN_VALUE != 0) {
            resumed.label = resumed.label and Int.MAX_VALUE
            (resumed.ref?.element as? LifecycleEventObserver)?.let { resumed.owner?.removeObserver(it) }
            return (resumed.result as Result<Any?>).getOrThrow()
        }
        val lifecycle = owner ?: return Unit
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) throw kotlinx.coroutines.CancellationException("lifecycle destroyed")
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return Unit
        val state = SuspendContinuation(continuation as Continuation<Any?>)
        state.owner = lifecycle
        state.label = 1
        val ref = Ref.ObjectRef<Any?>()
        state.ref = ref
        var done = false
        val observer = LifecycleEventObserver { _, event ->
            if (done) return@LifecycleEventObserver
            when (event) {
                Lifecycle.Event.ON_START -> { done = true; state.resumeWith(Result.success<Any?>(Unit)) }
                Lifecycle.Event.ON_DESTROY -> {
                    done = true
                    state.resumeWith(Result.failure<Any?>(kotlinx.coroutines.CancellationException("lifecycle destroyed")))
                }
                else -> {}
            }
        }
        ref.element = observer
        lifecycle.addObserver(observer)
        return COROUTINE_SUSPENDED
    }

    /** Guava-style index check of the int-array views: 0 <= index < size, else IndexOutOfBoundsException. */
    @JvmStatic
    fun checkElementIndex(index: Int, size: Int): Int {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index ($index) must be in 0 until $size")
        return index
    }

    /** Guava-style range check: 0 <= start <= end <= size, else IndexOutOfBoundsException. */
    @JvmStatic
    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        if (start < 0 || end < start || end > size) {
            throw IndexOutOfBoundsException("range [$start, $end) must lie in 0..$size")
        }
    }

    /** One language of the picker: its own name over [subtitle], a radio mark when [selected]; a tap runs [onClick]. Restarts through SwitchInvoker kind 3. */
    @JvmStatic
    fun LanguageOption(title: String, subtitle: String, selected: Boolean, onClick: () -> Any?, composer0: androidx.compose.runtime.Composer, changed: Int) {
        val composer = c1.m0_2.of(composer0).e0(2097436125)
        (@Composable {
            androidx.compose.foundation.layout.Row(
                Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                androidx.compose.material3.RadioButton(selected = selected, onClick = { onClick() })
                Column(Modifier.padding(start = 8.dp)) {
                    Text(title, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
                    Text(subtitle, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        } as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 0)
        composer.t()?.d = app.action.SwitchInvoker(title, subtitle, selected, onClick, changed)
    }
}
