package nl.galsato.ev.chargingstation.quote.usecase

/**
 * Possible outcomes of a [RequestQuote] invocation.
 */
sealed interface RequestQuoteResult
