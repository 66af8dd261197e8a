/*
 * Packages one of four deferred jobs as a Callable: a boolean database query, a consent lookup, a
 * record load, and an app instance id read that depends on analytics storage consent. The kind
 * code picks the branch in call, and target and argument are cast to the types that branch
 * expects, so a wrong pairing fails with a ClassCastException. Kind 0 also releases its bound
 * query from finalize.
 */
package app.dispatch3;

import android.database.Cursor;

import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.common.internal.j0_2;

import java.util.concurrent.Callable;

import app.data.ComposeHelpers;

import measurement.AppMetadata;
import measurement.ConsentResult;
import measurement.ConsentState;
import measurement.ConsentType;
import measurement.DataStore;
import measurement.MeasurementService;
import measurement.ServiceScheduler;

import sqlite.BoundQuery;

public final class CallableTask implements Callable {

    /**
     * Selects the branch in call and finalize: 0, 1, 2, or any other value for the instance id
     * branch.
     */
    public final int kind;
    /**
     * Cast per kind: a WorkStore with a BoundQuery, a MeasurementService with AppMetadata or a
     * String, or a ServiceScheduler with AppMetadata.
     */
    public final Object target;
    public final Object argument;

    public CallableTask(int defaultable, Object instance, Object defaultInstance) {
        this.kind = defaultable;
        this.target = instance;
        this.argument = defaultInstance;
    }

    @Override
    public final Object call() {
        boolean nonDefaultBoolean = false;
        switch (this.kind) {
            case 0:
                WorkStore store = (WorkStore) this.target;
                BoundQuery query = (BoundQuery) this.argument;
                // The first column of the first row is read as a flag, so 1 gives true and 0 gives
                // false.
                Cursor cursor = ComposeHelpers.queryWithWindowCopy((WorkDatabase_Impl) store.database, query, false);
                try {
                    if (cursor.moveToFirst()) {
                        if (cursor.getInt(0) != 0) {
                            nonDefaultBoolean = true;
                        }
                        return Boolean.valueOf(nonDefaultBoolean);
                    }
                    // No rows gives false rather than null.
                    return Boolean.FALSE;
                } finally {
                    // Runs on every path, including when getInt throws.
                    cursor.close();
                }
            case 1:
                MeasurementService service = (MeasurementService) this.target;
                // The scheduler is initialized before any consent read; case 2 keeps the same
                // order before touching the data store.
                service.scheduler.ensureInitialized();
                return new ConsentResult(service.scheduler.consentFor(((AppMetadata) this.argument).packageName));
            case 2:
                ServiceScheduler scheduler = ((MeasurementService) this.target).scheduler;
                scheduler.ensureInitialized();
                DataStore dataStore = scheduler.dataStore;
                ServiceScheduler.checkInitialized(dataStore);
                return dataStore.loadRecords((String) this.argument);
            default:
                ServiceScheduler owner = (ServiceScheduler) this.target;
                AppMetadata metadata = (AppMetadata) this.argument;
                String packageName = metadata.packageName;
                j0_2.i(packageName);
                ConsentState consentState = owner.consentState(packageName);
                ConsentType consentType = ConsentType.ANALYTICS_STORAGE;
                // Both the consent stored for the package and the consent parsed from the app's
                // own settings must grant analytics storage; if either denies it, a warning is
                // logged and null is returned.
                if (consentState.isGranted(consentType) && ConsentState.fromSettings(100, metadata.consentSettings).isGranted(consentType)) {
                    return owner.appInfo(metadata).instanceId();
                }
                owner.logger().warning.log("Analytics storage consent denied. Returning null app instance id");
                return null;
        }
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            // A collected kind 0 task releases its bound query; other kinds use the default
            // finalizer.
            case 0:
                ((BoundQuery) this.argument).release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
