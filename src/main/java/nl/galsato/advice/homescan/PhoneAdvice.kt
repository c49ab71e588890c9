/*
 * Stateless singleton AdviceRequest used for a phone advice request.
 */
package nl.galsato.advice.homescan

object PhoneAdvice : AdviceRequest
