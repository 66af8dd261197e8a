package repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.routes.dataStore

/** Watches the route settings of [source]'s app (BackgroundTask kind 12 edits them). */
class RouteWatcher(val source: Context)

object RouteWatchers {
    /** The settings store that [context]'s app keeps. */
    fun from(context: Context): DataStore<Preferences> = context.dataStore
}
