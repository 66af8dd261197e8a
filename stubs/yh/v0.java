// Stand-in for gRPC's ConnectivityState under its lost name (gRPC is not served): a channel's state.
package yh;

public enum v0 {
    CONNECTING, READY, TRANSIENT_FAILURE, IDLE, SHUTDOWN
}
