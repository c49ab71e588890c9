package nl.galsato.ev.chargingstation.quote.usecase

/**
 * Marker object indicating that the quote request was successfully submitted.
 */
object SuccessEvent : RequestQuoteResult
