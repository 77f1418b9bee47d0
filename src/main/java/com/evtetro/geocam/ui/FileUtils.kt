package com.evtetro.geocam.ui

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * File helpers of the camera screen.
 */
object FileUtils {
    /**
     * Uri of the newest file in the folder at path, or null when the folder holds no file.
     */
    fun getFileUri(context: Context, path: String): Uri? {
        val newest = File(path).listFiles()?.filter { it.isFile }?.maxByOrNull { it.lastModified() }
        return newest?.let { Uri.fromFile(it) }
    }
}
