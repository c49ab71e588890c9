/*
 * Selects which ReadingsRepository load UpdateSmartReadingsWorker performs: the first batch or the
 * history.
 */
package nl.galsato.shared.work

enum class UpdateMode {
    FIRST_BATCH,
    HISTORY
}
