// Stand-in for Play services' Api.ClientKey under its lost name: holds a real (final) ClientKey.
package com.google.android.gms.common.api;

@SuppressWarnings("rawtypes")
public final class h_2 {
    public final Api.ClientKey real = new Api.ClientKey();
}
