// Stand-in for Play services' Api.AbstractClientBuilder under its lost name: IS-A the real one.
package com.google.android.gms.common.api;

@SuppressWarnings("rawtypes")
public abstract class a_2 extends Api.AbstractClientBuilder {
}
