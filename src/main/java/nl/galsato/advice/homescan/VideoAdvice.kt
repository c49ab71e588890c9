/*
 * Stateless singleton AdviceRequest used for a video advice request.
 */
package nl.galsato.advice.homescan

object VideoAdvice : AdviceRequest
