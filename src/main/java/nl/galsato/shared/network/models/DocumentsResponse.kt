/*
 * Holds a single list of Document entities.
 */
package nl.galsato.shared.network.models

import nl.galsato.shared.persistance.entities.Document

data class DocumentsResponse(val documents: List<Document>)
