/*
 * Holds no navigation actions, and its private constructor prevents instances.
 */
package co.seldarel.squadr.presentation.views.home.challenge

class ChallengeViewDirections private constructor() {
    companion object
}
