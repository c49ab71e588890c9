/*
 * Kinds of rows in the readings list: header, reading and button.
 */
package nl.galsato.meterstands.list

enum class MeterstandItemType {
    HEADER,
    METERSTAND,
    BUTTON,
}
