package co.seldarel.squadr.retrofit.sources

import co.seldarel.squadr.retrofit.services.BaseService
import co.seldarel.squadr.retrofit.services.ServiceProvider
import com.seldarel.squadr.remote.entities.sport.SportGpsRemoteEntity
import com.seldarel.squadr.remote.entities.sport.SportSegmentRemoteEntity
import com.seldarel.squadr.remote.entities.sport.SportSessionRemoteEntity
import com.seldarel.squadr.remote.entities.sport.StepsRemoteEntity
import com.seldarel.squadr.remote.interfaces.SportRemoteSource

/**
 * Each method forwards to serviceProvider.sportService through a BaseService helper. Routes
 * returning Result<Boolean> use apiCallIgnoreResponseBody; only startSession and sendSportGps use
 * apiCall, whose body is read.
 */
class SportRoutes(
    private val serviceProvider: ServiceProvider
) : BaseService(), SportRemoteSource {

    override suspend fun ping(id: String): Result<Boolean> {
        return apiCallIgnoreResponseBody { serviceProvider.sportService.pingSession(id) }
    }

    override suspend fun sendSteps(id: String, steps: List<StepsRemoteEntity>): Result<Boolean> {
        return apiCallIgnoreResponseBody { serviceProvider.sportService.uploadSteps(id, steps) }
    }

    override suspend fun sendSegment(
        id: String,
        segments: List<SportSegmentRemoteEntity>
    ): Result<Boolean> {
        return apiCallIgnoreResponseBody {
            serviceProvider.sportService.addSegments(
                id,
                segments
            )
        }
    }

    override suspend fun sendSportGps(
        id: String,
        entity: SportGpsRemoteEntity
    ): Result<String> {
        // The call yields the whole GPS entity, but callers receive only its id.
        val result = apiCall {
            serviceProvider.sportService.addGpsData(
                id,
                entity
            )
        }
        // Map the returned entity to its id, keeping a failure as it is
        return try {
            // getOrThrow rethrows the stored exception, so a failed call comes back as a failure
            // with that same exception.
            Result.success(result.getOrThrow().id)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun startSession(): Result<SportSessionRemoteEntity> {
        return apiCall { serviceProvider.sportService.startSession() }
    }

    override suspend fun endSession(id: String): Result<Boolean> {
        return apiCallIgnoreResponseBody { serviceProvider.sportService.endSession(id) }
    }

    override suspend fun sendManualSteps(
        id: String,
        steps: List<StepsRemoteEntity>
    ): Result<Boolean> {
        return apiCallIgnoreResponseBody { serviceProvider.sportService.addManualSteps(id, steps) }
    }
}
