/*
 * Data binding adapters that load images into an ImageView through Coil's shared image loader, and
 * that apply color tints. Each loader builds one ImageRequest per call and layers the placeholder,
 * error, fallback and crop options onto the builder. It then enqueues the request with the view as
 * its target, so loading runs asynchronously. With requireAll false, any attribute left out of the
 * layout arrives as null.
 */
package co.seldarel.squadr.presentation.custom.bindingAdapters

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

import co.seldarel.squadr.common.getAllPreferences
import co.seldarel.squadr.common.entities.ImageTransformation

import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation

@BindingAdapter(
	value = ["imageUri", "placeholderDrawable", "imageTransformation"],
	requireAll = false
)
public fun ImageView.loadImage(
	uri: Uri?,
	placeholder: Drawable? = null,
	transformation: ImageTransformation? = null,
) {
	// When uri is null the let block is skipped and disposable stays null, which sends control to
	// the placeholder-only request below.
	val disposable = uri?.let {
		context.imageLoader.enqueue(
			ImageRequest.Builder(context)
				.crossfade(true)
				.allowRgb565(false)
				.placeholder(placeholder)
				.let { request ->
					transformation?.let { type ->
						request.transformations(
							when (type) {
								// ImageTransformation values other than CIRCLE and ROUNDED fall to
								// the else branch and also get a circle crop. A null
								// transformation adds none.
								ImageTransformation.CIRCLE -> CircleCropTransformation()
								// The 24f radius goes to Coil as given, without the
								// convertDpToPixel step the shape adapters use.
								ImageTransformation.ROUNDED -> RoundedCornersTransformation(24f)
								else -> CircleCropTransformation()
							}
						)
					}
					request
				}
				.data(it)
				.target(this)
				.build()
		)
	}

	// Only reached with a null uri. The placeholder drawable itself becomes the request data,
	// without crossfade or transformation.
	disposable ?: context.imageLoader.enqueue(
		ImageRequest.Builder(context)
			.data(placeholder)
			.target(this)
			.build()
	)
}

@BindingAdapter(
	value = ["imageUrl", "placeholderDrawable", "imageTransformation", "errorImageId", "errorDrawable"],
	requireAll = false
)
public fun ImageView.loadImageUrl(
	url: String?,
	placeholder: Drawable? = null,
	transformation: ImageTransformation? = null,
	fallbackResId: Int? = null,
	fallbackDrawable: Drawable? = null,
) {
	val context = context ?: return

	// A missing token, or one stored as something other than a String, becomes an empty string.
	val token = context.packageName.getAllPreferences(context)["token"] as? String ?: ""

	context.imageLoader.enqueue(
		ImageRequest.Builder(context)
			.crossfade(true)
			.allowRgb565(false)
			.let {
				// The bearer header is added only for URLs under this prefix, so the token is not
				// sent with images from other hosts. A null url fails the check.
				if (url?.startsWith("https://api-challenge.example/api/") == true) {
					return@let it.addHeader("Authorization", "Bearer $token")
				}

				return@let it
			}
			.placeholder(placeholder)
			.let {
				fallbackResId?.let { fallback ->
					it.error(fallback)
					// Coil shows the error image when loading fails, and the fallback image when
					// the data is null.
					it.fallback(fallback)
				}
				it
					.let { request ->
						fallbackDrawable?.let { fallback ->
							request.error(fallback)
							// Runs after the resource id branch, so when both attributes are set
							// the drawable is the last value given to error and fallback.
							request.fallback(fallback)
						}
						request
					}
					.let { request ->
						transformation?.let { type ->
							request.transformations(
								when (type) {
									ImageTransformation.CIRCLE -> CircleCropTransformation()
									ImageTransformation.ROUNDED -> RoundedCornersTransformation(24f)
									else -> CircleCropTransformation()
								}
							)
						}
						request
					}
					.data(url)
					.target(this)
					.build()
			}
	)
}

@BindingAdapter("imageResource")
public fun ImageView.setImageFromResource(@DrawableRes resId: Int) {
	setImageResource(resId)
}

@BindingAdapter("tintMultiply")
public fun ImageView.tintMultiply(@ColorInt color: Int) {
	// A color of 0, which a missing or unset attribute yields, is skipped and leaves any existing
	// color filter in place.
	if (color != 0) {
		setColorFilter(color, PorterDuff.Mode.MULTIPLY)
	}
}

@BindingAdapter("tintSrcIn")
public fun ImageView.tintSrcIn(@ColorInt color: Int) {
	if (color != 0) {
		setColorFilter(color, PorterDuff.Mode.SRC_IN)
	}
}
