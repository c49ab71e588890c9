/*
 * Sealed event type for the payment-method screen; UpdateFailed and UpdateSuccess implement it.
 */
package nl.galsato.paymentmethod.compose

sealed interface PaymentMethodUIEvent
