package co.seldarel.squadr.presentation

import android.graphics.Bitmap
import java.io.File
import java.io.IOException

/**
 * Writes the bitmap as a JPEG file of that name in the directory, replacing any file there, and
 * returns it; null when it cannot be written.
 */
fun Bitmap.saveBitmapFile(directory: File, fileName: String): File? =
    try {
        File(directory, fileName).takeIf { file ->
            file.outputStream().use { compress(Bitmap.CompressFormat.JPEG, 100, it) }
        }
    } catch (e: IOException) {
        null
    }

fun saveAsFile(bitmap: Bitmap, directory: File, fileName: String) = bitmap.saveBitmapFile(directory, fileName)
