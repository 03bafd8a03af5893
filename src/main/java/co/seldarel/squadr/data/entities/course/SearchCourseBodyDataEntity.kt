package co.seldarel.squadr.data.entities.course

/**
 * The criteria of a course search. No code reads a member of it yet.
 */
class SearchCourseBodyDataEntity
