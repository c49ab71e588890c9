package nl.galsato.advice.homescan

/**
 * Marker type with no members; any class may implement it.
 */
interface AdviceRequest
