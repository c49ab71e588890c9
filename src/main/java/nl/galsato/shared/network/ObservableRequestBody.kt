/*
 * Wraps a request body to report upload progress: bytes pass through a counting sink that forwards
 * them and then calls the suspend listener, blocking the writing thread via runBlocking until it
 * returns.
 */
package nl.galsato.shared.network

import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

class ObservableRequestBody(private val delegate: RequestBody, private val progressListener: (suspend (bytesWritten: Long, contentLength: Long, done: Boolean) -> Unit)? = null) : RequestBody() {

    inner class CountingSink(delegate: Sink, val contentLength: Long) : ForwardingSink(delegate) {

        var bytesWritten: Long = 0

        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)

            this.bytesWritten += byteCount

            progressListener?.let { progressListener ->
                runBlocking {
                    // With an unknown length of -1, done is never reported as true.
                    progressListener(this@CountingSink.bytesWritten, contentLength, contentLength >= 0 && bytesWritten >= contentLength)
                }
            }
        }
    }

    override fun contentType(): MediaType? {
        return delegate.contentType()
    }

    /**
     * Falls back to RequestBody's default of -1, meaning unknown, when the delegate throws.
     */
    override fun contentLength(): Long {
        return try {
            delegate.contentLength()
        } catch (err: IOException) {
            super.contentLength()
        }
    }

    override fun writeTo(sink: BufferedSink) {
        // A new counting sink per call restarts counts at zero; the delegate writes into a buffer
        // over it, so counts advance in chunks and the flush pushes the rest, e.g. a 100-byte body
        // held in the buffer reports (100, 100, true) only then.
        val sinkCount = CountingSink(sink, contentLength()).buffer()
        delegate.writeTo(sinkCount)
        sinkCount.flush()
    }
}
