/*
 * Exception thrown when importing from another account fails.
 */
package nl.galsato.service.accountimport.readings.domain

class AccountCouldNotBeImportedException : Exception("The account could not import data from the other account")
