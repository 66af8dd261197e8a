/*
 * One class serves many callback interfaces at once, and the int kind decides what several of them
 * do. apply either reads transport contexts from SQLite (kind 8) or wraps an event source. then
 * routes a Task to one of several Firestore helpers, extract picks one of four registrar lookups
 * for a Context, and invoke notifies media listeners. The remaining methods behave the same for
 * every kind, and readServiceValue is a static Binder call that needs no instance.
 */
package firebase.adapters;

import analytics.AnalyticsEvent;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Base64;

import backend.PermissionListLambda;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import firebase.lambdas.FirebaseCommonRegistrar;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.firestore.util.Listener;
import com.google.firebase.firestore.util.Util;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import config.HandlerConfig;

import errors.CancelledError;

import events.Event;
import events.EventSource;
import events.FinishedEvent;

import handlers.HandlerDefaults;
import handlers.HandlerFactory;
import handlers.RequestHandler;

import health.HealthDataService;
import health.HealthDataServiceProxy;

import java.util.ArrayList;

import media.EventFlags;
import media.ListenerHandle;

import player.PlaybackException;
import androidx.media3.common.Player;

import app.priority.PriorityMapping;

import retry.Retrier;

import store.StoreFunction;

import streams.RoleSectionLambda;

import transport.ContextBuilder;

public final class FirebaseDispatcher
        implements Continuation,
        HandlerFactory,
        Listener,
        StoreFunction,
        OnSuccessListener,
        Retrier,
        Event,
        FinishedEvent,
        LibraryVersionComponent.VersionExtractor {
    /**
     * Set at construction and never changed. Each kind-based method reads it, and the methods
     * check different values, such as 8 for apply and 15 to 17 for extract.
     */
    public final int kind;

    public FirebaseDispatcher(int i) {
        this.kind = i;
    }

    public FirebaseDispatcher(Player player) {
        // Fixes kind at 13, which falls to the default branch of apply, extract, invoke and then.
        this.kind = 13;
    }

    // Performs transaction 1 on the health data service and returns the int it replies with.
    public static Integer readServiceValue(IInterface service) throws RemoteException {
        // The service must be the health data proxy; the double cast throws ClassCastException for
        // any other IInterface.
        HealthDataServiceProxy proxy = (HealthDataServiceProxy) (HealthDataService) service;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        int value;
        try {
            // The interface token is written first so the remote side can check the descriptor
            // before it reads the call.
            data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService");
            proxy.remote.transact(1, data, reply, 0);
            // readException rethrows any exception the remote side wrote into the reply, so
            // readInt runs only for a successful reply.
            reply.readException();
            value = reply.readInt();
        } finally {
            // Both parcels come from the shared Parcel pool and are returned in finally, even when
            // transact or readException throws.
            reply.recycle();
            data.recycle();
        }
        return value;
    }

    @Override
    public RequestHandler createHandler(HandlerConfig config) {
        // Builds a new handler for every config; all of them share the HandlerDefaults singleton.
        return new RequestHandler(config, HandlerDefaults.INSTANCE);
    }

    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            case 8:
                {
                    // The join with events keeps only contexts that have at least one event, and
                    // DISTINCT collapses the repeats when a context has several events.
                    Cursor cursor = ((SQLiteDatabase) input)
                            .rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            new String[0]);
                    ArrayList<Object> list;
                    try {
                        list = new ArrayList<>();
                        while (cursor.moveToNext()) {
                            ContextBuilder builder = PermissionListLambda.newBuilder();
                            builder.setBackendName(cursor.getString(1));
                            // The priority column holds an int, which PriorityMapping converts
                            // back into a priority value.
                            builder.priority = PriorityMapping.fromValue(cursor.getInt(2));
                            String extras = cursor.getString(3);
                            // extras is stored as Base64 text. A NULL column gives null extras
                            // rather than an empty array, and flag 0 selects default decoding.
                            builder.extras = extras == null ? null : Base64.decode(extras, 0);
                            list.add(builder.build());
                        }
                    } finally {
                        // The cursor is closed in finally, so a failure while building a row does
                        // not leave it open; the list is returned only after every row has been
                        // read.
                        cursor.close();
                    }
                    return list;
                }
            default:
                // Every kind other than 8 takes this branch, so input must then be an EventSource.
                return new AnalyticsEvent((EventSource) input);
        }
    }

    @Override
    public void iterationFinished(Object listener, EventFlags flags) {
        ((ListenerHandle) listener).getClass();
    }

    @Override
    public String extract(Object param) {
        Context context = (Context) param;
        // Kinds 15, 16 and 17 each use their own registrar method, and every other kind shares a
        // fourth.
        switch (this.kind) {
            case 15:
                return FirebaseCommonRegistrar.c(context);
            case 16:
                return FirebaseCommonRegistrar.b(context);
            case 17:
                return FirebaseCommonRegistrar.d(context);
            default:
                return FirebaseCommonRegistrar.a(context);
        }
    }

    @Override
    public void invoke(Object listener) {
        switch (this.kind) {
            case 11:
                {
                    ListenerHandle handle = (ListenerHandle) listener;
                    // The listener receives a PlaybackException that wraps a CancelledError
                    // carrying the timeout message, with the codes 2 and 1003.
                    CancelledError error = new CancelledError("Player release timed out.");
                    handle.onError(new PlaybackException(2, error, 1003));
                    return;
                }
            // Kind 12 only signals a change, with no payload.
            case 12:
                ((ListenerHandle) listener).onChanged();
                return;
            case 14:
                {
                    ((ListenerHandle) listener).getClass();
                    return;
                }
            case 20:
                {
                    ((AnalyticsListener) listener).getClass();
                    return;
                }
            case 21:
                {
                    ((AnalyticsListener) listener).getClass();
                    return;
                }
            case 22:
                {
                    ((AnalyticsListener) listener).getClass();
                    return;
                }
            case 23:
                {
                    ((AnalyticsListener) listener).getClass();
                    return;
                }
            case 24:
                {
                    ((AnalyticsListener) listener).getClass();
                    return;
                }
            case 25:
                {
                    ((AnalyticsListener) listener).getClass();
                    return;
                }
            case 26:
                {
                    ((AnalyticsListener) listener).getClass();
                    return;
                }
            case 27:
                {
                    ((AnalyticsListener) listener).getClass();
                    return;
                }
            case 28:
                {
                    ((AnalyticsListener) listener).getClass();
                    return;
                }
            default:
                {
                    ((AnalyticsListener) listener).getClass();
                    return;
                }
        }
    }

    @Override
    public void onSuccess(Object call) {
        ((RoleSectionLambda) call).halfClose();
    }

    @Override
    public void onValue(Object value) {
        // Hands each received String value to a static FirestoreClient method.
        FirestoreClient.i((String) value);
    }

    @Override
    public Object then(Task task) throws FirebaseFirestoreException {
        // Kinds 0, 3 and 4 each pass the task to a different Firestore class, and every other kind
        // goes to Util; exceptions thrown there propagate from then.
        switch (this.kind) {
            case 0:
                return FirebaseAppCheckTokenProvider.c(task);
            case 3:
                return FirestoreClient.g(task);
            case 4:
                return Transaction.b(task);
            default:
                return Util.d(task);
        }
    }
}
