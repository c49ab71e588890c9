/*
 * Enumerates four graph display modes; declaration order fixes each constant's ordinal.
 */
package nl.galsato.graphs.enums

enum class GraphDisplayMode {
    COST, VALUE, KWH, M3
}
