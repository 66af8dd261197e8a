// Stand-in for Okio's Timeout under its lost name: IS-A the real okio.Timeout.
package io.buffer;

public class k0_2 extends okio.Timeout {
}
