/*
 * Keeps two untyped slots, first and second, whose types are fixed by the constructor used and the
 * methods then called, letting one class act as a task completion listener and continuation, a
 * playlist load event forwarder, an edit command applier, a copy-on-write attribute builder, a
 * caption track factory, an image options resolver and a quoted string encoder. Methods cast the
 * slots themselves, so a constructor must be paired with matching methods. Playlist callbacks map
 * the period through mapEventTarget and post to the manager's handler; applyEditCommands mutates
 * the buffer in second and stores the new state in first.
 */
package app.dispatch3;

import app.data.ArrayUtils;
import app.data.ListsKt;
import androidx.compose.runtime.MutableState;
import app.media2.HardwareGate;
import app.media2.ImageUtils;
import app.media2.NetworkObserver;
import app.media2.RequestUtils;
import app.ui.widget.DispatchLambda;
import attrs.AttributeKey;
import attrs.Attributes;
import buffer.EditBuffer;
import bytes.ByteOptions;
import bytes.ByteSequence;
import bytes.ByteStore;
import collection.SizedArrayMap;
import defaults.DefaultProvider;
import editing.EditCommand;
import editing.TextFieldState;
import extractor.ChallengeDocumentTask;
import extractor.TrackProvider;
import gap.GapBuffer;
import json.JsonEscapes;
import layout.Alignment;
import media.ConfigSpec;
import media.ConfigSpecBuilder;
import media.MimeTypeUtils;
import messaging.PendingTasks;
import playlist.LoadEventTask;
import playlist.MediaSourceHolder;
import playlist.PlaylistManager;
import playlist.PlaylistTimeline;
import playlist.SweepGradient;
import pools.ObjectPool;
import request.CachePolicy;
import request.ErrorResult;
import request.ImageRequest;
import request.MissingDataException;
import request.Options;
import request.Parameters;
import request.RequestDefaults;
import request.Tags;
import rpc.DirectExecutors;
import rpc.MessengerClient;
import rpc.ResultExtractor;
import session.SessionEventListener;
import size.Scale;
import size.SizeSpec;
import size.UndefinedDimension;
import source.FeedbackTitleLambda;
import source.LinearGradient2;
import source.LoadData;
import source.LoadInfo;
import tasks.FormatEventTask;
import text.AnnotatedText;
import text.Composer;
import text.TextStyleUtils;
import tracks.TrackIdGenerator;
import util.Checks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Pair;
import android.util.SparseIntArray;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Headers;

public final class ListenerAdapter implements OnCompleteListener, LinearGradient2, SessionEventListener, Continuation {
    /**
     * Type depends on the constructor, for example a TaskCompletionSource, an EditBuffer, a
     * pending IdentityHashMap, a PlaylistManager, a HardwareGate or a cached map.
     */
    public Object second;

    /**
     * Paired with second; for example the PendingTasks registry, the last TextFieldState, the base
     * Attributes, a MediaSourceHolder or a source HashMap.
     */
    public Object first;

    public ListenerAdapter() {
    }

