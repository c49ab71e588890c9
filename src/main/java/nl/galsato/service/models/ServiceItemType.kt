/*
 * Lists the kinds of service items, covering payments, contracts, account details, meter readings,
 * export, sync and usage imports.
 */
package nl.galsato.service.models

enum class ServiceItemType {
    /**
     * Declaration order sets each constant's ordinal, so reordering changes ordinal values and
     * sort order.
     */
    MANAGE_PREPAYMENT,
    MANAGE_PAYMENTS,
    MANAGE_PAYMENT_DETAILS,
    MANAGE_CHANGE_TARIFFS,
    MANAGE_FINE_REIMBURSEMENT,
    MANAGE_CHANGE_DETAILS,
    MANAGE_CURRENT_CONTRACT,
    CHANGE_PASSWORD,
    CHANGE_ADDRESS,
    ADD_METERING_POINT,
    MANAGE_METERSTANDS,
    ADD_METERSTANDS,
    VKO,
    EXPORT_DATA,
    MANAGE_NOTIFICATIONS,
    SYNC,
    SHOW_PRIVACY,
    ABOUT,
    IMPORT_CUSTOMER_USAGE,
    IMPORT_PROSPECT_USAGE
}
