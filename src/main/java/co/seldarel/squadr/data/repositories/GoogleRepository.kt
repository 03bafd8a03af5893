/*
 * Reads step counts from Google Fit history for the account signed in with read access to step
 * deltas, and hands results to callers as Flows that run on the IO dispatcher. Each read first
 * checks isFitConnected and emits an empty entity or the caller's fallback value when permissions
 * are missing. History responses are bucketed, flattened to data points, stamped with the hour
 * they start in, and split into automatically recorded and manually entered steps. The recording
 * subscription is started by registerStepsListener and ended by disconnect, which then signs out
 * through the shared signInClient.
 */
package co.seldarel.squadr.data.repositories

import android.content.Context
import android.content.Intent
import android.os.Build

import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.common.Utils
import co.seldarel.squadr.common.toIsoString
import co.seldarel.squadr.data.entities.sport.StepsDataEntity
import co.seldarel.squadr.data.mappers.sport.StepsDataMapper
import co.seldarel.squadr.domain.entities.sport.steps.StepsSportDomainEntity
import co.seldarel.squadr.domain.interfaces.GoogleRepositorySource
import co.seldarel.squadr.domain.interfaces.IStepsListener

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.result.DataReadResponse

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.tasks.await

import org.joda.time.DateTime

/**
 * Needs a Context for every Fit and sign-in call; preferences are read only for the last stored
 * steps update time.
 */
