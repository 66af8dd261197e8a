/*
 * Bundles the chat screen's no-argument callbacks around one ChatViewModel, with the action number
 * picking the branch. Action 0 resets, actions 1 and 2 launch a ConversationActionCoroutine on the
 * active conversation, action 3 clears the reply and edit targets, and every higher value sends
 * the draft. Branches that change state read the ui-state holder, build a copy with
 * MessagingUiState.copy, and repeat until state.g accepts the old and new pair. Branches that need
 * a conversation do nothing when none is active or its id is null.
 */
package app.ui2;

import app.geo.LifecycleLaunch;
import app.routes.SuspendTaskContinuation;
import app.user.ChatViewModel;
import app.user.ConversationActionCoroutine;
import app.user.MessagingUiState;
import com.solleza.strengthbuilder.model.Conversation;
import com.solleza.strengthbuilder.model.DirectMessage;

public final class ConversationActions implements xi.a_2 {
    public final int action;
    public final ChatViewModel viewModel;

    public ConversationActions(ChatViewModel chatViewModel, int n) {
        this.action = n;
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.viewModel.reset();
                return ki.q_2.a;
            // Actions 1 and 2 differ only in the last ConversationActionCoroutine argument: 1 for
            // action 1 and 0 for action 2.
            case 1: {
                ChatViewModel chatViewModel = this.viewModel;
                Conversation conversation = ((MessagingUiState)chatViewModel.getUiState().getValue()).activeConv;
                if (conversation != null) {
                    String id = conversation.getId();
                    if (id != null) {
                        LifecycleLaunch.launch(chatViewModel, new ConversationActionCoroutine(chatViewModel, id, null, 1));
                    }
                }
                return ki.q_2.a;
            }
            case 2: {
                ChatViewModel chatViewModel = this.viewModel;
                Conversation conversation = ((MessagingUiState)chatViewModel.getUiState().getValue()).activeConv;
                if (conversation != null) {
                    String id = conversation.getId();
                    if (id != null) {
                        LifecycleLaunch.launch(chatViewModel, new ConversationActionCoroutine(chatViewModel, id, null, 0));
                    }
                }
                return ki.q_2.a;
            }
            // Each retry builds the copy from the freshly read value, so the draft-clearing choice
            // always matches the editing field of the state being replaced.
            case 3: {
                app.coroutines.y0_2 state = this.viewModel.getUiState();
                Object current;
                MessagingUiState uiState;
                // Clears reply and edit targets; the draft is emptied only when a message was being edited.
                do {
                    Object value;
                    current = value = state.getValue();
                    uiState = (MessagingUiState)value;
                } while (!state.g(current,
                        MessagingUiState.copy(uiState, null, null, null, uiState.editing != null ? "" : uiState.draft, false, null, null, null, 55)));
                return ki.q_2.a;
            }
            // Every action number above 3 reaches this send branch.
            default: {
                ChatViewModel chatViewModel = this.viewModel;
                app.coroutines.y0_2 state = chatViewModel.getUiState();
                Conversation conversation = ((MessagingUiState)state.getValue()).activeConv;
                if (conversation != null) {
                    String id = conversation.getId();
                    if (id != null) {
                        // The draft is passed through gj.i.c1, and the send continues only when
                        // gj.i.K0 returns false for the result. Otherwise the state is left
                        // untouched.
                        String text = gj.i.c1(((MessagingUiState)state.getValue()).draft).toString();
                        if (!gj.i.K0(text)) {
                            // The editing and reply targets are read before the state is
                            // rewritten, so the send job gets the values that were current when
                            // the send began.
                            DirectMessage editing = ((MessagingUiState)state.getValue()).editing;
                            DirectMessage replyingTo = ((MessagingUiState)state.getValue()).replyingTo;
                            Object value;
                            // Empties the draft atomically before sending.
                            while (!state.g(value = state.getValue(),
                                    MessagingUiState.copy((MessagingUiState)value, null, null, null, "", false, null, null, null, 55))) {}
                            // The job receives the conversation id, the message being edited, the
                            // text and the reply target, and is launched only after the draft has
                            // been emptied.
                            LifecycleLaunch.launch(chatViewModel, (kotlin.jvm.functions.Function2) new SuspendTaskContinuation(chatViewModel, id, editing, text, replyingTo, null));
                        }
                    }
                }
                return ki.q_2.a;
            }
        }
    }
}
