/*
 * Chat reply envelope with a nullable dialog result; the response interceptor checks outputType
 * for TDialog.
 */
package nl.galsato.chat.network.models

class BaseResponse(
    sessionId: String,
    interactionId: String,
    culture: String,
    result: DialogResult?,
) : AbstractBaseResponse<DialogResult?>(sessionId, interactionId, culture, result) {
    var outputType: String? = null
    var outputs: Array<Output> = emptyArray()
}
