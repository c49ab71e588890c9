/*
 * Wraps the call-back contact request in a cold Flow that emits Loading first, then Success or
 * Error from the response, an IOException or an HttpException.
 */
package nl.galsato.ev.chargingstation.quote.usecase

import java.io.IOException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import nl.galsato.ev.EVModule
import nl.galsato.ev.network.model.ContactRequestBody
import nl.galsato.shared.RequestState

import retrofit2.HttpException

/**
 * Executes "request to be called back" network call to the backend and exposes its progress
 */
class RequestToBeCalledBack() {

    /**
     * Nothing runs until collection, and each collection repeats the network call.
     */
    operator fun invoke(requestBody: ContactRequestBody): Flow<RequestState<Unit>> = flow {
        emit(RequestState.Loading)
        val api = EVModule.api
        try {
            val response = api.requestContact(requestBody)
            val state = if (response.isSuccessful) {
                RequestState.Success(Unit)
            } else {
                // A non-successful response yields Error with no exception attached.
                RequestState.Error()
            }
            emit(state)
        } catch (e: IOException) {
            emit(RequestState.Error(e))
        } catch (e: HttpException) {
            emit(RequestState.Error(e))
        }
    }
}
