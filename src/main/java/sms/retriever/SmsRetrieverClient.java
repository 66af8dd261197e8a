/*
 * Base client for the SmsRetriever API. One static API definition, built from a shared client key
 * and ClientBuilder, is handed to the superclass by both constructors.
 */
package sms.retriever;

import android.app.Activity;
import android.content.Context;

import apiclient.ClientBuilder;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.api.h_2;
import com.google.android.gms.common.api.i;
import com.google.android.gms.common.api.m_2;
import com.google.android.gms.common.api.n_2;

public abstract class SmsRetrieverClient extends n_2 {
    private static final h_2 CLIENT_KEY = new h_2();
    private static final a_2 CLIENT_BUILDER = new ClientBuilder(8);
    /**
     * The key and builder are static, so every client instance shares this single API definition.
     */
    private static final i API = new i("SmsRetriever.API", CLIENT_BUILDER, CLIENT_KEY);

    /**
     * The activity is passed twice, as the context and as the activity.
     */
    public SmsRetrieverClient(Activity activity) {
        super(activity, activity, API, e_2.n, m_2.c);
    }

    /**
     * With only a Context, null goes where the activity argument would be.
     */
    public SmsRetrieverClient(Context context) {
        super(context, null, API, e_2.n, m_2.c);
    }
}
