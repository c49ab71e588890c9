/*
 * Contract for recording that a store review prompt was just shown.
 */
package nl.galsato.shared.reviews.use_case

interface SetLastPlayStoreReviewDate {
    operator fun invoke()
}
