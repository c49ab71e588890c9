/*
 * Screen event that confirms the chosen settings and completes widget configuration.
 */
package nl.galsato.widget_presentation.usage.config

object Save : UsageWidgetScreenEvent
