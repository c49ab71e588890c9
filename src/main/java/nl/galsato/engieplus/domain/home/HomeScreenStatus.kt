/*
 * Home screen states: still loading, user not registered, or user registered.
 */
package nl.galsato.engieplus.domain.home

enum class HomeScreenStatus {
    Loading,
    NotRegistered,
    Registered
}
