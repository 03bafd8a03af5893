/*
 * Lists four image shape or blur treatments; @Keep keeps the enum through code shrinking.
 */
package co.seldarel.squadr.common.entities

import androidx.annotation.Keep

@Keep
enum class ImageTransformation {
    CIRCLE,
    SQUARE,
    ROUNDED,
    BLUR
}
