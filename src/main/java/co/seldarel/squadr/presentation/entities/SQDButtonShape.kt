package co.seldarel.squadr.presentation.entities

/**
 * The background of an SQDButton: fill colour and corner radius in pixels, and an optional stroke
 * (none when its width is 0).
 */
data class SQDButtonShape(
    val color: Int,
    val cornerRadius: Float,
    val strokeWidth: Int = 0,
    val strokeColor: Int = 0
)
