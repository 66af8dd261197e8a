// Stand-in for lifecycle's viewModelScope.launch under the readable name the preferences code imports: the same
// launcher as tasks.ViewModelTasks.
package app.tasks

typealias ViewModelTasks = tasks.ViewModelTasks
