// Stand-in for Okio's FileHandle source under its lost name: reads the first commit's FileHandle from a position
// into an h_2, and gives its handle count back on close.
package io.buffer;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class m_2 implements Source {
    public final FileHandle fileHandle;
    public long position;
    public boolean closed;

    public m_2(FileHandle fileHandle, long position) {
        this.fileHandle = fileHandle;
        this.position = position;
    }

    @Override
    public long read(long byteCount, h_2 sink) {
        if (closed) throw new IllegalStateException("closed");
        // A byteCount of zero returns -1 here where Okio returns 0, and a negative one fails on
        // the array size, not Okio's IllegalArgumentException.
        byte[] bytes = new byte[(int) Math.min(byteCount, 8192L)];
        int count;
        try {
            synchronized (fileHandle) {
                fileHandle.file.seek(position);
                count = fileHandle.file.read(bytes, 0, bytes.length);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (count <= 0) return -1L;
        sink.buffer.write(bytes, 0, count);
        position += count;
        return count;
    }

    @Override
    public k0_2 timeout() {
        // Okio's FileHandle source gives Timeout.NONE instead of a fresh timeout.
        return new k0_2();
    }

    @Override
    public void close() {
        if (closed) return;
        closed = true;
        boolean last;
        fileHandle.lock.lock();
        try {
            fileHandle.openCount--;
            last = fileHandle.openCount == 0 && fileHandle.closed;
        } finally {
            fileHandle.lock.unlock();
        }
        if (last) {
            try {
                synchronized (fileHandle) {
                    fileHandle.file.close();
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
