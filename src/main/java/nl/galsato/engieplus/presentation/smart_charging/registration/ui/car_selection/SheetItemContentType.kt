/*
 * Turns a per-item content-type function into an index-based one by looking the item up in items.
 * An index outside the list throws.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection

class SheetItemContentType(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? = contentType(items[index])
}
