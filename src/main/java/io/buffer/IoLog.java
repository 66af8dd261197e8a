/*
 * Holds the shared java.util.logging Logger that SocketAsyncTimeout writes its warnings to.
 */
package io.buffer;

import java.util.logging.Logger;

public abstract class IoLog {

    public static final Logger logger = Logger.getLogger("okio.Okio");
}
