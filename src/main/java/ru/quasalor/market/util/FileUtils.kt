/*
 * Concatenates a list of HTTP response bodies, in list order, into one file in the shared
 * Downloads folder. On Android Q and later it creates a MediaStore Downloads entry and writes
 * through its content URI. Older versions write a File directly in the public Downloads directory.
 * If copying fails, the partial entry or file is deleted and the exception is rethrown.
 */
package ru.quasalor.market.util

import android.content.ContentValues
import android.content.Context
import android.net.Uri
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
        var uri: Uri? = null
        var file: File? = null

        // If insert or openOutputStream gives null, the method returns without writing anything or
        // signalling the caller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            values.put(MediaStore.MediaColumns.MIME_TYPE, contentType)
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, path)

            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            uri = context.contentResolver
                .insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: return

             outputStream = uri.let { resolver.openOutputStream(it) } ?: return
        } else {

            file = File(Environment.getExternalStoragePublicDirectory(path).absolutePath, name)

            // Throws FileNotFoundException, declared above, when the file cannot be created.
            outputStream = FileOutputStream(file)

        }

        var inputStream: InputStream? = null

        try {
            val fileReader = ByteArray(4096)

            for(responseBody in body) {

                // Null bodies are skipped; each body's bytes follow the previous one's in the same
                // output.
                inputStream = responseBody?.byteStream()

                if (inputStream != null) {
                    while (true) {
                        val read = inputStream.read(fileReader)
                        // read gives -1 at end of stream. Otherwise only the bytes read are
                        // written, so a final 1000-byte chunk writes 1000 bytes, not 4096.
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
            // drop the part that was written, and let the caller know that the file was not saved
            uri?.let { resolver.delete(it, null, null) }
            file?.delete()
            throw e
        } finally {
            inputStream?.close()
            // Runs on success and after the rethrow alike.
            outputStream.close()
        }

    }

}
