/*
 * Copies a raw resource's bytes into the file that getTargetFileForResource picks, on the IO
 * dispatcher, and returns that file's Uri in a Result. Errors raised while copying come back as
 * Result.failure, but coroutine cancellation is still thrown.
 */
package nl.galsato.engieplus.data.use_case.impl

import android.content.Context
import android.net.Uri

import androidx.core.net.toUri

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import nl.galsato.engieplus.data.use_case.CopyRawResource
import nl.galsato.shared.extensions.getTargetFileForResource

import okhttp3.internal.closeQuietly

/**
 * Copies a raw resource to a file, so it can be referenced by a Uri.
 */
internal class CopyRawResourceImpl @Inject constructor(
    @param:ApplicationContext private val context: Context
) : CopyRawResource {
    override suspend operator fun invoke(rawResId: Int): Result<Uri> = withContext(Dispatchers.IO) {
        val targetFile = context.getTargetFileForResource(rawResId)

        // Ensure directory exists
        targetFile.parentFile?.mkdirs()

        val outputStream = targetFile.outputStream()

        try {
            context.resources
                .openRawResource(rawResId)
                .use { it.copyTo(outputStream) }

            Result.success(targetFile.toUri())
        } catch (e: Exception) {
            // Cancellation is rethrown so that cancelling the calling coroutine still stops it and
            // does not become an ordinary failure result.
            if (e is CancellationException) throw e

            Result.failure(e)
        } finally {
            // closeQuietly ignores errors from close, so a close failure cannot replace the result
            // already chosen.
            outputStream.closeQuietly()
        }
    }
}
