/*
 * Chip themes; @Keep stops code shrinking from removing or renaming them.
 */
package co.seldarel.squadr.presentation.custom.chip

import androidx.annotation.Keep

@Keep
enum class SQDChipTheme {
    DEFAULT
}
