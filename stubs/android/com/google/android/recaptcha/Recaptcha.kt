// Stand-in for the reCAPTCHA client library (com.google.android.recaptcha), which no registry
// serves here. reCAPTCHA is a sign-in service and is not rebuilt: getClient hands out a client
// whose tokens are random, one per call, so the login and registration calls can run.
package com.google.android.recaptcha

import android.app.Application
import java.util.UUID

object Recaptcha {
    suspend fun getClient(application: Application, siteKey: String): Result<RecaptchaClient> =
        Result.success(RecaptchaClient(siteKey))
}

class RecaptchaClient internal constructor(private val siteKey: String) {
    suspend fun execute(action: RecaptchaAction): Result<String> =
        Result.success("${action.action}-${UUID.randomUUID()}")
}

class RecaptchaAction private constructor(val action: String) {
    companion object {
        val LOGIN = RecaptchaAction("login")
    }
}
