/*
 * Declares one suspend call that fetches the tutorials listed under a help id.
 */
package com.seldarel.squadr.remote.interfaces

import com.seldarel.squadr.remote.entities.tutorials.TutorialRemoteEntity

interface TutorialsRemoteSource {
    suspend fun getTutorials(helpId: String): Result<List<TutorialRemoteEntity>>
}
