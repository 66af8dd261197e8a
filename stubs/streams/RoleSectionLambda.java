// Stand-in for gRPC's ClientCall under a readable name (halfClose: no more messages will be sent).
package streams;

public interface RoleSectionLambda {
    void halfClose();
}
