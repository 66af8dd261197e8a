/*
 * Passes the stored two strings, the long and the s1.q_2, along with the c1.m0_2 argument and
 * c1.u_2.M(385), to ia.s_2.e, then returns ki.q_2.a.
 */
package app.ui2;

public final class ProgressBarContent implements xi.e_2 {
    public final String tag;
    public final String message;
    public final long durationMillis;
    public final s1.q_2 status;

    public ProgressBarContent(String str, String str2, long j, s1.q_2 modifier2, int i) {
        this.tag = str;
        this.message = str2;
        this.durationMillis = j;
        this.status = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c1.m0_2 composer = (c1.m0_2) obj;
        int i = c1.u_2.M(385);
        ia.s_2.e(tag, message, durationMillis, status, composer, i);
        return ki.q_2.a;
    }
}
