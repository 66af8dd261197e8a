package app.ui2

import health.HealthDataSource
import app.user.AppViewModel

// Pulls today's steps and burned calories into the view model, but only when
// health data is available and access has been granted.
suspend fun syncActivityIfPermitted(healthData: HealthDataSource, vm: AppViewModel) {
    // Either early return leaves the view model's activity values unchanged.
    if (!healthData.isAvailable()) return
    if (!healthData.hasPermissions()) return
    val steps = healthData.readStepsToday().toInt()
    vm.updateActivity(steps, healthData.readCaloriesBurnedToday().toFloat())
}

// Pulls today's steps and burned calories into the view model without checking access first.
suspend fun syncActivity(vm: AppViewModel, healthData: HealthDataSource) {
    // Callers must make sure health data is available and access is granted first.
    val steps = healthData.readStepsToday().toInt()
    vm.updateActivity(steps, healthData.readCaloriesBurnedToday().toFloat())
}
