/*
 * Button styles that SQDButton.applyTheme switches on; @Keep stops code shrinking from removing or
 * renaming the constants.
 */
package co.seldarel.squadr.presentation.custom.button

import androidx.annotation.Keep

@Keep
public enum class SQDButtonTheme {
	SMALL,
	SMALL_OUTLINE,
	MEDIUM,
	MEDIUM_OUTLINE,
	LARGE,
	LARGE_OUTLINE,
	RUN,
	RUN_OUTLINE,
	HOME_ARROW,
	USER_GROUP,
	MISSION_SOLIDARY,
	PRIMARY_LIGHTEN,
	PRIMARY_DARKEN,
}
