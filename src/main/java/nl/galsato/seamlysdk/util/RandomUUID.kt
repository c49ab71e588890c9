package nl.galsato.seamlysdk.util

import java.util.UUID

/**
 * Returns a random version 4 UUID as a hyphenated string.
 */
fun randomUUID(): String = UUID.randomUUID().toString()
