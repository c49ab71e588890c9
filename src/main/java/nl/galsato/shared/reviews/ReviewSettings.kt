/*
 * Review prompt rules: an on/off switch and the minimum days between prompts.
 */
package nl.galsato.shared.reviews

data class ReviewSettings(val enabled: Boolean, val daysBetween: Int)
