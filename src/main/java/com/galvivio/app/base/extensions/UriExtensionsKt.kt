@file:JvmName("UriExtensionsKt")

package com.galvivio.app.base.extensions

import android.net.Uri
import java.io.File

/* The code defines a Kotlin extension function `toFiles()` for `ArrayList<Uri>`. This function
converts each `Uri` in the `ArrayList<Uri>` to a `File` object by extracting the path from the `Uri`
and creating a new `File` object with that path. The function then adds the created `File` object to
a new `ArrayList<File>`. */
fun ArrayList<Uri>.toFiles(): ArrayList<File> {
    // Order is kept, and an empty list gives an empty list. Only the URI path is used; scheme and
    // authority are dropped.
    val files = ArrayList<File>()
    for (uri in this) {
        files.add(File(uri.path))
    }
    return files
}
