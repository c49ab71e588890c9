/*
 * Retrofit declaration of the multipart POST that uploads a feedback form. Each field goes in its
 * own named RequestBody part, attachments are appended as ready-made parts, and the server's reply
 * is parsed into a SimpleStatus.
 */
package nl.galsato.contact.feedback.network

import nl.galsato.shared.network.models.SimpleStatus

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface FeedbackAPI {
    @Multipart
    @POST("/api/v1/feedback")
    suspend fun sendFeedback(
            @Part("feedback_type") type: RequestBody,
            @Part("retried_logging_in") login: RequestBody,
            @Part("retried_installing_app") reinstall: RequestBody,
            @Part("troubling_screen") screen: RequestBody,
            @Part("problem_description") description: RequestBody,
            @Part("os") os: RequestBody,
            @Part("os_version") osVersion: RequestBody,
            @Part("app_version") appVersion: RequestBody,
            @Part("device") device: RequestBody,
            @Part attachments: List<MultipartBody.Part>): SimpleStatus
}
