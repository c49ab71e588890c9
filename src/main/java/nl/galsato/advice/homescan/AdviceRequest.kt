package nl.galsato.advice.homescan

/**
 * Marker type with no members, implemented by the advice objects of this package.
 */
sealed interface AdviceRequest
