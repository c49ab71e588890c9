/*
 * Declares a field-less singleton AdviceRequest, so every reference is one instance.
 */
package nl.galsato.advice.homescan

object HomeAdvice : AdviceRequest
