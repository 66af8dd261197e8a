// Stand-in for kotlinx.collections.immutable's EndOfChain marker under an invented readable name.
package sentinels;

public final class EndOfChain {
    public static final EndOfChain INSTANCE = new EndOfChain();

    private EndOfChain() {
    }
}
