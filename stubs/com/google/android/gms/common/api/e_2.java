// Stand-in for Play services' Api.ApiOptions under its lost name: n is the real NO_OPTIONS.
package com.google.android.gms.common.api;

public final class e_2 {
    public static final Api.ApiOptions.NoOptions n = Api.ApiOptions.NO_OPTIONS;

    private e_2() {
    }
}
