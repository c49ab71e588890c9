/*
 * Screen event that carries the id of the address the widget should show.
 */
package nl.galsato.widget_presentation.usage.config

class SetAddress(val addressId: String) : UsageWidgetScreenEvent
