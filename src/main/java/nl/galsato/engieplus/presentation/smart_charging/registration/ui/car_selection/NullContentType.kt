/*
 * Content-type function that returns null for every item, so no item gets a distinct content type.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection

object NullContentType : (Any) -> Nothing? {
    override fun invoke(item: Any): Nothing? = null
}
