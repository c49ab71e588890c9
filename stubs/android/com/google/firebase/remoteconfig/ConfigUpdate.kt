// Stand-in for Firebase Remote Config (see FirebaseRemoteConfig.kt): the keys an activation changed.
package com.google.firebase.remoteconfig

class ConfigUpdate(val updatedKeys: Set<String>)
