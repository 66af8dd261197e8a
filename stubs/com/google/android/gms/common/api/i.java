// Stand-in for Play services' Api (an API's name, client builder and client key) under its lost name: holds the real
// com.google.android.gms.common.api.Api made from the same three.
package com.google.android.gms.common.api;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class i {
    public final Api real;

    public i(String name, a_2 clientBuilder, h_2 clientKey) {
        real = new Api(name, clientBuilder, clientKey.real);
    }
}
