// Stand-in for a generated message under its lost name (type only: what an h0_2 builder builds).
package com.google.protobuf;

public abstract class i0_2 extends g0_2 {
}
