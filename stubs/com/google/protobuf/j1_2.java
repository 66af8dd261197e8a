// Stand-in for protobuf-lite's MessageLiteOrBuilder under its lost name: the real interface.
package com.google.protobuf;

public interface j1_2 extends MessageLiteOrBuilder {
}
