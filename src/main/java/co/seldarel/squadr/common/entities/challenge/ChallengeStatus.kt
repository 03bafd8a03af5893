/*
 * Three challenge phases, declared in order: not started, started, then finished.
 */
package co.seldarel.squadr.common.entities.challenge

enum class ChallengeStatus {
    CHALLENGE_NOT_STARTED,
    CHALLENGE_STARTED,
    CHALLENGE_FINISHED
}
