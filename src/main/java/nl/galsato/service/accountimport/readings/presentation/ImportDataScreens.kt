package nl.galsato.service.accountimport.readings.presentation

/**
 * Each route string must be unique, because NavHost finds a destination by its route.
 */
enum class ImportDataScreens(val route: String) {
    LinkAccount("linkAccount"),
    ImportSuccess("dataImportSuccess"),
    ImportFailed("dataImportFailed"),
    LinkAccountInfo("linkAccountInfo"),
}
