/*
 * Destination for bytes: write2 takes a byte count and an h_2 source, and timeout returns its
 * k0_2. close and flush are redeclared without throws clauses, so callers need not handle
 * IOException.
 */
package io.buffer;

import java.io.Closeable;
import java.io.Flushable;

import io.buffer.h_2;
import io.buffer.k0_2;

public interface Sink extends Closeable, Flushable {
    void write2(long byteCount, h_2 source);

    k0_2 timeout();

    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close();

    @Override // java.io.Flushable
    void flush();
}
