package app.result

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * Feedback: a bug report or an idea sent to the team, and what the user sent before with its
 * status. [onBack] leaves it.
 */
@Composable
fun FeedbackScreen(onBack: () -> Any?, viewModel: FeedbackViewModel? = null) {
    val model = viewModel ?: viewModel<FeedbackViewModel>()
    val items by model.items.collectAsState()
    val message by model.message.collectAsState()
    var type by rememberSaveable { mutableStateOf("bug_report") }
    var text by rememberSaveable { mutableStateOf("") }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            Text("Feedback", color = MaterialTheme.colorScheme.onBackground, fontSize = 22.sp)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            FilterChip(selected = type == "bug_report", onClick = { type = "bug_report" }, label = { Text("\ud83d\udc1b Bug") })
            FilterChip(selected = type == "idea", onClick = { type = "idea" }, label = { Text("\ud83d\udca1 Idea") })
        }
        OutlinedTextField(value = text, onValueChange = { text = it }, modifier = Modifier.fillMaxWidth(), minLines = 3)
        Button(onClick = { model.submit(type, text); text = "" }, enabled = text.isNotBlank()) { Text("Send") }
        message?.let { Text(it, color = MaterialTheme.colorScheme.onBackground) }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(items, key = { it.id }) { item ->
                Row(Modifier.fillMaxWidth()) {
                    Text(if (item.type == "bug_report") "\ud83d\udc1b" else "\ud83d\udca1")
                    Text(item.message, color = MaterialTheme.colorScheme.onBackground, modifier = Modifier.weight(1f).padding(horizontal = 8.dp))
                    Text(item.status, color = MaterialTheme.colorScheme.primary)
                }
            }
        }
    }
}
