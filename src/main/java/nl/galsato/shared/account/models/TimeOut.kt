/*
 * Singleton LoginResultError case, matched by type or identity in when branches.
 */
package nl.galsato.shared.account.models

object TimeOut : LoginResultError()
