/*
 * SportSource implements the data layer's SportDataSource on top of a SportRemoteSource. Each
 * method maps its data-layer arguments into remote entities, makes one remote call and returns
 * that call's Result. For the outgoing calls the mapping happens before sending, while
 * getSportSession maps the response instead. The only state is the remote reference, so the calls
 * need no particular order.
 */
package com.seldarel.squadr.remote.sources

import co.seldarel.squadr.data.entities.sport.SportGpsDataEntity
import co.seldarel.squadr.data.entities.sport.SportSegmentDataEntity
import co.seldarel.squadr.data.entities.sport.SportSessionDataEntity
import co.seldarel.squadr.data.entities.sport.StepsDataEntity
import co.seldarel.squadr.data.interfaces.SportDataSource
import com.seldarel.squadr.remote.interfaces.SportRemoteSource
import com.seldarel.squadr.remote.mappers.sport.StepsRemoteMapper
import com.seldarel.squadr.remote.mappers.sport.gps.toSportGpsRemoteEntity
import com.seldarel.squadr.remote.mappers.sport.gps.toSportSegmentRemoteEntities
import com.seldarel.squadr.remote.mappers.sport.gps.toSportSessionDataEntity

class SportSource(
   private val remote: SportRemoteSource,
) : SportDataSource {
    override suspend fun pingSportSession(
        sessionId: String,
    ): Result<Boolean> {
        // The ping is sent through pingSession. The identity mapCatching passes the remote
        // Result through as it is, including failures.
        return remote.pingSession(sessionId).mapCatching { it }
    }

    override suspend fun addActivitySteps(
        activityId: String,
        steps: List<StepsDataEntity>,
    ): Result<Boolean> {
        // A new StepsRemoteMapper is built on every call, and the whole list is mapped before the
        // upload begins.
        val stepsRemoteEntities = StepsRemoteMapper().map(steps)
        return remote.uploadSteps(activityId, stepsRemoteEntities).mapCatching { it }
    }

    override suspend fun saveSportSegments(
        sessionId: String,
        segments: List<SportSegmentDataEntity>,
    ): Result<Boolean> {
        val sportSegmentsRemoteEntities = segments.toSportSegmentRemoteEntities()
        return remote.uploadSegments(sessionId, sportSegmentsRemoteEntities).mapCatching { it }
    }

    /**
     * sendSportGps has no override modifier, so it is not part of SportDataSource and can only be
     * reached through a SportSource reference. It also returns Result<String> rather than
     * Result<Boolean>.
     */
    suspend fun sendSportGps(
        activityId: String,
        sportGps: SportGpsDataEntity,
    ) : Result<String> {
        val sportGpsRemoteEntity = sportGps.toSportGpsRemoteEntity()
        return remote.uploadGps(activityId, sportGpsRemoteEntity).mapCatching { it }
    }

    override suspend fun getSportSession(): Result<SportSessionDataEntity> {
       // Here mapCatching does real work: an exception thrown by toSportSessionDataEntity becomes
       // a failed Result instead of propagating, while a remote failure passes through unmapped.
       return remote.getSession().mapCatching {
           it.toSportSessionDataEntity()
       }
    }

    override suspend fun endSportSession(sessionId: String): Result<Boolean> {
        return remote.endSession(sessionId).mapCatching { it }
    }

    override suspend fun updateActivitySteps(
        activityId: String,
        steps: List<StepsDataEntity>,
    ): Result<Boolean> {
        val stepsRemoteEntities = StepsRemoteMapper().map(steps)
        // Steps are mapped the same way as in addActivitySteps, but sent through syncSteps instead of
        // uploadSteps.
        return remote.syncSteps(activityId, stepsRemoteEntities).mapCatching { it }
    }
}
