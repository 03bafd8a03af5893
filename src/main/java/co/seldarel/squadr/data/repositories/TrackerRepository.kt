package co.seldarel.squadr.data.repositories

import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.data.interfaces.TrackerDataSource
import co.seldarel.squadr.domain.interfaces.TrackerRepositorySource

/**
 * Nothing asks the repository for trackers yet.
 */
class TrackerRepository(
    private val trackerSource: TrackerDataSource,
    private val preferences: SQRPreferences
) : TrackerRepositorySource
