/*
 * Contract for fetching the bank list from a remote source as a Result.
 */
package nl.galsato.transactions.data.datasource.issuer

interface RemoteIssuersDataSource<out Type> {
    suspend fun getBanks(): Result<Type>
}
