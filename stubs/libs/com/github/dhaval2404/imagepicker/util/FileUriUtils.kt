// Stand-in for ImagePicker (com.github.dhaval2404:imagepicker), which no registry serves: turns a
// picked image's Uri into a file path. A file Uri gives its own path; a content Uri is copied into
// the app's cache directory, whose copy's path is returned. Null when the Uri cannot be read.
package com.github.dhaval2404.imagepicker.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File
import java.io.IOException

object FileUriUtils {
    @JvmStatic
    fun getRealPath(context: Context, uri: Uri): String? = when (uri.scheme) {
        ContentResolver.SCHEME_FILE -> uri.path
        ContentResolver.SCHEME_CONTENT -> copyToCache(context, uri)
        else -> null
    }

    private fun copyToCache(context: Context, uri: Uri): String? = try {
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri)) ?: "jpg"
        context.contentResolver.openInputStream(uri)?.use { input ->
            val file = File.createTempFile("picked_", ".$extension", context.cacheDir)
            file.outputStream().use { input.copyTo(it) }
            file.path
        }
    } catch (e: IOException) {
        null
    }
}
