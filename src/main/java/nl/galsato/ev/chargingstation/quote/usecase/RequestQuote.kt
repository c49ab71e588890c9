/*
 * Sends a quote request built from QuoteData to the backend API and maps the outcome to one of
 * three RequestQuoteResult objects.
 */
package nl.galsato.ev.chargingstation.quote.usecase

import nl.galsato.ev.EVModule
import nl.galsato.ev.chargingstation.quote.model.QuoteData
import nl.galsato.ev.network.model.getQuoteRequestBody

/**
 * Use-case that submits a charging-station **quote request** to the backend.
 *
 */
object RequestQuote  {

    suspend operator fun invoke(quoteData: QuoteData): RequestQuoteResult {

        val api = EVModule.api
        return try {
            val response = api.requestQuote(quoteData.getQuoteRequestBody())
            if (response.isSuccessful) SuccessEvent else SuccessButFailedEvent
        } catch (e: Exception) {
            
            // Exceptions from building the body or from the call both become NetworkErrorEvent.
            NetworkErrorEvent
        }

    }
}
