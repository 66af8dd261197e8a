/*
 * Shares one RandomAccessFile among m_2 handles made by newHandle. lock guards closed and
 * openCount. Reads and closes of the file itself happen under this object's monitor. close marks
 * the handle closed, and closes the file only if no handles are counted at that moment.
 */
package io.buffer;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

import io.buffer.m_2;

public final class FileHandle implements Closeable {
    public boolean closed;
    public final RandomAccessFile file;
    /**
     * Guards closed and openCount only; the file is accessed under synchronized(this).
     */
    public final ReentrantLock lock = new ReentrantLock();
    public int openCount;

    public FileHandle(RandomAccessFile randomAccessFile) {
        this.file = randomAccessFile;
    }

    /**
     * Throws IllegalStateException once closed. Each successful call adds one to openCount, and
     * the m_2 is built after the lock is released.
     */
    public final m_2 newHandle(long offset) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (!this.closed) {
                this.openCount++;
            } else {
                throw new IllegalStateException("closed");
            }
        } finally {
            reentrantLock.unlock();
        }
        return new m_2(this, offset);
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // A repeated close returns here with no effect.
            if (this.closed) {
                return;
            }
            this.closed = true;
            // While handles are counted, the file stays open. Only closed is set, which makes
            // newHandle and size throw.
            if (this.openCount != 0) {
                return;
            }
        } finally {
            reentrantLock.unlock();
        }
        try {
            // Reached only when openCount is zero, with the lock already released.
            synchronized (this) {
                this.file.close();
            }
        } catch (IOException e) {
            // close() declares no checked exceptions, so the IOException is rethrown unchecked.
            throw sneakyThrow(e);
        }
    }

    public final long size() throws IOException {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            reentrantLock.unlock();
        }
        long length;
        synchronized (this) {
            length = this.file.length();
        }
        return length;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
