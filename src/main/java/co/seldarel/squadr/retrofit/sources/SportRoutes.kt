package co.seldarel.squadr.retrofit.sources

import co.seldarel.squadr.retrofit.services.BaseService
import co.seldarel.squadr.retrofit.services.ServiceProvider
import com.seldarel.squadr.remote.entities.sport.SportGpsRemoteEntity
import com.seldarel.squadr.remote.entities.sport.SportSegmentRemoteEntity
import com.seldarel.squadr.remote.entities.sport.SportSessionRemoteEntity
import com.seldarel.squadr.remote.entities.sport.StepsRemoteEntity
import com.seldarel.squadr.remote.interfaces.SportRemoteSource

/**
 * Each method forwards to serviceProvider.getSportService() through a BaseService helper. Routes
 * returning Result<Boolean> use apiCallIgnoreResponseBody; only getSession and uploadGps use
 * apiCall, whose body is read.
 */
class SportRoutes(
    private val serviceProvider: ServiceProvider
) : BaseService(), SportRemoteSource {

    override suspend fun pingSession(id: String): Result<Boolean> {
        return apiCallIgnoreResponseBody { serviceProvider.getSportService().pingSession(id) }
    }

    override suspend fun uploadSteps(id: String, steps: List<StepsRemoteEntity>): Result<Boolean> {
        return apiCallIgnoreResponseBody { serviceProvider.getSportService().uploadSteps(id, steps) }
    }

    override suspend fun uploadSegments(
        id: String,
        segments: List<SportSegmentRemoteEntity>
    ): Result<Boolean> {
        return apiCallIgnoreResponseBody {
            serviceProvider.getSportService().addSegments(
                id,
                segments
            )
        }
    }

    override suspend fun uploadGps(
        id: String,
        entity: SportGpsRemoteEntity
    ): Result<String> {
        // The call yields the whole GPS entity, but callers receive only its id.
        val result = apiCall {
            serviceProvider.getSportService().addGpsData(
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

    override suspend fun getSession(): Result<SportSessionRemoteEntity> {
        return apiCall { serviceProvider.getSportService().startSession() }
    }

    override suspend fun endSession(id: String?): Result<Boolean> {
        // A null id fails inside the call, so it comes back as a failed Result.
        return apiCallIgnoreResponseBody { serviceProvider.getSportService().endSession(id!!) }
    }

    override suspend fun syncSteps(
        id: String,
        steps: List<StepsRemoteEntity>
    ): Result<Boolean> {
        return apiCallIgnoreResponseBody { serviceProvider.getSportService().addManualSteps(id, steps) }
    }
}
