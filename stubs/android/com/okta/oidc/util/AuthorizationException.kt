// Stand-in for the Okta OIDC SDK's error type (see com/okta/oidc/Oidc.kt).
package com.okta.oidc.util

class AuthorizationException(message: String?) : Exception(message)
