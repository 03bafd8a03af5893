package co.seldarel.squadr.data.entities.course

/**
 * A course. No code reads a member of it yet.
 */
class CourseDataEntity
