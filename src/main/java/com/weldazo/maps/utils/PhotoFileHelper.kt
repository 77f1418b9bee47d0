/*
 * Copies a picked photo from a readable Uri into an EasyImage folder in the app cache and returns
 * the new File. copyPhotoToCache opens the input stream first. It then names the file from the
 * current time plus an extension taken from the Uri, and copies the data in 1 KB blocks.
 */
package com.weldazo.maps.utils

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object PhotoFileHelper {
    private fun createImageName() = "ei_${System.currentTimeMillis()}"

    /**
     * Content Uris get the extension mapped from their MIME type; other Uris use the extension of
     * their path, and a Uri with no path throws on the !!.
     */
    private fun getFileExtension(context: Context, uri: Uri): String? {
        return if (uri.scheme == "content") {
            MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(context.contentResolver.getType(uri))
        } else {
            MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path!!)).toString())
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun copyPhotoToCache(context: Context, photoUri: Uri): File {
        val inputStream = context.contentResolver.openInputStream(photoUri)
            ?: throw IOException("Could not open input stream for a file: $photoUri")

        val outputDir = getImageCacheDir(context)
        val extension = getFileExtension(context, photoUri)
        // A null extension leaves the name bare, e.g. ei_ followed by the millis, with no dot.
        val outputFile = File(outputDir, if (extension != null) "${createImageName()}.$extension" else createImageName())
        outputFile.createNewFile()

        // A copy error is thrown, so no partial file is returned.
        copyStream(inputStream, outputFile)

        return outputFile
    }

    private fun getImageCacheDir(context: Context): File {
        val cacheDir = File(context.cacheDir, "EasyImage")
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        return cacheDir
    }

    /**
     * The loop ends when read returns -1 or 0. use closes both streams, and any failure is
     * rethrown as an IOException.
     */
    private fun copyStream(inputStream: InputStream, outputFile: File) {
        try {
            inputStream.use {
                FileOutputStream(outputFile).use { outputStream ->
                    val buffer = ByteArray(1024)
                    var read = inputStream.read(buffer)
                    while (read > 0) {
                        outputStream.write(buffer, 0, read)
                        read = inputStream.read(buffer)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw IOException(e)
        }
    }
}
