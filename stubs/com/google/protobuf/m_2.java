// Stand-in for a generated options message under its lost name (type only).
package com.google.protobuf;

public abstract class m_2 extends g0_2 {
}
