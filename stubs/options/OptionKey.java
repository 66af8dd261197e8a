// Stand-in for gRPC's CallOptions.Key under a readable name: a named call option key.
package options;

public final class OptionKey {
    public final String name;
    public final int kind;

    public OptionKey(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return name;
    }
}
