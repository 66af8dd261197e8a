// Stand-in for Google Analytics measurement's trigger-URI parcel under its lost name: a = the URI, b = its
// timestamp, c = its source.
package zd;

public final class o3_2 {
    public final String a;
    public final long b;
    public final int c;

    public o3_2(String a, long b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
