// Stand-in for lifecycle's viewModelScope.launch under an invented readable name: block is a decompiled suspend
// lambda taking the scope.
package tasks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ij.Blocks
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object ViewModelTasks {
    @JvmStatic
    fun launch(viewModel: Any?, block: Any?): Job = (viewModel as ViewModel).viewModelScope.launch { Blocks.call(block, this) }
}
