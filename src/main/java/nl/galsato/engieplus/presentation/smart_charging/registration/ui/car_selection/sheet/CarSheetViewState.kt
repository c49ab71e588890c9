/*
 * Immutable state for a car selection sheet: untyped items, the current pick, a title, loading and
 * retry flags, and a selection callback.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.sheet

data class CarSheetViewState(
    val items: List<Any> = emptyList(),
    val currentItem: Any? = null,
    val title: String = "",
    val isLoading: Boolean = false,
    val offerRetry: Boolean = false,
    val selector: (Any) -> Unit = {}
)
