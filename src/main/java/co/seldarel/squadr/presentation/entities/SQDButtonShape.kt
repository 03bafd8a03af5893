package co.seldarel.squadr.presentation.entities

/**
 * Background of an SQDButton: fill colour and corner radius in pixels; the stroke is drawn only
 * when both its width and colour are given.
 */
data class SQDButtonShape(
    val color: Int,
    val cornerRadius: Float,
    val strokeWidth: Int? = null,
    val strokeColor: Int? = null,
)
