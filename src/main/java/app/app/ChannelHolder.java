/*
 * Builds one o0_2 via p0_2.b(8, 5, null) at class load, exposes it under two fields, and send
 * passes q_2.a to its o method.
 */
package app.app;

import ki.q_2;

import app.coroutines.o0_2;
import app.coroutines.p0_2;

public abstract class ChannelHolder {
	public static final o0_2 channel;
	public static final o0_2 channelAlias;

	static {
		o0_2 sharedFlow = p0_2.b(8, 5, null);
		channel = sharedFlow;
		channelAlias = sharedFlow;
	}

	public static void send() {
		channel.o(q_2.a);
	}
}
