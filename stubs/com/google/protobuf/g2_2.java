// Stand-in for protobuf's Timestamp message under its lost name (type only: a message field's and a oneof's type).
package com.google.protobuf;

public abstract class g2_2 extends g0_2 {
}
