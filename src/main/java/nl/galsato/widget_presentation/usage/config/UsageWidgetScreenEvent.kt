/*
 * Common marker type for every user action the widget configuration screen emits.
 */
package nl.galsato.widget_presentation.usage.config

interface UsageWidgetScreenEvent
