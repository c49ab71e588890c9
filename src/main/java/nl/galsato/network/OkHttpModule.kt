/*
 * Exposes the shared base OkHttp client builder unchanged through this singleton object.
 */
package nl.galsato.network

import nl.galsato.shared.network.BaseOkHttpModule

import okhttp3.OkHttpClient

object OkHttpModule : BaseOkHttpModule() {
    override fun clientBuilder(): OkHttpClient.Builder = super.clientBuilder()
}
