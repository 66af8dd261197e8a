package apiclient;

import com.google.android.gms.common.api.a_2;

/**
 * Stand-in for a Play services API client builder; kind picks which API it builds for (8 is SMS Retriever). It
 * builds no client of its own, so the base builder's answer stands.
 */
public final class ClientBuilder extends a_2 {
    public final int kind;

    public ClientBuilder(int kind) {
        this.kind = kind;
    }
}
