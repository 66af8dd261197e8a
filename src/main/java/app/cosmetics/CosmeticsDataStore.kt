/*
 * Provides one preferences DataStore named cosmetics, reachable as an extension on any Context.
 */
package app.cosmetics

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.cosmeticsDataStore: DataStore<Preferences> by preferencesDataStore(name = "cosmetics")
