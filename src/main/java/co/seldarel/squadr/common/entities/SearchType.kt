/*
 * Two search targets, teams or users, told apart only by constant name.
 */
package co.seldarel.squadr.common.entities

enum class SearchType {
    TEAM,
    USER
}
