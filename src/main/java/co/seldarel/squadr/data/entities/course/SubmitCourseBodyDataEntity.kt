package co.seldarel.squadr.data.entities.course

/**
 * A course the user submits. No code reads a member of it yet.
 */
class SubmitCourseBodyDataEntity
