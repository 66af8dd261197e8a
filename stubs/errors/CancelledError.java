// Stand-in for media3's ExoTimeoutException under a readable name: an operation that timed out.
package errors;

public final class CancelledError extends RuntimeException {
    public CancelledError(String message) {
        super(message);
    }
}
