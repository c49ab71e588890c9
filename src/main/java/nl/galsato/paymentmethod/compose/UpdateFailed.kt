/*
 * A field-less singleton PaymentMethodUIEvent, so every reference is the same instance.
 */
package nl.galsato.paymentmethod.compose

object UpdateFailed: PaymentMethodUIEvent
