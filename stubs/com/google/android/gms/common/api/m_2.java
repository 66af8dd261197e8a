// Stand-in for Play services' GoogleApi.Settings under its lost name: c is the real DEFAULT_SETTINGS.
package com.google.android.gms.common.api;

public final class m_2 {
    public static final GoogleApi.Settings c = GoogleApi.Settings.DEFAULT_SETTINGS;

    private m_2() {
    }
}
