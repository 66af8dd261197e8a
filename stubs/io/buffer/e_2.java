// Stand-in for Okio's AsyncTimeout under its lost name (j = timedOut): IS-A the real okio.AsyncTimeout, whose
// watchdog calls timedOut, handed on to j.
package io.buffer;

public class e_2 extends okio.AsyncTimeout {
    public void j() {
    }

    @Override
    protected void timedOut() {
        j();
    }
}
