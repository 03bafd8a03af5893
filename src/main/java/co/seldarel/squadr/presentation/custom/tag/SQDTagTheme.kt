/*
 * Lists the styles an SQDTagView can apply; @Keep retains these names.
 */
package co.seldarel.squadr.presentation.custom.tag

import androidx.annotation.Keep

@Keep
enum class SQDTagTheme {
    PRIMARY,
    PRIMARY_LIGHTEN,
    GREY_2,
    GREY_3,
    DEFAULT
}
