/*
 * Shows a reminder notification built from the work request's input data when WorkManager runs
 * this worker.
 */
package com.solleza.strengthbuilder.notification

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.notify.AppHelpers

class ReminderWorker(val appContext: Context, workerParams: WorkerParameters) :
  CoroutineWorker(appContext, workerParams) {
  override suspend fun doWork(): Result {
    // Failures are swallowed; the worker always reports success
    runCatching {
      // A missing type defaults to walking and a missing message to an empty string, so the
      // notification call never receives null.
      val type    = inputData.getString("type") ?: "walking"
      val message = inputData.getString("message") ?: ""
      AppHelpers.showReminderNotification(appContext, type, message)
    }
    return Result.success()
  }
}
