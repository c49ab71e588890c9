// Stand-in for the Okta OIDC SDK (com.okta.oidc), which no registry serves here. Okta is a sign-in
// service and is not rebuilt: these are the types and members the older login (nl.galsato.login)
// names, so that it compiles. Nothing in the app creates a client, so no sign-in runs through it.
package com.okta.oidc

import android.app.Activity

/** The outcome of a sign-in that a ResultCallback is told of. */
enum class AuthorizationStatus { AUTHORIZED, CANCELED }

/** Told of the outcome of a sign-in started with WebAuthClient.signIn. */
interface ResultCallback<T, U : Exception> {
    fun onSuccess(result: T)
    fun onCancel()
    fun onError(msg: String?, exception: U?)
}

/** The client's settings (issuer, client id, redirect); the app only holds one. */
class OIDCConfig

/** Extra parameters for the authorization request. */
class AuthenticationPayload private constructor(val parameters: Map<String, String>) {
    class Builder {
        private val parameters = LinkedHashMap<String, String>()
        fun addParameter(name: String, value: String): Builder = apply { parameters[name] = value }
        fun build(): AuthenticationPayload = AuthenticationPayload(parameters.toMap())
    }
}

/** The tokens of a signed-in session. */
class Tokens(val accessToken: String?, val refreshToken: String?)

/** The signed-in session of a client. */
interface SessionClient {
    val tokens: Tokens
}

/** What a web sign-in client does for an Activity. */
interface AuthClient {
    val sessionClient: SessionClient
    fun registerCallback(resultCallback: ResultCallback<AuthorizationStatus, com.okta.oidc.util.AuthorizationException>, activity: Activity)
    fun unregisterCallback()
    fun signIn(activity: Activity, payload: AuthenticationPayload?)
}
