/*
 * Screen event that carries the display mode the user picked for the widget.
 */
package nl.galsato.widget_presentation.usage.config

import nl.galsato.widget_domain.proto.WidgetDisplayMode

class SetDisplayMode(val displayMode: WidgetDisplayMode) : UsageWidgetScreenEvent
