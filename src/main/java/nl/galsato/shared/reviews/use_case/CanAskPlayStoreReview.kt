/*
 * Contract answering whether a store review prompt may be shown now.
 */
package nl.galsato.shared.reviews.use_case

interface CanAskPlayStoreReview {
    operator fun invoke(): Boolean
}
