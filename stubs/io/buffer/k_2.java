// Stand-in for Okio's ByteString under its lost name (d = EMPTY): IS-A the real okio.ByteString.
package io.buffer;

public class k_2 extends okio.ByteString {
    public static final k_2 d = new k_2(new byte[0]);

    public k_2(byte[] data) {
        super(data);
    }
}
