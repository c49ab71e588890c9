package nl.galsato.ev.chargingstation.quote.usecase

/**
 * Marker object indicating that the quote request reached the backend
 * but the response was not successful.
 */
object SuccessButFailedEvent : RequestQuoteResult
