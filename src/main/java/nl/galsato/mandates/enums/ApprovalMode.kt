/*
 * Names three approval modes: app terms, terms with approval, or approval alone.
 */
package nl.galsato.mandates.enums

enum class ApprovalMode {
    APP_TERMS,
    APP_TERMS_AND_APPROVAL,
    APPROVAL
}