    @Override
    public void onComplete(Task task) {
        PendingTasks pendingTasks = (PendingTasks) first;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) second;
        // The finished completion source is removed from the pending set under the registry's
        // lock, so concurrent users of the set never see it half updated.
        synchronized (pendingTasks.lock) {
            pendingTasks.pending.remove(taskCompletionSource);
        }
    }

    public TextFieldState applyEditCommands(List list) {
        Composer composer = null;
        EditCommand command = null;
        try {
            // Commands run in list order on the same buffer, so each sees the edits of those
            // before it; command keeps the last one tried for the error message.
            int size = list.size();
            for (int i = 0; i < size; i++) {
                command = (EditCommand) list.get(i);
                command.applyTo((EditBuffer) second);
            }
        } catch (Exception e) {
            // The message records the buffer's length, composition and selection at the point of
            // failure, then lists the batch through a DispatchLambda given the failing command;
            // the original exception stays as the cause.
            StringBuilder message = new StringBuilder();
            EditBuffer failedBuffer = (EditBuffer) second;
            message.append("Error while applying EditCommand batch to buffer (length="
                    + ((GapBuffer) failedBuffer.gapBuffer).length()
                    + ", composition=" + failedBuffer.composition()
                    + ", selection=" + Composer.format(TextStyleUtils.pack(failedBuffer.selectionStart, failedBuffer.selectionEnd))
                    + "):");
            message.append('\n');
            ListsKt.joinTo(list, message, new DispatchLambda(18, command, this), 60);
            throw new RuntimeException(message.toString(), e);
        }
        EditBuffer editBuffer = (EditBuffer) second;
        // Reached only when every command succeeded; the state snapshots the buffer's text,
        // selection and composition.
        AnnotatedText content = new AnnotatedText(((GapBuffer) editBuffer.gapBuffer).toString());
        long selection = TextStyleUtils.pack(editBuffer.selectionStart, editBuffer.selectionEnd);
        Composer range = new Composer(selection);
        // A non-collapsed previous selection keeps the packed value as is; otherwise it is
        // repacked from its start and end.
        if (!Composer.isCollapsed(((TextFieldState) first).selection)) {
            composer = range;
        }
        long e = composer != null ? composer.packedValue : TextStyleUtils.pack(Composer.start(selection), Composer.end(selection));
        Composer d = editBuffer.composition();
        TextFieldState state = new TextFieldState(content, e, d);
        // Stored in first so the next batch reads this state.
        first = state;
        return state;
    }

    public Attributes buildMap() {
        // second holds overrides from putAttribute; with none, the current Attributes are returned
        // unchanged.
        if (((IdentityHashMap) second) != null) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Attributes) first).values.entrySet()) {
                // Base entries are copied only for keys not overridden, so a put wins: base {a=1,
                // b=2} with a put of a=9 builds {a=9, b=2}.
                if (!((IdentityHashMap) second).containsKey(entry.getKey())) {
                    ((IdentityHashMap) second).put((AttributeKey) entry.getKey(), entry.getValue());
                }
            }
            first = new Attributes((IdentityHashMap) second);
            // With second cleared, a later buildMap without puts returns the same instance, and
            // the next put starts a fresh override map.
            second = null;
        }
        return (Attributes) first;
    }

    public ListenerAdapter(int defaultable) {
        // Kind 6 sets a pool and a sized map, kind 8 only a HashMap for getCachedMap with second
        // left null, and any other kind a SparseIntArray with the default provider; the default
        // label's position does not affect kind 8.
        switch (defaultable) {
            case 6:
                this.first = new ObjectPool(11);
                this.second = new SizedArrayMap(16);
                return;
            default:
                DefaultProvider provider = DefaultProvider.DEFAULT;
                this.first = new SparseIntArray();
                this.second = provider;
                return;
            case 8:
                this.first = new HashMap();
                return;
        }
    }

    public ListenerAdapter(List list) {
        this.first = list;
        // One output slot per config spec, filled at the same index by createCaptionTracks.
        this.second = new ChallengeDocumentTask[list.size()];
    }

    public void createCaptionTracks(TrackProvider trackProvider, TrackIdGenerator idGenerator) {
        ChallengeDocumentTask[] outputs = (ChallengeDocumentTask[]) this.second;
        for (int i = 0; i < outputs.length; i++) {
            // A new id is generated before trackId is read, so each iteration requests a track of
            // type 3 under a newly generated id.
            idGenerator.generateNewId();
            idGenerator.checkInitialized();
            ChallengeDocumentTask output = trackProvider.track(idGenerator.trackId, 3);
            ConfigSpec configSpec = (ConfigSpec) ((List) this.first).get(i);
            String mimeType = configSpec.mimeType;
            // Only the two closed caption MIME types pass; anything else, null included, fails
            // with the type in the message.
            Checks.checkArgument("application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType), "Invalid closed caption MIME type provided: ".concat(String.valueOf(mimeType)));
            String id = configSpec.id;
            // A spec without its own id takes the generator's formatId.
            if (id == null) {
                idGenerator.checkInitialized();
                id = (String) idGenerator.formatId;
            }
            // Only id, normalized MIME type, selection and role flags, accessibility channel and
            // init data reach the format sent to the output.
            ConfigSpecBuilder builder = new ConfigSpecBuilder();
            builder.id = id;
            builder.mimeType = MimeTypeUtils.normalize(mimeType);
            builder.selectionFlags = configSpec.selectionFlags;
            builder.roleFlags = configSpec.roleFlags;
            builder.accessibilityChannel = configSpec.accessibilityChannel;
            builder.initData = configSpec.initData;
            output.format(new ConfigSpec(builder));
            outputs[i] = output;
        }
    }

    @Override
    public void onFormatChanged(int defaultable, FeedbackTitleLambda periodId, LoadData loadData) {
        // Events for periods the holder does not track are dropped; matches are posted on the
        // manager's handler with the mapped target.
        Pair pair = mapEventTarget(defaultable, periodId);
        if (pair != null) {
            ((PlaylistManager) this.second).handler.post(new FormatEventTask(this, pair, loadData, 8));
        }
    }

    public synchronized Map getCachedMap() {
        // Built once from the HashMap in first and reused; later changes to that HashMap are not
        // seen, and synchronized stops two first calls from each building a copy.
        if (((Map) this.second) == null) {
            this.second = Collections.unmodifiableMap(new HashMap((HashMap) this.first));
        }
        return (Map) this.second;
    }

    public Options resolveOptions(ImageRequest request, SizeSpec sizeSpec) {
        List list = request.transformations;
        Bitmap.Config config = request.bitmapConfig;
        // Transformations force ARGB_8888 unless the requested config is among the allowed
        // configs.
        if (list.isEmpty() || ArrayUtils.contains(ImageUtils.ALLOWED_CONFIGS, config)) {
            Bitmap.Config hardware = Bitmap.Config.HARDWARE;
            // HARDWARE also drops to ARGB_8888 when the request disallows it or the gate rejects
            // this size; for example, no transformations, HARDWARE and allowHardware false give
            // ARGB_8888.
            if (config == hardware && (!request.allowHardware || !((HardwareGate) this.second).allowsHardware(sizeSpec))) {
                config = Bitmap.Config.ARGB_8888;
            }
        } else {
            config = Bitmap.Config.ARGB_8888;
        }
        UndefinedDimension undefined = UndefinedDimension.INSTANCE;
        // The request's scale applies only when width and height are both defined; otherwise FIT
        // is used.
        Scale scale = !sizeSpec.width.equals(undefined) && !sizeSpec.height.equals(undefined) ? request.scale : Scale.FIT;
        // RGB565 needs the request's permission, no transformations and a config other than
        // ALPHA_8.
        boolean allowRgb565 = request.allowRgb565 && request.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8;
        // Color space and disk cache key start as null; the other fields come from the request.
        return new Options(request.context, config, null, sizeSpec, scale, RequestUtils.allowsInexactSize(request), allowRgb565, request.premultiplied, null, request.headers, request.tags, request.parameters, request.memoryCachePolicy, request.diskCachePolicy, request.networkCachePolicy);
    }

    public void putAttribute(AttributeKey key, Object value) {
        // Created on the first put with room for one entry; buildMap merges and clears it.
        if (((IdentityHashMap) second) == null) {
            second = new IdentityHashMap(1);
        }
        ((IdentityHashMap) second).put(key, value);
    }

    public Options applyConstraints(Options options) {
        boolean changed;
        Bitmap.Config config = options.config;
        CachePolicy networkPolicy = options.networkCachePolicy;
        // Hardware bitmaps drop to ARGB_8888 when the gate reports no hardware budget.
        if (config == Bitmap.Config.HARDWARE && !((HardwareGate) this.second).hasHardwareBudget()) {
            config = Bitmap.Config.ARGB_8888;
            changed = true;
        } else {
            changed = false;
        }
        if (options.networkCachePolicy.enabled) {
            NetworkObserver observer = (NetworkObserver) this.first;
            boolean online;
            // refresh and the read of online hold the observer's monitor together, so no other
            // synchronized caller runs between them.
            synchronized (observer) {
                observer.refresh();
                online = observer.online;
            }
            // Without a connection the network cache policy is turned off.
            if (!online) {
                networkPolicy = CachePolicy.DISABLED;
                changed = true;
            }
        }
        // With neither config nor network policy changed, the same Options instance is returned
        // instead of a copy.
        if (!changed) {
            return options;
        }
        // Every other field carries over into a new Options with the adjusted config and network
        // policy.
        Context context = options.context;
        ColorSpace colorSpace = options.colorSpace;
        SizeSpec sizeSpec = options.size;
        Scale scale = options.scale;
        boolean allowInexactSize = options.allowInexactSize;
        boolean allowRgb565 = options.allowRgb565;
        boolean premultiplied = options.premultiplied;
        String diskCacheKey = options.diskCacheKey;
        Headers headers = options.headers;
        Tags tags = options.tags;
        Parameters parameters = options.parameters;
        CachePolicy memoryPolicy = options.memoryCachePolicy;
        CachePolicy diskPolicy = options.diskCachePolicy;
        return new Options(context, config, colorSpace, sizeSpec, scale, allowInexactSize, allowRgb565, premultiplied, diskCacheKey, headers, tags, parameters, memoryPolicy, diskPolicy, networkPolicy);
    }

    @Override
    public void onLoadError(int defaultable, FeedbackTitleLambda periodId, LoadInfo loadInfo, LoadData loadData, IOException iOException, boolean z) {
        // Same mapping and posting as onFormatChanged; the exception and the boolean travel with
        // the posted task.
        Pair pair = mapEventTarget(defaultable, periodId);
        if (pair != null) {
            ((PlaylistManager) this.second).handler.post(new SweepGradient(this, pair, loadInfo, loadData, iOException, z, 0));
        }
    }

    @Override
    public void onLoadCompleted(int defaultable, FeedbackTitleLambda periodId, LoadInfo loadInfo, LoadData loadData) {
        // The LoadEventTask kind differs per callback: 0 for started, 1 for canceled, 2 for
        // completed.
        Pair pair = mapEventTarget(defaultable, periodId);
        if (pair != null) {
            ((PlaylistManager) this.second).handler.post(new LoadEventTask(this, pair, loadInfo, loadData, 2));
        }
    }

    @Override
    public void onLoadStarted(int defaultable, FeedbackTitleLambda periodId, LoadInfo loadInfo, LoadData loadData) {
        Pair pair = mapEventTarget(defaultable, periodId);
        if (pair != null) {
            ((PlaylistManager) this.second).handler.post(new LoadEventTask(this, pair, loadInfo, loadData, 0));
        }
    }

    // Maps a child period id onto the holder's uid; returns null when the period is not active.
    public Pair mapEventTarget(int defaultable, FeedbackTitleLambda periodId) {
        // first must be the MediaSourceHolder whose child periods raise these events.
        MediaSourceHolder holder = (MediaSourceHolder) this.first;
        FeedbackTitleLambda mappedId = null;
        if (periodId != null) {
            for (int i = 0; i < holder.periodIds.size(); i++) {
                // A period matches by sequence number; its id is then rewritten so the period uid
                // pairs the holder's uid with the child's uid.
                if (((FeedbackTitleLambda) holder.periodIds.get(i)).sequenceNumber == periodId.sequenceNumber) {
                    Object periodUid = periodId.periodUid;
                    Object holderUid = holder.uid;
                    int timelineMarker = PlaylistTimeline.DEFAULT_VALUE;
                    mappedId = periodId.withPeriodUid(Pair.create(holderUid, periodUid));
                    break;
                }
            }
            // A non-null period id with no match yields null, and every caller here then drops the
            // event.
            if (mappedId == null) {
                return null;
            }
        }
        // A null period id still yields a pair, with a null id. The index is shifted by the
        // holder's offset: index 2 with offset 5 gives 7.
        return Pair.create(Integer.valueOf(defaultable + holder.indexOffset), mappedId);
    }

    @Override
    public Object then(Task task) {
        // first is the client used to resend and second the bundle it sends.
        MessengerClient client = (MessengerClient) this.first;
        Bundle bundle = (Bundle) this.second;
        if (!task.isSuccessful()) {
            // A failed task passes through unchanged, keeping its exception for the next stage.
            return task;
        }
        Bundle result = (Bundle) task.getResult();
        // Only a result carrying the messenger key triggers sending the bundle again, with the
        // reply extracted on the direct executor; a null result or one without the key returns the
        // original task.
        return result != null && result.containsKey("google.messenger") ? client.send(bundle).onSuccessTask(DirectExecutors.DIRECT, ResultExtractor.INSTANCE) : task;
    }

    @Override
    public void onLoadCanceled(int defaultable, FeedbackTitleLambda periodId, LoadInfo loadInfo, LoadData loadData) {
        Pair pair = mapEventTarget(defaultable, periodId);
        if (pair != null) {
            ((PlaylistManager) this.second).handler.post(new LoadEventTask(this, pair, loadInfo, loadData, 1));
        }
    }

    public ListenerAdapter(Object defaultable, Object nullable) {
        this.first = defaultable;
        this.second = nullable;
    }

    public static ErrorResult createErrorResult(ImageRequest request, Throwable th) {
        Drawable drawable;
        // Missing data prefers the fallback drawable and uses the error drawable only when no
        // fallback is set; other failures use the error drawable. The drawable can still end up
        // null.
        if (th instanceof MissingDataException) {
            RequestDefaults defaults = request.defaults;
            drawable = defaults.fallbackDrawable;
            RequestDefaults shared = RequestUtils.DEFAULTS;
            if (drawable == null) {
                drawable = defaults.errorDrawable;
            }
        } else {
            drawable = request.defaults.errorDrawable;
            RequestDefaults shared = RequestUtils.DEFAULTS;
        }
        return new ErrorResult(drawable, request, th);
    }

    public Alignment getResolvedValue() {
        // Reads the current value of the MutableState held in second.
        return (Alignment) ((MutableState) this.second).getValue();
    }

    public static ListenerAdapter ofEscapedStrings(String... strings) {
        try {
            ByteSequence[] encoded = new ByteSequence[strings.length];
            ByteStore store = new ByteStore();
            for (int i = 0; i < strings.length; i++) {
                String str = strings[i];
                String[] replacements = JsonEscapes.REPLACEMENT_CHARS;
                // Write the string quoted and escaped, then drop the opening quote.
                store.writeByte('\"');
                int length = str.length();
                int last = 0;
                for (int j = 0; j < length; j++) {
                    char charAt = str.charAt(j);
                    String replacement = charAt < 128 ? replacements[charAt] : charAt == 8232 ? "\\u2028" : charAt == 8233 ? "\\u2029" : null;
                    if (replacement != null) {
                        if (last < j) {
                            store.writeUtf8Range(last, j, str);
                        }
                        store.writeUtf8(replacement);
                        last = j + 1;
                    }
                }
                // Copies the tail after the last escape, or the whole string when none was needed.
                if (last < length) {
                    store.writeUtf8Range(last, length, str);
                }
                store.writeByte('\"');
                store.readByte();
                // Reading all remaining bytes empties the store for the next string; each entry
                // keeps its closing quote but not its opening one.
                encoded[i] = store.readBytes(store.size);
            }
            // The strings are cloned so later changes to the caller's array leave the pairing with
            // the encoded options intact.
            return new ListenerAdapter((String[]) strings.clone(), ByteOptions.of(encoded));
        } catch (IOException e) {
            // Any IOException from the store is rethrown unchecked as an AssertionError.
            throw new AssertionError(e);
        }
    }

    public ListenerAdapter(Object defaultable) {
        // Sets only first; second stays null.
        this.first = defaultable;
    }
}
