/*
 * A Runnable that hands provider and state to one of five static GrpcCallProvider methods picked
 * by getValue: 0 to b, 1 to e, 2 to c, 3 to d, and any other value to a.
 */
package app.dispatch2;

import com.google.firebase.firestore.remote.GrpcCallProvider;

import yh.v0;

public final class DispatchRunnable implements Runnable {
	public final int getValue;
	public final GrpcCallProvider provider;
	public final v0 state;

	public DispatchRunnable(GrpcCallProvider grpcCallProvider, v0 state, int i) {
		this.getValue = i;
		this.provider = grpcCallProvider;
		this.state = state;
	}

	@Override
	public final void run() {
		switch (this.getValue) {
			case 0:
				GrpcCallProvider.b(this.provider, this.state);
				return;
			case 1:
				GrpcCallProvider.e(this.provider, this.state);
				return;
			case 2:
				GrpcCallProvider.c(this.provider, this.state);
				return;
			case 3:
				GrpcCallProvider.d(this.provider, this.state);
				return;
			default:
				GrpcCallProvider.a(this.provider, this.state);
				return;
		}
	}
}
