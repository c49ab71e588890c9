package nl.galsato.ev.chargingstation.quote.usecase

/**
 * Marker object indicating that the quote request failed because an
 * exception was thrown while communicating with the backend.
 */
object NetworkErrorEvent : RequestQuoteResult
