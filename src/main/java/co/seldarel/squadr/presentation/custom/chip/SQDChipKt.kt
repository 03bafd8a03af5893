@file:JvmName("SQDChipKt")

package co.seldarel.squadr.presentation.custom.chip

/**
 * The chip shows the points as its text.
 */
fun setChipStyle(chip: SQDChip, points: Int) {
    chip.binding.text = points.toString()
}
