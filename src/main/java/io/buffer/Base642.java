package io.buffer;

import io.buffer.k_2;

public abstract class Base642 {

	public static final byte[] MAP;

	static {
		// Reads k_2.d so that its class is initialized before the alphabets are encoded.
		k_2 empty = k_2.d;
		// MAP comes from the standard alphabet, whose last two symbols are '+' and '/'.
		MAP = ag.a_2.x("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").a;
		ag.a_2.x("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
	}
}
