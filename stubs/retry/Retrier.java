// Stand-in for a library retry callback under a readable name (its callers call no member of it).
package retry;

public interface Retrier {
}
