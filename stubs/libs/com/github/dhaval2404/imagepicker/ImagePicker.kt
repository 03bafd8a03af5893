// Stand-in for ImagePicker (com.github.dhaval2404:imagepicker), which no registry serves. It hands
// createIntent a platform intent instead of the library's own picker screen: ACTION_GET_CONTENT
// for images (gallery), ACTION_IMAGE_CAPTURE (camera), or a chooser offering both. A square crop
// and the size cap travel as the crop extras that gallery apps read.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import androidx.fragment.app.Fragment

class ImagePicker private constructor() {

    class Builder internal constructor() {
        private var camera = true
        private var gallery = true
        private var cropSquare = false
        private var maxWidth = 0
        private var maxHeight = 0

        fun cropSquare() = apply { cropSquare = true }

        fun galleryOnly() = apply { camera = false; gallery = true }

        fun cameraOnly() = apply { camera = true; gallery = false }

        /** The platform pickers cannot compress; the size cap below bounds the result instead. */
        fun compress(maxSizeKb: Int) = this

        fun maxResultSize(width: Int, height: Int) = apply {
            maxWidth = width
            maxHeight = height
        }

        fun createIntent(onResult: (Intent) -> Unit) {
            val capture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (!gallery) return onResult(capture)
            val pick = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
            if (cropSquare) {
                pick.putExtra("crop", "true").putExtra("aspectX", 1).putExtra("aspectY", 1)
                if (maxWidth > 0 && maxHeight > 0) pick.putExtra("outputX", maxWidth).putExtra("outputY", maxHeight)
            }
            onResult(if (camera) Intent.createChooser(pick, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(capture)) else pick)
        }
    }

    companion object {
        /** Result code of a failed pick; the message is in the EXTRA_ERROR extra. */
        const val RESULT_ERROR = 64
        const val EXTRA_ERROR = "extra.error"

        @JvmStatic
        fun with(activity: Activity) = Builder()

        @JvmStatic
        fun with(fragment: Fragment) = Builder()

        @JvmStatic
        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"
    }
}
