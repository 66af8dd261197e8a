/*
 * Serves two roles in one class. As an OkHttp Callback, it resumes a captured
 * CancellableContinuation: with the exception when a call that was not cancelled fails, and with
 * the Response when one arrives. As a one-argument lambda, `$kind` picks one of the cases 0 to 18
 * or a default. Kind 4 cancels the captured Call. Many kinds turn an index into an element of a
 * captured list and hand it to `$source`. The remaining kinds remove or clear registered entries
 * under a lock, handle key events, hand out snapshot ids, or send an emoji reaction.
 */
package app.challenge

import android.view.InputDevice
import android.view.KeyEvent

import com.solleza.strengthbuilder.model.Conversation
import com.solleza.strengthbuilder.model.DirectMessage

import kotlinx.coroutines.CancellableContinuation

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import java.io.IOException

import screens.IndexedItemContent
import screens.ReactionCoroutine

import app.user.MessagingUiState as ChatUiState
import app.user.ChatViewModel

import viewmodelutils.ViewModelLauncher

// One class for several captured lambdas; `$kind` selects which one runs.
@Suppress("UNCHECKED_CAST")
class ChatEventHandler(
    @JvmField val `$kind`: Int,
    @JvmField val `$source`: Any?,
    @JvmField val `$childProgress`: Any?,
) : xi.c_2, Callback {
    /**
     * A failure on a call that was already cancelled resumes nothing. Only failures of a call that
     * is still live reach the continuation as an exception.
     */
    override fun onFailure(call: Call, e: IOException) {
        if (!call.isCanceled()) {
            (`$childProgress` as CancellableContinuation<Any?>).resumeWith(Result.failure(e))
        }
    }

    // The response a call awaited: resumes the waiting continuation with it.
    override fun onResponse(call: Call, response: Response) {
        (`$childProgress` as CancellableContinuation<Any?>).resumeWith(Result.success(response))
    }

    override fun invoke(p1: Any?): Any? {
        return when (`$kind`) {
            0 -> {
                // Turns a list index into its element. ComposeBuilderLambda uses this branch for
                // item keys, so index i gives `$source` applied to items[i]. An index outside the
                // list throws IndexOutOfBoundsException.
                val index = (p1 as Number).toInt()
                (`$source` as a1.d_2).invoke((`$childProgress` as ArrayList<*>)[index])
            }
            1 -> {
                p1 as Throwable?
                val clock = `$source` as c1.w0_2
                // The awaiter is removed from the list in d while holding the clock's lock c, so
                // the removal cannot interleave with other code that locks c.
                val lock = clock.c
                val awaiter = `$childProgress` as CancellableContinuation<*>?
                synchronized(lock) {
                    (clock.d as ArrayList<Any?>).remove(awaiter)
                }
                Unit
            }
            2 -> {
                val event: KeyEvent = (p1 as k2.b_2).a
                var handled: Boolean
                // Back key while selecting clears the selection
                if ((`$source` as h0.r0_2).a() == h0.g0_2.Selection && event.keyCode == 4) {
                    val eventType = k2.d_2.c(event)
                    handled = true
                    // Only event type 1 from k2.d_2.c clears the selection and consumes the event.
                    // Other types return false, so the Back key goes on to other handlers.
                    if (eventType == 1) {
                        (`$childProgress` as s0.x0_2).g(null)
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                handled
            }
            3 -> {
                val event: KeyEvent = (p1 as k2.b_2).a
                val focusManager = `$source` as x1.l_2
                val device: InputDevice? = event.device
                // Handling needs all of the following: a device that supports source 513 and is
                // either not virtual or sends event source 33554433; event type 2; and a source
                // other than 257. Any other event returns false.
                var handled = false
                // D-pad keys from a physical device move focus
                if (device != null && (device.supportsSource(513) && ((!device.isVirtual
                            || event.source == 33554433) && (k2.d_2.c(event) == 2 && event.source != 257)))) {
                    // Key codes 19, 20, 21 and 22 ask g to move focus in directions 5, 6, 3 and 4,
                    // and g's result is returned. Key code 23 shows the keyboard when one exists
                    // and always reports the event as handled.
                    if (h0.n0_2.i(19, event)) {
                        handled = (focusManager as x1.n_2).g(5, true)
                    } else if (h0.n0_2.i(20, event)) {
                        handled = (focusManager as x1.n_2).g(6, true)
                    } else if (h0.n0_2.i(21, event)) {
                        handled = (focusManager as x1.n_2).g(3, true)
                    } else if (h0.n0_2.i(22, event)) {
                        handled = (focusManager as x1.n_2).g(4, true)
                    } else if (h0.n0_2.i(23, event)) {
                        val keyboardController: t2.g2_2? = (`$childProgress` as h0.r0_2).c
                        if (keyboardController != null) {
                            (keyboardController as t2.k1_2).show()
                        }
                        handled = true
                    }
                }
                handled
            }
            // Takes an optional cause, which it ignores, and cancels the captured Call. Any
            // exception from cancel is swallowed, so this handler itself never throws.
            4 -> {
                p1 as Throwable?
                try {
                    (`$source` as Call).cancel()
                } catch (ignored: Throwable) {
                }
                Unit
            }
            5 -> {
                val index = (p1 as Number).toInt()
                (`$source` as h0.b1_2).invoke((`$childProgress` as List<*>)[index])
            }
            // The next id is taken from the shared counter e while holding q1.n_2.c, so callers
            // running at the same time get different ids. For example, if e is 7, this snapshot
            // gets id 7 and e becomes 8.
            6 -> {
                val snapshot = p1 as q1.k_2
                val id: Long
                synchronized(q1.n_2.c) {
                    id = q1.n_2.e
                    q1.n_2.e = 1 + id
                }
                val readObserver = `$source` as ((Any?) -> Unit)?
                val writeObserver = `$childProgress` as ((Any?) -> Unit)?
                q1.b_2(id, snapshot, readObserver, writeObserver)
            }
            // Kinds 7 to 13, 16 and 17 share this body: they look up the element at the index and
            // pass it to the captured r.x1_2.
            7 -> {
                val index = (p1 as Number).toInt()
                (`$source` as r.x1_2).invoke((`$childProgress` as List<*>)[index])
            }
            8 -> {
                val index = (p1 as Number).toInt()
                (`$source` as r.x1_2).invoke((`$childProgress` as List<*>)[index])
            }
            9 -> {
                val index = (p1 as Number).toInt()
                (`$source` as r.x1_2).invoke((`$childProgress` as List<*>)[index])
            }
            10 -> {
                val index = (p1 as Number).toInt()
                (`$source` as r.x1_2).invoke((`$childProgress` as List<*>)[index])
            }
            11 -> {
                val index = (p1 as Number).toInt()
                (`$source` as r.x1_2).invoke((`$childProgress` as List<*>)[index])
            }
            12 -> {
                val index = (p1 as Number).toInt()
                (`$source` as r.x1_2).invoke((`$childProgress` as List<*>)[index])
            }
            13 -> {
                val index = (p1 as Number).toInt()
                (`$source` as r.x1_2).invoke((`$childProgress` as List<*>)[index])
            }
            // The reaction is sent only when there is an active conversation and it has a non-null
            // id; otherwise the call does nothing.
            14 -> {
                val emoji = p1 as String
                val viewModel = `$source` as ChatViewModel
                val messageId = (`$childProgress` as DirectMessage).id
                val conversation: Conversation? = (viewModel.uiState.value as ChatUiState).activeConv
                if (conversation != null) {
                    val conversationId = conversation.id
                    if (conversationId != null) {
                        ViewModelLauncher.launch(
                            viewModel,
                            ReactionCoroutine(viewModel, conversationId, messageId, emoji, null, 16)
                        )
                    }
                }
                Unit
            }
            // Unlike the other index branches, this one passes both the index and the element.
            15 -> {
                val index = (p1 as Number).toInt()
                (`$source` as IndexedItemContent).invoke(index, (`$childProgress` as List<*>)[index])
            }
            16 -> {
                val index = (p1 as Number).toInt()
                (`$source` as r.x1_2).invoke((`$childProgress` as List<*>)[index])
            }
            17 -> {
                val index = (p1 as Number).toInt()
                (`$source` as r.x1_2).invoke((`$childProgress` as List<*>)[index])
            }
            18 -> {
                p1 as Throwable?
                val node = `$source` as xf.g_2
                val lock = node.d
                val entry = `$childProgress` as xf.e_2?
                synchronized(lock) {
                    // An identity check under lock d: the entry is cleared only if the node still
                    // holds this captured entry, so a newer entry set in the meantime is kept.
                    if ((node.f.value as xf.c_2?) === entry) {
                        node.f.value = null
                    }
                }
                Unit
            }
            else -> {
                (p1 as k2.b_2).a
                // The event is read but not used. expanded is set to false whenever b() on
                // `$source` returns false, and the branch always returns false, so the event is
                // not consumed.
                val expanded = `$childProgress` as c1.h1_2<Any?>
                if (!(`$source` as x0.i9).b()) {
                    expanded.value = false
                }
                false
            }
        }
    }
}
