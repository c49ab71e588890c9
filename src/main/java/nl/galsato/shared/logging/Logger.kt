package nl.galsato.shared.logging

import android.content.Context
import android.net.Uri

import androidx.core.content.FileProvider

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import nl.galsato.shared.AbstractApp
import nl.galsato.utils.LogUtils

import org.joda.time.DateTime

/**
 * Use this class to save log files to your device that can be shared.
 * Saves to the cache dir under logs/<which>.log
 */
object Logger {
    /**
     * Stores a message in a separate log file (eg. backgroundservicelock.log)
     * @param what      Things to log.
     * @param which     [Optional] File that the log should belong to.
     * @param when      [Optional] [DateTime] to show when the log was created.
     */
    @JvmStatic
    fun log(what: String?, which: String? = null, `when`: DateTime = DateTime.now()) {
        LogUtils.log("Logging [%s]: %s".format(`when`, what))

        // The file is resolved and created on the calling thread before the write is launched.
        val fileFor = getFileFor(which)

        // Each write is launched separately on the IO dispatcher, so the order of concurrent
        // appends is not guaranteed.
        CoroutineScope(Dispatchers.IO).launch {
            fileFor.appendText("[${`when`.toString("YYYY-MM-dd HH:mm:ss.SSS")}] : $what\n")
        }
    }

    @JvmStatic
    fun reset(which: String? = null) {
        val fileFor = getFileFor(which)

        CoroutineScope(Dispatchers.IO).launch {
            // The delete runs asynchronously, so it may land after an append from a later log
            // call.
            fileFor.delete()
        }
    }

    /**
     * Gets a content [Uri] for the log file with the given name.
     * @param which     [Optional] Which name to get, eg. backgroundservice will retrieve the backgroundservice.log file.
     * @return          The [Uri] for the given log name.
     */
    @JvmStatic
    fun getUriFor(context: Context, which: String? = null): Uri = FileProvider.getUriForFile(context, "nl.galsato.engieapp.files", getFileFor(which))

    @JvmStatic
    private fun getFileFor(which: String? = null): File {
        val logDir = File(AbstractApp.instance.cacheDir, "logs")
        // The result is ignored; mkdir returns false when the directory already exists.
        logDir.mkdir()

        // A null name maps to default.log.
        val logFile = File(logDir, "${which ?: "default"}.log")
        if (!logFile.exists()) {
            logFile.createNewFile()
        }

        return logFile
    }
}
