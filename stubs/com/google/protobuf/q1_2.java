// Stand-in for protobuf-lite's Parser under its lost name: the real interface.
package com.google.protobuf;

@SuppressWarnings("rawtypes")
public interface q1_2 extends Parser {
}