class GoogleRepository(
    private val context: Context,
    private val preferences: SQRPreferences
) : GoogleRepositorySource {
    companion object {
        /**
         * Both the success and failure handlers sign out, so disconnect ends signed out whether or
         * not the unsubscribe worked.
         */
        private fun signOutOnSuccess(repository: GoogleRepository, unused: Void?) {
            repository.signInClient.signOut()
        }

        private fun signOutOnFailure(repository: GoogleRepository, error: Exception) {
            repository.signInClient.signOut()
            SQRLogger.logError(error)
        }

        private fun notifySuccess(listener: IStepsListener, unused: Void?) {
            listener.onStepsChanged()
        }

        private fun notifyFailure(listener: IStepsListener, error: Exception) {
            listener.onFailure(error)
        }
    }

    /**
     * The same options are used to build the sign-in extension, to look up the account and to
     * check permissions, so a data type added here changes what every check requires.
     */
    private var fitnessOptions = FitnessOptions.builder()
        .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
        .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
        .build()
    private var signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .addExtension(fitnessOptions)
        .build()
    /**
     * Initializers run top to bottom, so this must stay after signInOptions, which in turn must
     * stay after fitnessOptions.
     */
    private val signInClient = GoogleSignIn.getClient(context, signInOptions)

    override fun disconnect() {
        val account = GoogleSignIn.getAccountForExtension(context, fitnessOptions)
        // Unsubscribes the recording of step deltas first; sign-out happens only in the task
        // callbacks.
        Fitness.getRecordingClient(context, account)
            .unsubscribe(DataType.TYPE_STEP_COUNT_DELTA)
            .addOnSuccessListener { signOutOnSuccess(this, it) }
            .addOnFailureListener { signOutOnFailure(this, it) }
    }

    override fun registerStepsListener(listener: IStepsListener) {
        // When permissions are missing this returns without calling either listener method.
        if (!isFitConnected()) {
            return
        }
        // A successful subscription fires onStepsChanged once; it does not report later step
        // changes by itself.
        val account = GoogleSignIn.getAccountForExtension(context, fitnessOptions)
        Fitness.getRecordingClient(context, account)
            .subscribe(DataType.TYPE_STEP_COUNT_DELTA)
            .addOnSuccessListener { notifySuccess(listener, it) }
            .addOnFailureListener { notifyFailure(listener, it) }
    }

    /**
     * Builds an hourly read request for steps between two dates.
     */
    private fun buildReadRequest(startAt: Long, endAt: Long) =
        with(DataReadRequest.Builder()) {
            aggregate(DataType.AGGREGATE_STEP_COUNT_DELTA)
            bucketByTime(1, TimeUnit.HOURS)
            setTimeRange(startAt, endAt, TimeUnit.MILLISECONDS)
            build()
        }

    private fun getDailyDataReadRequest() =
        with(DataReadRequest.Builder()) {
            // The range runs from local midnight today to now, in whole seconds, so the single
            // one-day bucket holds today's steps so far.
            val start = LocalDate.now().atStartOfDay(ZoneId.systemDefault())
            val end = LocalDateTime.now().atZone(ZoneId.systemDefault())
            aggregate(DataType.AGGREGATE_STEP_COUNT_DELTA)
            bucketByTime(1, TimeUnit.DAYS)
            setTimeRange(start.toEpochSecond(), end.toEpochSecond(), TimeUnit.SECONDS)
            build()
        }

    private fun getDataReadRequest(): DataReadRequest {
        // endTime is read before the apply block below moves this same Calendar back, so the end
        // stays at the current time.
        val cal = Calendar.getInstance()
        val endTime = cal.timeInMillis

        // Starts at the last stored update, or ten days back at the full hour
        val startTime =
            (preferences.all["user_steps_last_update"] as? Long?) ?: run {
                val c = cal.apply {
                    add(Calendar.DAY_OF_MONTH, -10)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }
                c.timeInMillis
            }

        return with(DataReadRequest.Builder()) {
            aggregate(DataType.AGGREGATE_STEP_COUNT_DELTA)
            bucketByTime(1, TimeUnit.HOURS)
            setTimeRange(
                startTime,
                endTime,
                TimeUnit.MILLISECONDS
            )
            build()
        }
    }

    private fun extractSteps(buckets: DataReadResponse, manual: Boolean) =
        buckets.buckets
            .flatMap { it.dataSets }
            .flatMap { extractStepsFromDataSet(it, manual) }

    private fun extractStepsFromDataSet(dataSet: DataSet, manual: Boolean) =
        dataSet.dataPoints
            // Pair each data point with whether it was entered manually by the user
            .mapIndexed { _, dp ->
                Pair(
                    dp.originalDataSource.device == null && dp.originalDataSource
                        .streamName == "user_input",
                    dp
                )
            }
            .map {
                // Both branches drop minutes and seconds from the point's start. For example,
                // 14:37:12 local becomes 14:00:00 with the zone offset, so points are keyed by
                // their hour.
                Pair(if (Utils.isSdkAtLeast(Build.VERSION_CODES.O)) {
                    Instant.ofEpochSecond(it.second.getStartTime(TimeUnit.SECONDS)).let { instant ->
                        ZonedDateTime.ofInstant(
                            instant,
                            ZoneId.systemDefault()
                        )
                            .withMinute(0)
                            .withSecond(0)
                            .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                    }
                } else {
                    // Below API 26 the Joda-Time path also clears the milliseconds and formats
                    // with toIsoString.
                    DateTime(it.second.getStartTime(TimeUnit.MILLISECONDS))
                        .withMinuteOfHour(0)
                        .withSecondOfMinute(0)
                        .withMillisOfSecond(0)
                        .toIsoString()
                }, Pair(it.first, it.second.getValue(Field.FIELD_STEPS).asInt()))
            }
            .filter {
                // Keeps manual points when manual is true and automatic points otherwise, so the
                // two calls made per response never share a point.
                manual && it.second.first || !manual && !it.second.first
            }
            .map {
                StepsDataEntity(it.first, it.second.second)
            }

    /**
     * startAt and endAt are epoch milliseconds and are read in hourly buckets.
     */
    override fun getStepsBetween(startAt: Long, endAt: Long): Flow<StepsSportDomainEntity> = flow {
            if (!isFitConnected()) {
                emit(StepsSportDomainEntity())

                return@flow
            }
            val account = GoogleSignIn.getAccountForExtension(context, fitnessOptions)
            val response = Fitness.getHistoryClient(context, account)
                .readData(buildReadRequest(startAt, endAt)).await()

            // The same response is scanned twice, once per kind, instead of being read again.
            val realSteps =
                extractSteps(response, false)
            val manualSteps =
                extractSteps(response, true)

            emit(
                StepsSportDomainEntity(
                    StepsDataMapper().toDomainList(realSteps),
                    StepsDataMapper().toDomainList(manualSteps)
                )
            )
        }
        .flowOn(Dispatchers.IO)

    override fun isFitConnected(): Boolean {
        val account = GoogleSignIn.getAccountForExtension(context, fitnessOptions)

        return GoogleSignIn.hasPermissions(account, fitnessOptions)
    }

    /**
     * Checks only that some account has signed in before, not that it granted the fitness
     * permissions that isFitConnected requires.
     */
    override fun isFitAvailable(): Boolean = GoogleSignIn.getLastSignedInAccount(context) != null

    /**
     * The steps argument is emitted only when Fit is not connected; otherwise it is ignored.
     */
    override fun fetchDailyLocalSteps(steps: Int): Flow<Int> = flow {
            if (!isFitConnected()) {
                emit(steps)

                return@flow
            }
            val account = GoogleSignIn.getAccountForExtension(context, fitnessOptions)
            // From API 26 on, this sums the automatic hourly entries of today's bucket, so manual
            // steps are left out. Below that, it takes the first point of readDailyTotal, or 0
            // when there is none or the value is null.
            val dataSet = if (Utils.isSdkAtLeast(Build.VERSION_CODES.O)) {
                val response = Fitness.getHistoryClient(context, account)
                    .readData(getDailyDataReadRequest()).await()
                StepsDataMapper().toDomainList(extractSteps(response, false))
                    .fold(0) { acc, newData ->
                        acc + newData.count
                    }
            } else {
                (Fitness.getHistoryClient(context, account)
                    .readDailyTotal(DataType.TYPE_STEP_COUNT_DELTA)
                    .await().dataPoints.map {
                        it.getValue(Field.FIELD_STEPS)?.asInt() ?: 0
                    }.firstOrNull() ?: 0)
            }
            emit(
                dataSet
            )
        }.flowOn(Dispatchers.IO)

    override fun getSignInIntent(): Flow<Intent> = flow {
        // The intent is fetched from the shared client only when the flow is collected.
        emit(signInClient.signInIntent)
    }

    override fun handleSignInResult(data: Intent?): Flow<Boolean> = flow {
        // false is emitted only when the result is null. A failed sign-in throws ApiException from
        // getResult, which reaches the collector as an error.
        GoogleSignIn.getSignedInAccountFromIntent(data)
            .getResult(ApiException::class.java) ?: run {
            emit(false)

            return@flow
        }
        emit(true)
    }

    override fun fetchLocalSteps(): Flow<StepsSportDomainEntity> =
        flow {
            if (!isFitConnected()) {
                emit(StepsSportDomainEntity())

                return@flow
            }
            val account = GoogleSignIn.getAccountForExtension(context, fitnessOptions)
            val response = Fitness.getHistoryClient(context, account)
                .readData(getDataReadRequest()).await()

            val realSteps =
                extractSteps(response, false)
            val manualSteps =
                extractSteps(response, true)

            emit(
                StepsSportDomainEntity(
                    StepsDataMapper().toDomainList(realSteps),
                    StepsDataMapper().toDomainList(manualSteps)
                )
            )
        }.flowOn(Dispatchers.IO)
}
