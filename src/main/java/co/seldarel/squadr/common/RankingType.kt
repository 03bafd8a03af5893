/*
 * Two ranking kinds with no attached value, told apart only by name and ordinal.
 */
package co.seldarel.squadr.common

enum class RankingType {
    DEFAULT,
    GROUP
}
