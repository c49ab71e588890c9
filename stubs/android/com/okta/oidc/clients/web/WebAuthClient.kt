// Stand-in for the Okta OIDC SDK's web clients (see com/okta/oidc/Oidc.kt): types only.
package com.okta.oidc.clients.web

import com.okta.oidc.AuthClient

/** Signs in through the browser and reports to the registered callback. */
interface WebAuthClient : AuthClient

/** The blocking form of WebAuthClient. */
interface SyncWebAuthClient
