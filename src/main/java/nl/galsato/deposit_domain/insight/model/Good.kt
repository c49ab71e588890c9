/*
 * Singleton ProgressRating value marking a good rating; compare by identity.
 */
package nl.galsato.deposit_domain.insight.model

internal object Good : ProgressRating
