package co.seldarel.squadr.domain.entities.sport.run.gps

/**
 * A free session (DEFAULT), a route between two points (ITINERARY) or a session along a course
 * (COURSE).
 */
enum class SportGpsMode {
    DEFAULT,
    ITINERARY,
    COURSE
}
