package com.weldazo.devices.util

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object PhotoCopier {

    private fun timestampName() = "ei_${System.currentTimeMillis()}"

    private fun getExtension(context: Context, uri: Uri): String? {
        // Content URIs get the extension from their resolver MIME type. Other URIs get it from the
        // path, which must not be null.
        return if (uri.scheme.equals("content")) {
            val mime = context.contentResolver.getType(uri)
            MimeTypeMap.getSingleton().getExtensionFromMimeType(mime)
        } else {
            MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path!!)).toString())
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun copyToCache(context: Context, photoUri: Uri): File {
        // The resolver gives null for some URIs, and that becomes an IOException.
        val inputStream = context.contentResolver.openInputStream(photoUri)
            ?: throw IOException("Could not open input stream for a file: $photoUri")
        val parent = getCacheDirectory(context)
        // The name comes from the current millisecond. A second copy in the same millisecond with
        // the same extension reuses the file. An unknown extension leaves the name without one.
        val extension = getExtension(context, photoUri)
        val file = File(parent, if (extension != null) "${timestampName()}.$extension" else timestampName())
        // Leaves an existing file in place. The copy below then overwrites it.
        try {
            file.createNewFile()
        } catch (e: IOException) {
            inputStream.close()
            throw e
        }
        copyStream(inputStream, file)
        return file
    }

    private fun getCacheDirectory(context: Context): File {
        val directory = File(context.cacheDir, "EasyImage")
        if (!directory.exists()) directory.mkdirs()
        return directory
    }

    /**
     * Copies in 1024-byte chunks until read signals end of stream. Errors are printed and
     * rethrown, so copyToCache does not return an empty or partial file as a success.
     */
    private fun copyStream(input: InputStream, file: File) {
        try {
            input.use {
                val os: OutputStream = FileOutputStream(file)
                os.use {
                    val buffer = ByteArray(1024)
                    var length = input.read(buffer)
                    while (length > 0) {
                        os.write(buffer, 0, length)
                        length = input.read(buffer)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }
}
