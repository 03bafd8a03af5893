package co.seldarel.squadr.domain.interfaces

interface CourseRepositorySource
