// Stand-in for Google Analytics measurement's feature flags under their lost names: each a named flag, read
// through a config's P(packageName, flag).
package zd;

public final class x_2 {
    public static final x_2 M0 = new x_2("M0");
    public static final x_2 K0 = new x_2("K0");
    public static final x_2 O0 = new x_2("O0");
    public static final x_2 c1 = new x_2("c1");
    public static final x_2 h0 = new x_2("h0");

    public final String name;

    private x_2(String name) {
        this.name = name;
    }
}
