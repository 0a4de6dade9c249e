/*
 * Uploads one local file to a directory as background work and reports its state to an observer in
 * the UI. startRequest builds a one-time request whose input is the FileData, serialized to JSON
 * and stored under DATA. It then enqueues the request and observes its WorkInfo for as long as the
 * activity's lifecycle allows. FileWorker parses the JSON back and runs a blocking upload, posting
 * the percent done under Progress. It ends as a success or a failure, with the upload's message
 * stored under DATA either way.
 */
package com.app.avicrobotcloud.homepatient.util

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.app.avicrobotcloud.base.util.OssManagerUploadSync
import com.google.gson.Gson

class UploadFileHelp {

     data class FileData(var localFilePath: String, var dir: String)

    fun startRequest(
        appContext: FragmentActivity,
        data: FileData,
        callBack: (WorkInfo.State, Int?, String) -> Unit
    ) {
        val workManager = WorkManager.getInstance(appContext)
        val uploadWorkRequest = getFileRequest(data)
        workManager.enqueue(uploadWorkRequest)
        workManager.getWorkInfoByIdLiveData(uploadWorkRequest.id)
            .observe(appContext) { workInfo ->
                workInfo?.run {
                    // Progress reads -2 when no progress value is present, and the message is
                    // empty while the output holds none.
                    callBack(
                        workInfo.state,
                        progress.getInt(Progress, -2),
                        outputData.getString(
                            DATA
                        ) ?: ""
                    )
                }
            }

    }

    companion object {
        fun getFileRequest(data: FileData): OneTimeWorkRequest {
            val builder = Data.Builder()
            val dataString = Gson().toJson(data)
            builder.putString(
                DATA,
                dataString
            )

            val data = builder.build()
            val uploadWorkRequest = OneTimeWorkRequestBuilder<FileWorker>().setInputData(data).build()
            return uploadWorkRequest
        }


        const val DATA = "data"
        const val Progress = "Progress"

    }

    internal class FileWorker(appContext: Context, workerParams: WorkerParameters) :
        Worker(appContext, workerParams) {
        override fun doWork(): Result {
            val dataString = inputData.getString(DATA)
            val data = Gson().fromJson(dataString, FileData::class.java)
            val progressData = workDataOf(Progress to 0)
            // Posting 0 before the upload begins lets observers show progress at once.
            setProgressAsync(progressData)
            val result = OssManagerUploadSync.Builder(applicationContext)
                .localFilePath(data.localFilePath, data.dir)
                .build().setPushProgressListener(object : OssManagerUploadSync.OnPushProgressListener { override fun onProgress(currentSize: Long, totalSize: Long) {
                    // The percent is computed in float, so 512 of 2048 bytes gives 0.25 * 100 =
                    // 25.
                    val data = workDataOf(
                        Progress to (currentSize * 1.0f / totalSize * 100).toInt()
                    )
                    setProgressAsync(data)
                } }).push()
            // A positive result type counts as success, and zero or a negative type fails the
            // work.
            if (result.type > 0) {
                val output = workDataOf(
                    DATA to result.msg
                )

                return Result.success(output)
            } else {
                val output = workDataOf(
                    DATA to result.msg
                )
                return Result.failure(output)
            }
        }
    }
}
