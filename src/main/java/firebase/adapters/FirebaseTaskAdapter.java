/*
 * Stores one target object and an int index and reuses them across three callback interfaces. then
 * passes both to FirebaseAuthCredentialsProvider along with the Task, get passes both to
 * LocalStore, and invoke reports the index to a media listener. Only invoke reads kind, while then
 * and get require target to be the provider or the store.
 */
package firebase.adapters;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.util.Supplier;

import events.Event;

import media.ListenerHandle;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;

import player.PlaybackInfo;

public final class FirebaseTaskAdapter implements Continuation, Supplier, Event {

    public final Object target;
    public final int index;
    public final int kind;

    public FirebaseTaskAdapter(Object target, int index, int kind) {
        this.target = target;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return FirebaseAuthCredentialsProvider.a((FirebaseAuthCredentialsProvider) this.target, this.index, task);
    }

    @Override
    public Object get() {
        return LocalStore.a((LocalStore) this.target, this.index);
    }

    @Override
    public void invoke(Object listener) {
        // The default branch is listed first and handles every kind except 2; it needs target to
        // be a MediaItem and sends it with index as the changed item.
        switch (kind) {
            default:
                {
                    MediaItem item = (MediaItem) this.target;
                    ((ListenerHandle) listener).onItemChanged(item, this.index);
                    break;
                }
            // For kind 2 the target must be a PlaybackInfo, and the listener receives only the
            // index through onStateChanged.
            case 2:
                {
                    PlaybackInfo info = (PlaybackInfo) this.target;
                    ListenerHandle handle = (ListenerHandle) listener;
                    Timeline timeline = info.timeline;
                    handle.onStateChanged(this.index);
                    break;
                }
        }
    }
}
