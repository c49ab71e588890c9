// Stand-in for Firebase Remote Config (see FirebaseRemoteConfig.kt).
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigException(message: String, cause: Throwable? = null) : Exception(message, cause)
