/*
 * Turns a per-item key function into an index-based one by indexing into items. An out-of-range
 * index throws.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection

class SheetItemKey(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any = key(items[index])
}
