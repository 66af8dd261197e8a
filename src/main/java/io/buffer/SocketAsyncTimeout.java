/*
 * Timeout for a Socket. Its j callback closes the socket and logs any failure at WARNING instead
 * of propagating it. newTimeoutException turns an optional IOException into a
 * SocketTimeoutException that carries it as the cause.
 */
package io.buffer;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

import io.buffer.b_2;
import io.buffer.e_2;

public final class SocketAsyncTimeout extends e_2 {
    public final Socket socket;

    public SocketAsyncTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final void j() {
        Socket socket = this.socket;
        try {
            // Any Exception from close is logged with the socket in the message and not rethrown,
            // so j returns normally.
            socket.close();
        } catch (Exception e) {
            Level level = Level.WARNING;
            Logger logger = IoLog.logger;
            logger.log(level, "Failed to close timed out socket " + socket, (Throwable) e);
        } catch (AssertionError e2) {
            // Only assertion errors recognized by b_2.f are logged; others are rethrown.
            if (!b_2.f(e2)) {
                throw e2;
            }
            Level level2 = Level.WARNING;
            Logger logger2 = IoLog.logger;
            logger2.log(level2, "Failed to close timed out socket " + socket, (Throwable) e2);
        }
    }

    /**
     * Always returns a new SocketTimeoutException with the message timeout. A null argument leaves
     * its cause unset.
     */
    public final IOException newTimeoutException(IOException iOException) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (iOException != null) {
            socketTimeoutException.initCause(iOException);
        }
        return socketTimeoutException;
    }
}
