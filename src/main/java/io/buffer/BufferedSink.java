/*
 * Sink with typed write methods that each return a BufferedSink, so writes can be chained; it can
 * also be used as a WritableByteChannel.
 */
package io.buffer;

import java.nio.channels.WritableByteChannel;

import io.buffer.k_2;

public interface BufferedSink extends Sink, WritableByteChannel {
    /**
     * Redeclared without a throws clause, so callers need not catch IOException.
     */
    @Override // Sink, java.io.Flushable
    void flush();

    BufferedSink writeByteString(k_2 byteString);

    BufferedSink writeUtf8(String string);

    BufferedSink writeDecimalLong(long value);

    BufferedSink write(byte[] source);

    BufferedSink writeByte(int value);

    BufferedSink writeInt(int value);

    BufferedSink writeShort(int value);
}
