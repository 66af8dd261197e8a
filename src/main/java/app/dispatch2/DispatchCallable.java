/*
 * A Callable whose kind picks the work done on payload: kinds 0 and 1, and every value other than
 * 0 to 2, forward to static library helpers, while kind 2 hands out the next alarm id from a
 * WorkDatabase counter.
 */
package app.dispatch2;

import work.impl.WorkDatabase;

import firebase.lambdas.CrashlyticsCore;
import com.google.firebase.firestore.remote.GrpcCallProvider;
import com.google.firebase.firestore.util.AsyncQueue;

import java.util.concurrent.Callable;

import vb.d_2;

public final class DispatchCallable implements Callable {
	public final int kind;
	public final Object payload;

	public DispatchCallable(Object obj, int i) {
		this.kind = i;
		this.payload = obj;
	}

	@Override
	public final Object call() {
		switch (this.kind) {
			case 0:
				return GrpcCallProvider.g((GrpcCallProvider) this.payload);
			case 1:
				return AsyncQueue.b((Runnable) this.payload);
			case 2:
				WorkDatabase workDatabase = (WorkDatabase) ((d_2) this.payload).b;
				Long storedId = workDatabase.l().h("next_alarm_manager_id");
				// A missing key reads as 0, and the stored long is narrowed to int.
				int currentId = storedId != null ? (int) storedId.longValue() : 0;
				int nextId;
				// Wraps around to 0 once the id range is used up
				if (currentId == Integer.MAX_VALUE) {
					nextId = 0;
				} else {
					nextId = currentId + 1;
				}

				// Stores the advanced id but returns the one it read, e.g. a stored 41 returns 41
				// and leaves 42 behind.
				workDatabase.l().j(new qa.d_2("next_alarm_manager_id", (long) nextId));

				return currentId;
			default:
				return CrashlyticsCore.b((CrashlyticsCore) this.payload);
		}
	}
}
