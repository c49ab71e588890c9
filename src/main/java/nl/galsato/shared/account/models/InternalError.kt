/*
 * LoginResultError case that, unlike the object cases, carries an integer code per instance.
 */
package nl.galsato.shared.account.models

class InternalError(val errorCode: Int) : LoginResultError()
