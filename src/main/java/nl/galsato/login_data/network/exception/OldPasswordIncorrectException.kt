/*
 * Exception whose fixed message reports a rejected current password.
 */
package nl.galsato.login_data.network.exception

class OldPasswordIncorrectException : Exception( "Incorrect old password!")
