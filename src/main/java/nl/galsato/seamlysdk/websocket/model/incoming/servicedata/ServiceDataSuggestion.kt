/*
 * Serializable suggestion; id and question have defaults, but categories does not, so decoding
 * fails when it is absent.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.servicedata

import kotlinx.serialization.Serializable

@Serializable
internal data class ServiceDataSuggestion(
  val id: Int = 0,
  val question: String = "",
  /**
   * Category ids for this suggestion
   */
  val categories: List<Int>,
)
