/*
 * Screen event that abandons widget configuration without saving any choice.
 */
package nl.galsato.widget_presentation.usage.config

object Cancel : UsageWidgetScreenEvent
