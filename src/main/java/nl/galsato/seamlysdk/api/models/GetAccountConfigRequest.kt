/*
 * Serializable request model wrapping one required GetAccountConfigRequestContext, held in its
 * context field.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable

data class GetAccountConfigRequest (

    val context: GetAccountConfigRequestContext

)
