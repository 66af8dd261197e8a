// Stand-in for Okio's Buffer under its lost name: holds a real okio.Buffer (the first commit's sources and sinks
// name only the type).
package io.buffer;

public final class h_2 {
    public final okio.Buffer buffer = new okio.Buffer();
}
