// Stand-in for kotlinx.coroutines.CoroutineScope (readable variant of ij.c0_2).
package ij;

public interface CoroutineScope extends c0_2 {
}
