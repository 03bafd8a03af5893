/*
 * Data binding adapters that set Material shape appearances from an SQDShape value. Radii given as
 * attributes pass through Utils.convertDpToPixel first. The other adapters take their corners from
 * ShapeAppearance style resources, with 0 as the overlay. Adapters that do nothing for SQUARE
 * leave the view's current shape untouched, while the style-based ones replace it in both cases.
 */
package co.seldarel.squadr.presentation.custom.bindingAdapters

import androidx.databinding.BindingAdapter

import co.seldarel.squadr.common.entities.SQDShape
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.utils.Utils

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * When cardShapeRadius is missing it arrives as 0f, so ROUNDED then gives corners of radius 0.
 */
@BindingAdapter(value = ["cardShape", "cardShapeRadius"], requireAll = false)
public fun MaterialCardView.setCardShape(
	shape: SQDShape,
	shapeRadius: Float,
) {
	when (shape) {
		SQDShape.SQUARE -> Unit
		SQDShape.ROUNDED -> {
			shapeAppearanceModel = ShapeAppearanceModel
				.builder()
				.setAllCorners(
					CornerFamily.ROUNDED, Utils.convertDpToPixel(context, shapeRadius)
				)
				.build()
		}
	}
}

@BindingAdapter("buttonShape")
public fun MaterialButton.setButtonShape(
	shape: SQDShape,
) {
	shapeAppearanceModel = ShapeAppearanceModel.builder(
		context,
		when (shape) {
			SQDShape.SQUARE -> R.style.ShapeAppearance_Square
			SQDShape.ROUNDED -> R.style.ShapeAppearance_Rounded
		},
		0
	).build()
}

@BindingAdapter("cardShapeStyle")
public fun MaterialCardView.setCardShapeStyle(
	shape: SQDShape,
) {
	shapeAppearanceModel = ShapeAppearanceModel.builder(
		context,
		when (shape) {
			SQDShape.SQUARE -> R.style.ShapeAppearance_Square
			SQDShape.ROUNDED -> R.style.ShapeAppearance_RoundedCard
		},
		0
	).build()
}

@BindingAdapter(value = ["imageShape", "imageShapeRadius"], requireAll = false)
public fun ShapeableImageView.setImageShape(
	shape: SQDShape,
	shapeRadius: Float = 0f,
) {
	shapeAppearanceModel = when (shape) {
		SQDShape.SQUARE -> ShapeAppearanceModel.builder(context, R.style.ShapeAppearance_Square, 0)
		SQDShape.ROUNDED -> {
			// SQUARE ignores the radius. ROUNDED uses an explicit radius only when it is above 0
			// and otherwise falls back to the rounded style, so a missing or zero imageShapeRadius
			// still gives rounded corners.
			if (shapeRadius > 0f) {
				ShapeAppearanceModel
					.builder()
					.setAllCorners(
						CornerFamily.ROUNDED, Utils.convertDpToPixel(context, shapeRadius)
					)
			} else {
				ShapeAppearanceModel.builder(context, R.style.ShapeAppearance_Rounded, 0)
			}
		}
	}.build()
}

@BindingAdapter("cardTopCornerRounded")
public fun MaterialCardView.setCardTopCorners(
	shape: SQDShape,
) {
	when (shape) {
		SQDShape.SQUARE -> Unit
		SQDShape.ROUNDED -> {
			val roundedCornerMeasure = Utils.convertDpToPixel(context, 25f)
			// Only the top corners are set, so the bottom corners keep the builder's defaults. A
			// ROUNDED card is rounded by the converted 25 at the top only.
			shapeAppearanceModel = ShapeAppearanceModel.builder()
				.setTopLeftCorner(CornerFamily.ROUNDED, roundedCornerMeasure)
				.setTopRightCorner(CornerFamily.ROUNDED, roundedCornerMeasure)
				.build()
		}
	}
}
