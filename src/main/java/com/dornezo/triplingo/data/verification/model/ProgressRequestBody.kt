/*
 * Streams a file as an image request body in 2048-byte chunks and reports upload percentage to a
 * Listener. Calls to writeTo are counted on the instance, and the first call sends the bytes
 * without any progress reports.
 */
package com.dornezo.triplingo.data.verification.model

import timber.log.Timber
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.File
import java.io.FileInputStream

internal class ProgressRequestBody(private val mFile: File, private var listener: Listener) :
  RequestBody() {

  interface Listener {
    /**
     * @param progress Percentage in float
     */
    fun onRequestProgress(progress: Float)
  }

  override fun contentLength(): Long = mFile.length()

  override fun contentType(): MediaType? = "image/*".toMediaTypeOrNull()

  /**
   * Never reset, so on this instance every writeTo call after the first reports progress.
   */
  var numWriteToCalls = 0

  private val ignoreFirstNumberOfWriteToCalls = 1

  override fun writeTo(sink: BufferedSink) {
    numWriteToCalls++

    Timber.d("Writing file --> %s", mFile.absolutePath)

    val fileLength = mFile.length()

    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
    var uploaded = 0.0f

    var read: Int
    var progress: Float
    val inSt = FileInputStream(mFile)
    inSt.use {
      var writeConut: Long = 0
      read = it.read(buffer)

      while (read != -1) {
        writeConut += read.toLong()
        sink.write(buffer, 0, read)
        read = it.read(buffer)

        // Progress is only reported once the first writeTo calls have been skipped.
        if (numWriteToCalls > ignoreFirstNumberOfWriteToCalls) {
          // Percentage of the file written so far, e.g. 4096 of 10000 bytes gives 40.96.
          progress = writeConut.toFloat() / fileLength * 100

          // Reports only when progress has moved more than one point past the last report, or on
          // reaching exactly 100, which limits listener calls.
          if (progress - uploaded > 1 || progress == 100f) {
            listener.onRequestProgress(progress)

            uploaded = progress
          }
        }
      }
    }
  }

  companion object {
    private const val DEFAULT_BUFFER_SIZE = 2048
  }
}
