// Stand-in for the Okta OIDC SDK's token storage (see com/okta/oidc/Oidc.kt): the app only creates it.
package com.okta.oidc.storage

import android.content.Context

class SharedPreferenceStorage(context: Context)
