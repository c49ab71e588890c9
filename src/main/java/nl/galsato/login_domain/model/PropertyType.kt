/*
 * Five fixed property kinds, compared and serialized by constant name.
 */
package nl.galsato.login_domain.model

enum class PropertyType {
    Flat,
    House,
    TwoUnderOneRoof,
    Corner,
    Detached
}
