package galsato.engieapp.api.model.digitalcx

/**
 * Metadata of a DigitalCX TDialog answer: whether to hide the feedback buttons, and a handover
 * such as "start_live_chat".
 */
data class DialogMetaData(
    val hideFeedback: Boolean?,
    val handover: String?,
)
