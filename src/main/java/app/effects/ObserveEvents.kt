package app.effects

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.Flow

/** Shows each message arriving on [events] as a short toast while the caller is on screen. */
@Composable
fun ObserveEvents(events: Flow<String>) {
    val context = LocalContext.current
    LaunchedEffect(events) {
        events.collect { message -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
    }
}
