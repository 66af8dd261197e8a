// Stand-in for a library int callback under a readable name (accept = take one int).
package callbacks;

public interface IntReceiver {
    void accept(int value);
}
