// Stand-in for Play services' GoogleApi under its lost name: IS-A the real GoogleApi, made from the context (the
// activity form's connection-resolution fragment is left out), the real Api, options and settings.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Context;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class n_2 extends GoogleApi {
    public n_2(Context context, Activity activity, i api, Api.ApiOptions options, GoogleApi.Settings settings) {
        super(context, api.real, options, settings);
    }
}
