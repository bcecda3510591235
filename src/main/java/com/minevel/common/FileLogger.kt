/*
 * A file-backed logger passes each message to the parent logger, then appends it with timestamp,
 * pid, tid, priority and tag to rotating files in a cache folder. All file work runs on one
 * HandlerThread: execute runs a task inline when already on that thread and posts it otherwise, so
 * the stream, current file and size fields are only touched from that worker. The constructor's
 * first task collects the filename tail and package info, creates the folder and calls prepare,
 * which closes the old file, opens a new one with a header and trims old files to a total budget.
 * Writes are buffered, flushed 15 seconds after the last write or after a wtf call, and the stream
 * is closed on destroy.
 */
package com.minevel.common

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Log
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

internal class FileLogger(context: Context) : MinevelLogger.ShareLogger() {

    companion object {
        /**
         * Both formats are only used inside tasks that run on the worker thread.
         */
        private val FILE_NAME_FORMAT: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss-SSS", Locale.US)
        private val DATETIME_FORMAT: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
        /**
         * Indexed directly by the Android priority value: Log.VERBOSE is 2, so two empty entries
         * fill indices 0 and 1, and Log.ASSERT is 7, the last index. Each tag is padded to six
         * characters so the columns line up.
         */
        private val PRIORITY_TAGS = arrayOf("", "",
            "VERB  ",   // Log.VERBOSE
            "DEBUG ",   // Log.DEBUG
            "INFO  ",   // Log.INFO
            "WARN  ",   // Log.WARN
            "ERROR ",   // Log.ERROR
            "ASSERT"    // Log.ASSERT
        )
        private const val FOLDER_NAME = "minevel-log"
        private const val MAIN_PROCESS_NAME = "main"
        private const val FILENAME_EXTENSION = ".log"
        private const val DELAY_FLUSH = 15 * 1000L // 15 seconds
        /**
         * Budget for all files in the folder, enforced by deleteFiles each time a new file is
         * opened.
         */
        const val MAX_TOTAL_SIZE = 10 * 1024 * 1024 // 10 MB
        /**
         * A write that would bring the current file to this size or beyond opens a new file first.
         */
        const val MAX_FILE_SIZE = 1024 * 1024 // 1 MB
    }

    /**
     * Set once by destroy; after that execute drops every new task.
     */
    private val destroyed: AtomicBoolean = AtomicBoolean(false)
    private val workerThread: HandlerThread
    private val workerHandler: Handler
    private val pid: Int = android.os.Process.myPid()
    /**
     * Uses the external cache dir when it is available, otherwise the internal cache dir.
     */
    val logFolder: File
    /**
     * Stays empty until the first worker task sets it, which happens before the first prepare.
     */
    private var filenameTail: String = ""
    private var currentFile: File? = null
    private var outputStream: OutputStream? = null
    /**
     * Bytes written to currentFile, header included; prepare resets it for each new file.
     */
    private var currentFileSize: Long = 0L
    /**
     * A single shared instance, so removeCallbacks can cancel a pending delayed flush before
     * another one is scheduled.
     */
    private val flushRunnable: Runnable = Runnable {
        try {
            outputStream?.flush()
        } catch (e: Throwable) {
            internalLog("flush log failed: %s", currentFile, throwable = e)
        }
    }

    // package info
    private var packageVersionInfo: String? = null
    /**
     * These stay null if the package lookup fails, and the header then prints "null" for them.
     */
    private var packageUid: String? = null
    private var packageFirstInstallTime: String? = null
    private var packageLastUpdateTime: String? = null

