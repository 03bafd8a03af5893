// Stand-in for Google Fit (com.google.android.gms:play-services-fitness), which no registry
// serves. The history client answers from FitnessHistory, which tests fill; it holds no steps otherwise.
package com.google.android.gms.fitness

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.result.DataReadResponse
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object Fitness {
    @JvmStatic
    fun getRecordingClient(context: Context, account: GoogleSignInAccount) = RecordingClient()

    @JvmStatic
    fun getHistoryClient(context: Context, account: GoogleSignInAccount) = HistoryClient()
}

/** Recording has nothing to switch on here: FitnessHistory holds whatever steps a test set. */
class RecordingClient internal constructor() {
    fun subscribe(dataType: DataType): Task<Void?> = Tasks.forResult(null)

    fun unsubscribe(dataType: DataType): Task<Void?> = Tasks.forResult(null)
}

class HistoryClient internal constructor() {
    fun readData(request: DataReadRequest): Task<DataReadResponse> = Tasks.forResult(FitnessHistory.read(request))

    fun readDailyTotal(dataType: DataType): Task<DataSet> = Tasks.forResult(FitnessHistory.dailyTotal())
}
