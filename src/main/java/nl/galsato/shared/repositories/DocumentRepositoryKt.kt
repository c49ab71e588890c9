@file:JvmName("DocumentRepositoryKt")

package nl.galsato.shared.repositories

/**
 * Must match the FileProvider authority declared in the manifest, or getUriForFile throws.
 */
const val FILE_AUTHORITY = "nl.galsato.engieapp.files"