    init {
        logFolder = File(context.externalCacheDir ?: context.cacheDir, FOLDER_NAME)
        val worker = HandlerThread(FileLogger::class.java.simpleName)
        worker.start()
        workerThread = worker
        // The handler must exist before the first execute call below, because execute posts to it.
        workerHandler = Handler(worker.looper)
        execute {
            filenameTail = getFilenameTail(context)

            // get package info
            try {
                val packageInfo: PackageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0))
                } else {
                    context.packageManager.getPackageInfo(context.packageName, 0)
                }
                packageVersionInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    "${packageInfo.versionName}(${packageInfo.longVersionCode})"
                } else {
                    "${packageInfo.versionName}(${packageInfo.versionCode})"
                }
                packageUid = "${packageInfo.applicationInfo?.uid}"
                packageFirstInstallTime = DATETIME_FORMAT.format(Date(packageInfo.firstInstallTime))
                packageLastUpdateTime = DATETIME_FORMAT.format(Date(packageInfo.lastUpdateTime))
            } catch (t: Throwable) {
                // ignored
            }

            // If the folder cannot be made, prepare never runs, outputStream stays null, and log
            // lines are dropped.
            if (!logFolder.exists() && !logFolder.mkdirs()) {
                internalLog("create log folder failed: %s", logFolder)
                return@execute
            }
            prepare()
            internalLog("create file logger: %s, maxSize=%d, singleSize=%d", filenameTail, MAX_TOTAL_SIZE, MAX_FILE_SIZE)
        }
    }

    /**
     * Sorts newest first and keeps a running total of sizes. Once the total reaches
     * MAX_TOTAL_SIZE, that file and every older one is deleted, because nextIsDelete never resets.
     * Example with newest-first sizes of 4, 4 and 3 MB: the totals are 4, 8 and 11, so only the 3
     * MB file is deleted.
     */
    private fun deleteFiles() {
        val files = logFolder.listFiles() ?: return
        val fileLength = files.size
        if (fileLength > 1) {
            // desc
            files.sortByDescending { it.lastModified() }
        }
        var fileSize = 0L
        var nextIsDelete = false
        for (f in files) {
            val len = f.length()
            fileSize += len
            if (fileSize >= MAX_TOTAL_SIZE) {
                nextIsDelete = true
            }
            if (nextIsDelete) {
                if (f.delete()) {
                    internalLog("delete cache file: %s", f)
                } else {
                    internalLog("delete cache file failed: %s", f)
                }
                fileSize -= len
            }
        }
    }

    private fun execute(r: Runnable) {
        if (destroyed.get()) {
            return
        }
        // Running inline on the worker keeps nested calls, such as flush from inside prepare, in
        // order instead of queuing them behind the current task.
        if (Looper.myLooper() == workerThread.looper) {
            r.run()
        } else {
            workerHandler.post(r)
        }
    }

    /**
     * Strips the package name and one leading ':' or '.'. For package "com.app", process
     * "com.app:remote" gives "remote", and process "com.app" gives "", which becomes "main". A
     * null name also becomes "main".
     */
    private fun getFilenameTail(context: Context): String {
        val processName = getProcessName(context)
        var filenameTail = processName ?: ""
        if (filenameTail.startsWith(context.packageName)) {
            filenameTail = filenameTail.substring(context.packageName.length)
        }
        if (filenameTail.isEmpty()) {
            filenameTail = MAIN_PROCESS_NAME
        } else if (filenameTail.startsWith(":") || filenameTail.startsWith(".")) {
            filenameTail = filenameTail.substring(1)
        }
        return filenameTail
    }

    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    private fun getProcessName(context: Context): String? {
        try {
            // without Application arg, read the process name from ActivityThread via reflection
            val activityThread: Class<*> = Class.forName("android.app.ActivityThread")
            val thread: Any? = activityThread.getDeclaredMethod("currentActivityThread").invoke(null)
            if (thread != null) {
                val name: Any? = activityThread.getDeclaredMethod("getProcessName").invoke(thread)
                if (name is String) {
                    return name
                }
                return null
            }
        } catch (t: Throwable) {
            internalLog("get process name fail", t)

            // fall back to the running processes list
            val pid = android.os.Process.myPid()
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            if (manager != null) {
                val processes = manager.runningAppProcesses
                if (processes == null) {
                    internalLog("unable to get running processes")
                } else {
                    for (process in processes) {
                        if (process.pid == pid) {
                            return process.processName
                        }
                    }
                }
            }
        }
        return ""
    }

    /**
     * Calls super.log directly, so these messages reach only the parent logger and are not written
     * into the log file through this class's log override.
     */
    private fun internalLog(format: String, vararg args: Any?, throwable: Throwable? = null) {
        super.log(Log.DEBUG, FileLogger::class.java.simpleName, String.format(format, *args), throwable)
    }

    /**
     * Runs only on the worker. It writes an end marker to the old stream, flushes it inline,
     * closes it and always clears the stream field, even when closing fails.
     */
    private fun prepare() {
        try {
            outputStream?.apply {
                write("\n==== End of File ====".toByteArray())
            }
            flush()
            outputStream?.close()
        } catch (t: Throwable) {
            internalLog("close stream failed: %s", currentFile, throwable = t)
        } finally {
            outputStream = null
        }
        val now = Date()
        // The timestamp goes down to milliseconds, so a name clash only occurs with a file from
        // the same millisecond, which is then deleted.
        val file = File(logFolder, "${FILE_NAME_FORMAT.format(now)}_$filenameTail$FILENAME_EXTENSION")
        if (file.exists()) {
            if (file.delete()) {
                internalLog("delete active file: %s", file)
            } else {
                internalLog("delete active file failed: %s", file)
            }
        }
        if (file.createNewFile()) {
            internalLog("create new file: %s", file)
            try {
                currentFileSize = 0
                currentFile = file
                outputStream = BufferedOutputStream(FileOutputStream(file))
                val b = arrayOf(
                    String.format("==== Build=%s, Version=%s, UID=%s, API=%d, Model=%s ====\n",
                        "release", packageVersionInfo, packageUid, Build.VERSION.SDK_INT, Build.MODEL).toByteArray(),
                    String.format("==== Installed=%s, Updated=%s ====\n\n", packageFirstInstallTime, packageLastUpdateTime).toByteArray()
                )
                // The header bytes count toward currentFileSize, so the size limit includes them.
                for (i in b.indices) {
                    outputStream?.write(b[i])
                    currentFileSize += b[i].size
                }
                flush()
            } catch (t: Throwable) {
                internalLog("create output stream failed: %s", file, throwable = t)
                outputStream = null
            }
            // Runs after the new file is created, so the new file is newest and is counted first
            // in the trim.
            deleteFiles()
        } else {
            internalLog("create new file failed: %s", file)
        }
    }

    /**
     * The shutdown task is queued behind any tasks already posted, so earlier log lines are
     * written first. quitSafely then lets already-due messages finish and drops delayed ones such
     * as a pending flush. Closing the buffered stream writes out its remaining bytes.
     */
    override fun destroy() {
        if (destroyed.get()) {
            internalLog("destroy and already destroyed")
            return
        }
        destroyed.set(true)
        // execute() refuses work once destroyed, so the shutdown goes to the worker directly
        workerHandler.post {
            internalLog("destroy")
            flush()
            try {
                outputStream?.close()
            } catch (t: Throwable) {
                internalLog("close output stream failed: %s", currentFile, throwable = t)
            } finally {
                outputStream = null
            }
            workerThread.quitSafely()
        }
    }

    /**
     * Cancels any delayed flush, then flushes on the worker. Called from another thread, it is
     * queued after the writes posted before it.
     */
    fun flush() {
        workerHandler.removeCallbacks(flushRunnable)
        execute { flushRunnable.run() }
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        super.log(priority, tag, message, t)
        // Read on the calling thread, because inside the task myTid would return the worker's id.
        val tid = android.os.Process.myTid()
        execute {
            val log = String.format(Locale.US, "%s [%d-%d] %s [%s]: %s\n", DATETIME_FORMAT.format(Date()), pid, tid, PRIORITY_TAGS[priority], tag, message)
            val bytes = log.toByteArray()
            // Example: a size of 1,048,000 plus a 600-byte line gives 1,048,600, which is at least
            // 1,048,576, so a new file is opened before the write.
            if (currentFileSize + bytes.size >= MAX_FILE_SIZE) {
                prepare()
            }
            outputStream?.let {
                try {
                    it.write(bytes)
                } catch (e: Throwable) {
                    internalLog("write log failed: %s", currentFile, throwable = e)
                    return@let
                }
                currentFileSize += bytes.size
                workerHandler.removeCallbacks(flushRunnable)
                // Each write pushes the flush back by 15 seconds, so the delayed flush only fires
                // after 15 seconds without a successful write.
                workerHandler.postDelayed(flushRunnable, DELAY_FLUSH)
            }
        }
    }

    /**
     * After the parent handles the wtf, a flush is queued so buffered lines reach the file.
     */
    override fun wtf(message: String?, vararg args: Any?) {
        super.wtf(message, *args)
        execute {
            flush()
        }
    }

    override fun wtf(t: Throwable?, message: String?, vararg args: Any?) {
        super.wtf(t, message, *args)
        execute {
            flush()
        }
    }

    override fun wtf(t: Throwable?) {
        super.wtf(t)
        execute {
            flush()
        }
    }
}
