/*
 * A single-call function type that returns a table-creation query string.
 */
package nl.galsato.shared.persistance.use_case

fun interface CreateTableForMigrationQuery {
    operator fun invoke(): String
}
