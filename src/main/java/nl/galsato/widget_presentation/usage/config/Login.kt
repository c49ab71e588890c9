/*
 * Screen event that leaves configuration to open the app for login.
 */
package nl.galsato.widget_presentation.usage.config

object Login : UsageWidgetScreenEvent
