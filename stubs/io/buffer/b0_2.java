// Stand-in for Okio's Options under its lost name (BufferedSource.select names only the type).
package io.buffer;

public abstract class b0_2 {
}
