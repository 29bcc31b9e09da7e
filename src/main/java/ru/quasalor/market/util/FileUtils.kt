/*
 * Saves one or more HTTP response bodies, joined in order, as a single file in the public
 * Downloads folder. On Android Q and later it inserts a MediaStore Downloads entry with the given
 * name and MIME type and writes through the content resolver. On older versions it writes straight
 * to a File in the public Downloads directory. Data is copied through a 4 KB buffer.
 */
package ru.quasalor.market.util

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import okhttp3.ResponseBody

class FileUtils {
    @Throws(FileNotFoundException::class)
    fun writeResponseBodyToDisk(body: List<ResponseBody?>, context: Context, name: String, contentType: String) {

        val path =  Environment.DIRECTORY_DOWNLOADS

        val resolver = context.contentResolver

        val outputStream : OutputStream?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            values.put(MediaStore.MediaColumns.MIME_TYPE, contentType)
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, path)

            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            // If insert or openOutputStream returns null, the method returns silently without
            // writing anything.
            val uri = context.contentResolver
                .insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: return

             outputStream = uri.let { resolver.openOutputStream(it) } ?: return
        } else {

            val file = File(Environment.getExternalStoragePublicDirectory(path).absolutePath, name)

            outputStream = FileOutputStream(file)

        }

        var inputStream: InputStream? = null

        try {
            val fileReader = ByteArray(4096)

            // Null bodies are skipped, and each non-null body's stream is appended to the same
            // output.
            for(responseBody in body) {

                inputStream = responseBody?.byteStream()

                if (inputStream != null) {
                    while (true) {
                        val read = inputStream.read(fileReader)
                        if (read == -1) {
                            break
                        }
                        outputStream.write(fileReader, 0, read)
                    }

                }
            }
            outputStream.flush()
        } catch (e : Exception) {
            e.printStackTrace()
            e.printStackTrace()
        } finally {
            inputStream?.close()
            outputStream.close()
        }

    }

}
