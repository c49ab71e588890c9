/*
 * Maps TransactionStatus to its constant name and back; valueOf throws IllegalArgumentException on
 * unknown names.
 */
package nl.galsato.shared.persistance.entities

object TransactionStatusConverter {
    @JvmStatic
    fun deserialize(value: String): TransactionStatus = TransactionStatus.valueOf(value)

    @JvmStatic
    fun serialize(status : TransactionStatus) : String = status.name
}
