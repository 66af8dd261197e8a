/*
 * Source with typed reads for bytes, integers, decimal numbers, UTF-8 text and k_2 byte strings.
 * It also gives access to its h_2 buffer, offers an InputStream view and acts as a
 * ReadableByteChannel. Only require, readDecimalLong, readByteArray, readUtf8 and readUtf8Line
 * declare EOFException.
 */
package io.buffer;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;

import io.buffer.b0_2;
import io.buffer.h_2;
import io.buffer.k_2;

public interface BufferedSource extends Source, ReadableByteChannel {
    void require(long byteCount) throws EOFException;

    long select(b0_2 options);

    long readDecimalLong() throws EOFException;

    InputStream inputStream();

    k_2 readByteString(long byteCount);

    byte[] readByteArray() throws EOFException;

    h_2 buffer();

    boolean rangeEquals(long offset, k_2 bytes);

    String readUtf8(long byteCount) throws EOFException;

    byte readByte();

    int readInt();

    short readShort();

    void skip(long byteCount);

    /**
     * Returns a boolean for a byte count, while require, taking the same argument, declares
     * EOFException instead.
     */
    boolean request(long byteCount);

    String readUtf8Line() throws EOFException;
}
