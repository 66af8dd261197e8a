/*
 * Origin of bytes: read takes a byte count and an h_2 sink and returns a long, timeout returns its
 * k0_2, and close comes from Closeable.
 */
package io.buffer;

import java.io.Closeable;

import io.buffer.h_2;
import io.buffer.k0_2;

public interface Source extends Closeable {
    long read(long byteCount, h_2 sink);

    k0_2 timeout();
}
