/*
 * Runs a legacy GPS sport-tracking screen, started from a JSON extra, that renders view-model
 * state and turns press-and-hold gestures into pause and stop commands. `onCreate` decodes the
 * extra, wires up views and observers, and hands the extras to `LegacySportGpsStateViewModel`. Two
 * LiveData streams drive the UI: `handleSportState` handles loading, errors, popups and
 * navigation, while `handleLocationState` toggles the control buttons. Pause and stop each need a
 * long hold. Pause waits for an `AnimatorSet` to finish, and stop waits for a Lottie animation to
 * reach its end. Leaving the screen stops `SportGpsLocationService` before opening the next
 * activity.
 */
package co.seldarel.squadr.presentation.views.home.sportGps.gps

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.sport.SportGpsLocationState
import co.seldarel.squadr.domain.entities.popup.SQRPopupData
import co.seldarel.squadr.domain.entities.popup.SQRPopupType
import co.seldarel.squadr.domain.entities.sport.run.gps.SportGpsMode
import co.seldarel.squadr.presentation.MainActivity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseActivity
import co.seldarel.squadr.presentation.custom.setTopBarIconColor
import co.seldarel.squadr.presentation.custom.setTopBarTitleColor
import co.seldarel.squadr.presentation.custom.popup.SQRPopup
import co.seldarel.squadr.presentation.custom.popup.SQRPopupListener
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.custom.toast.SQDUnlockButtonToast
import co.seldarel.squadr.presentation.databinding.ActivitySportGpsBinding
import co.seldarel.squadr.presentation.entities.sport.SportGpsIntentExtrasPresentationEntity
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.show
import co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.gps.LegacySportGpsState
import co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.gps.LegacySportGpsStateViewModel
import co.seldarel.squadr.presentation.views.home.sportGps.end.SportGpsEndActivity
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.SimpleLottieValueCallback
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.androidx.viewmodel.ext.android.viewModel

@Deprecated("Use SportGpsActivity instead")
class LegacySportGpsActivity: BaseActivity<ActivitySportGpsBinding,
        LegacySportGpsStateViewModel>(R.layout.activity_sport_gps) {

    /**
     * Resolved through Koin, and used by every handler here, including the color callbacks and the
     * popups.
     */
    override val viewModel: LegacySportGpsStateViewModel by viewModel()


    /**
     * Reused across every pause press. Its end listener is the only path that calls
     * `viewModel.onPause()`.
     */
    private val pauseAnimators: AnimatorSet = AnimatorSet()
    /**
     * Shrinks the stop button's label during a press. It is cancelled on release.
     */
    private val buttonAnimators: AnimatorSet = AnimatorSet()
    /**
     * Shrinks the stop button's background to 0.6 during a press. It runs alongside
     * `buttonAnimators`.
     */
    private val stopAnimators: AnimatorSet = AnimatorSet()
    /**
     * Rebuilt on each `ACTION_DOWN` of either button. It is shown only when a hold is released too
     * early, and dismissed once the finish animation completes.
     */
    private var unlockToast: SQDUnlockButtonToast? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or empty `intent_sport_gps` extra sends the user to the main screen without
        // setting up any views or observers.
        intent.extras?.getString("intent_sport_gps")?.let {
            if (it.isNotEmpty()) {
                val intentExtras: SportGpsIntentExtrasPresentationEntity = Json.decodeFromString(it)
                // Views and listeners are wired and observers attached before the extras reach the
                // view model, so any state produced in response lands on a ready screen.
                initView()
                observeViewModel()
                viewModel.setUseCaseSportGpsExtras(intentExtras)
            } else {
                navigateToMain()
            }
        } ?: navigateToMain()
    }

    override fun onPause() {
        // Pairs the view model's `onStop`/`onStart` with this activity's pause/resume, not with
        // its stop/start.
        super.onPause()
        viewModel.onStop()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onStart()
    }

    private fun handleSportState(state: LegacySportGpsState) {
        binding?.let {
            // While loading, the stop button is hidden so it can't be pressed again. It is
            // re-shown only when an error arrives.
            if (state.loading) {
                it.buttonStop.hide()
                it.progressBar.show()
            } else it.progressBar.hide()
        }
        // One-shot flags on the state object are cleared after they are handled. LiveData hands
        // its latest value to an observer that attaches again, and clearing the flags keeps the
        // toast, popup or navigation from firing twice.
        state.error?.let {
            findViewById<View>(android.R.id.content)?.let { view ->
                SQDToast(view.context, view)
                        .setError(it)
                        .show()
            }
            binding?.buttonStop?.show()
            state.error = null
        }
        if (state.centerToMyLocation) {
            binding?.let {
                // Looks up the visible page's fragment by its "f" + position tag. The safe cast
                // means only a `SportGpsMapView` page gets recentered, and any other page or a
                // missing fragment is skipped.
                val fragment = supportFragmentManager.findFragmentByTag("f" + it.pager.currentItem)
                (fragment as? SportGpsMapView)?.viewModel?.centerToMyLocation()
            }
            state.centerToMyLocation = false
        }
        // Both popups use the same builder. `false` selects the short-distance wording, which can
        // still send the session, and `true` selects the no-polyline wording, which stops without
        // sending.
        if (state.showShortDistancePopup) {
            showShortDistancePopup(false)
            state.showShortDistancePopup = false
        }
        if (state.showNoPolylinePopup) {
            showShortDistancePopup(true)
            state.showNoPolylinePopup = false
        }
        // Unlike the flags above, this pair is not cleared here, because `navigateToEnd` finishes
        // the activity.
        state.goToSportGpsEndActivity?.let {
            navigateToEnd(it.first, it.second)
        }
        if (state.goToMainActivity) {
            // The location service is stopped before going back to main, as `navigateToEnd` also
            // does before leaving.
            stopService(Intent(this, SportGpsLocationService::class.java))
            navigateToMain()
            state.goToMainActivity = false
        }
    }

    private fun handleLocationState(state: SportGpsLocationState?) {
        binding?.let {
            // Maps tracking phases to controls. START and RESUME hide the top bar and leave only
            // pause. PAUSE offers resume and stop. END leaves only stop. A null or any other state
            // changes nothing.
            when (state) {
                SportGpsLocationState.START -> {
                    it.topBar.hide()
                    it.buttonStart.hide()
                    it.buttonPause.show()
                }
                SportGpsLocationState.PAUSE -> {
                    it.topBar.show()
                    it.buttonStart.hide()
                    it.buttonPause.hide()
                    it.buttonResume.show()
                    it.buttonStop.show()
                }
                SportGpsLocationState.RESUME -> {
                    it.topBar.hide()
                    it.buttonResume.hide()
                    it.buttonStop.hide()
                    it.buttonPause.show()
                }
                SportGpsLocationState.END -> {
                    it.topBar.show()
                    it.buttonStart.hide()
                    it.buttonPause.hide()
                    it.buttonResume.hide()
                    it.buttonStop.show()
                }
                else -> Unit
            }
        }
    }

    private fun initView() {
        binding?.let { binding ->
            binding.topBar.setCustomTitle(viewModel.resourcesManager.getStringByName(viewModel.getSportGpsSessionId()))
            binding.topBar.binding.firstFrame.setOnClickListener { onTopBarBackClick(it) }
            // Swiping is disabled, so pages change only through `fabEnd` in `onSwitchPageClick`.
            binding.pager.isUserInputEnabled = false
            binding.pager.adapter = SportGpsPagerAdapter(supportFragmentManager, lifecycle)
            binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Page 0 gets the primary top-bar colors and hides the recenter button. Any
                    // other page gets the secondary colors and shows it. `fabEnd` swaps its icon
                    // to match.
                    if (position == 0) {
                        binding.topBar.setBackgroundColor(viewModel.resourcesManager.getTopBarBackgroundColor())
                        binding.topBar.setTopBarTitleColor(viewModel.resourcesManager.getTopBarContentColor())
                        binding.topBar.setTopBarIconColor(viewModel.resourcesManager.getTopBarContentColor())
                        binding.fabStart.hide()
                        binding.fabEnd.setImageResource(R.drawable.W)
                    } else {
                        binding.topBar.setBackgroundColor(viewModel.resourcesManager.getTopBarSecondaryBackgroundColor())
                        binding.topBar.setTopBarTitleColor(viewModel.resourcesManager.getTopBarSecondaryContentColor())
                        binding.topBar.setTopBarIconColor(viewModel.resourcesManager.getTopBarSecondaryContentColor())
                        binding.fabEnd.setImageResource(R.drawable.m0)
                        binding.fabStart.show()
                    }
                }
            })
            binding.fabStart.setOnClickListener { onCenterUserClick(it) }
            binding.fabEnd.setOnClickListener { onSwitchPageClick(binding, it) }
            // Pause is handled through a lambda, while stop uses the stored `touchListener`, so
            // stop can be detached and later reattached as the same instance.
            binding.buttonPause.binding.labelButton.setOnTouchListener { v, event -> onPauseTouch(binding, v, event) }
            binding.buttonStop.binding.labelButton.setOnTouchListener(touchListener)
            // Recolors the finish animation's named layers (matched at any depth by the `**`
            // wildcards) with the callbacks declared below.
            binding.lottieFinishActivity.addValueCallback(KeyPath("**", "Calque de forme 1", "**"),
                LottieProperty.COLOR_FILTER, trackColorFilter)
            binding.lottieFinishActivity.addValueCallback(KeyPath("**", "Traits droite", "**"),
                LottieProperty.COLOR_FILTER, rightTrackColorFilter)
            binding.lottieFinishActivity.addValueCallback(KeyPath("**", "Traits gauche", "**"),
                LottieProperty.COLOR_FILTER, leftTrackColorFilter)
            binding.lottieFinishActivity.addValueCallback(KeyPath("**", "picto-valide 2", "**"),
                LottieProperty.COLOR_FILTER, validColorFilter)
            binding.lottieFinishActivity.addAnimatorListener(object: Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                // Frame 0 means the animation was played back in reverse after an early release.
                // It is hidden, and its speed is flipped back to forward for the next press. Any
                // other end frame means the hold completed.
                override fun onAnimationEnd(animation: Animator) {
                    if (binding.lottieFinishActivity.frame == 0) {
                        binding.lottieFinishActivity.hide()
                        binding.lottieFinishActivity.reverseAnimationSpeed()
                    } else {
                        // Detaching the stop listener blocks a second stop while the request is
                        // pending. Only dismissing the short-distance popup reattaches it.
                        binding.buttonStop.binding.labelButton.setOnTouchListener(null)
                        // Asks the view model to run the short-distance check. That check can come
                        // back as `showShortDistancePopup` or `showNoPolylinePopup`.
                        viewModel.stopTracking(
                            sendDataToServer = true,
                            checkShortDistance = true
                        )
                        unlockToast?.dismiss()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    private fun onCenterUserClick(view: View) {
        viewModel.analyticsUseCase.trackEvent(SQDAnalyticsEvent.POST_INTERNAL_TRACKER_CENTER_USER)
        viewModel.requestCenterToMyLocation()
    }

    private fun onSwitchPageClick(binding: ActivitySportGpsBinding, view: View) {
        viewModel.analyticsUseCase.trackEvent(SQDAnalyticsEvent.POST_INTERNAL_TRACKER_SWITCH)
        // Toggles between the two pager pages with smooth scrolling. Any page other than 0 goes
        // back to 0.
        if (binding.pager.currentItem == 0) {
            binding.pager.setCurrentItem(1, true)
        } else {
            binding.pager.setCurrentItem(0, true)
        }
    }

    /**
     * Lottie asks for these filters as it draws, so the colors are read from `resourcesManager` at
     * draw time rather than when the field is created. `SRC_ATOP` tints only the layer's existing
     * pixels.
     */
    private val trackColorFilter = SimpleLottieValueCallback<ColorFilter> {
            PorterDuffColorFilter(viewModel.resourcesManager.getTrackColor(), PorterDuff.Mode.SRC_ATOP) }

    private val rightTrackColorFilter = SimpleLottieValueCallback<ColorFilter> {
            PorterDuffColorFilter(viewModel.resourcesManager.getTrackColor(), PorterDuff.Mode.SRC_ATOP) }

    private val leftTrackColorFilter = SimpleLottieValueCallback<ColorFilter> {
            PorterDuffColorFilter(viewModel.resourcesManager.getTrackColor(), PorterDuff.Mode.SRC_ATOP) }

    private val validColorFilter = SimpleLottieValueCallback<ColorFilter> {
            PorterDuffColorFilter(viewModel.resourcesManager.getValidColor(), PorterDuff.Mode.SRC_ATOP) }

    /**
     * A hold of 600 ms pauses tracking. Pressing starts a shrink to 0.8, and only a shrink that
     * runs to completion calls `viewModel.onPause()`.
     */
    private fun onPauseTouch(binding: ActivitySportGpsBinding, v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val scaleXAnimator = ObjectAnimator.ofFloat(v, "scaleX", 0.8f)
                scaleXAnimator.duration = 600
                val scaleYAnimator = ObjectAnimator.ofFloat(v, "scaleY", 0.8f)
                scaleYAnimator.duration = 600
                // Built on every press but shown only if the press ends before the 600 ms shrink
                // completes, such as a release at 300 ms.
                unlockToast = SQDUnlockButtonToast(binding.root.context, binding.root)
                        .setText(viewModel.resourcesManager.getString(R.string.X2))
                        .setDetailsView(binding.pager.currentItem == 0)
                // Added again on every press because each release removes all listeners from this
                // shared set.
                pauseAnimators.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        viewModel.onPause()
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationStart(animation: Animator) {}
                })
                pauseAnimators.play(scaleXAnimator).with(scaleYAnimator)
                pauseAnimators.start()
            }
            // A cancelled touch is handled like a release, so the button always scales back to
            // 1.0.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val scaleXAnimator = ObjectAnimator.ofFloat(v, "scaleX", 1.0f)
                scaleXAnimator.duration = 600
                val scaleYAnimator = ObjectAnimator.ofFloat(v, "scaleY", 1.0f)
                scaleYAnimator.duration = 600
                val set = AnimatorSet()

                // If the set is still running, the hold was too short, and the toast explains the
                // required gesture.
                if (pauseAnimators.isRunning) unlockToast?.show()
                set.play(scaleXAnimator).with(scaleYAnimator)
                set.start()
                // Listeners must be removed before `cancel()`. `Animator.cancel` also notifies
                // `onAnimationEnd`, which would otherwise pause tracking on a short press.
                pauseAnimators.removeAllListeners()
                pauseAnimators.cancel()
            }
        }
        return true
    }

    /**
     * Kept as a field so the same listener can be set to null after a completed stop and restored
     * in `showShortDistancePopup`.
     */
    private val touchListener = View.OnTouchListener { v, event -> onStopButtonTouch(v, event) }

    /**
     * Opened from the top-bar back icon. Closing the session from here always skips the
     * short-distance check.
     */
    private fun showDismissPopup() {
        val data = SQRPopupData(type = SQRPopupType.ACTIVITY_SPORT_GPS_LOCATION,
            title = viewModel.resourcesManager.getString(R.string.b3),
            content = viewModel.resourcesManager.getString(R.string.Z2),
            button1Text = viewModel.resourcesManager.getString(R.string.Y2),
            button2Text = viewModel.resourcesManager.getString(R.string.a3))

        val popup = SQRPopup(this, layoutInflater, viewModel.resourcesManager)
        popup.bind(data)
        popup.setListener(object : SQRPopupListener {
                    override fun onFormSubmitted(formText: String) {
                        popup.dialog.dismiss()
                    }

                    // Dismissing cancels the session without sending it. Submitting only closes
                    // the popup.
                    override fun onDismissed() {
                        popup.dialog.dismiss()
                        viewModel.stopTracking(sendDataToServer = false, checkShortDistance = false)
                    }
                })
        popup.show()
    }

    /**
     * Shown when the view model flags a short distance or a missing polyline after a stop with
     * `checkShortDistance` set to true.
     */
    private fun showShortDistancePopup(isPolylineEmpty: Boolean) {
        val data = SQRPopupData(type = SQRPopupType.ACTIVITY_SPORT_GPS_LOCATION,
            title = getString(R.string.f3),
            content = if (isPolylineEmpty) getString(R.string.n3) else getString(R.string.d3),
            button1Text = getString(R.string.e3),
            button2Text = getString(R.string.c3))

        val popup = SQRPopup(this, layoutInflater, viewModel.resourcesManager)
        popup.bind(data)
        popup.setListener(object : SQRPopupListener {
                    // Only the short-distance case sends the session. The no-polyline case stops
                    // without sending.
                    override fun onFormSubmitted(formText: String) {
                        popup.dialog.dismiss()
                        if (isPolylineEmpty) viewModel.stopTracking(sendDataToServer = false, checkShortDistance = false)
                        else viewModel.stopTracking(sendDataToServer = true, checkShortDistance = false)
                    }

                    // Backing out of this popup resumes the session screen. The finished Lottie is
                    // hidden and the stop gesture is re-armed.
                    override fun onDismissed() {
                        popup.dialog.dismiss()
                        binding?.lottieFinishActivity?.hide()
                        binding?.buttonStop?.binding?.labelButton?.setOnTouchListener(touchListener)
                    }
                })
        popup.show()
    }

    /**
     * A completed hold is detected by the Lottie animation reaching its last frame, not by these
     * scale animators. The scale animators are only visual feedback.
     */
    private fun onStopButtonTouch(v: View, event: MotionEvent): Boolean {
        val binding = binding ?: return true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val scaleXAnimator = ObjectAnimator.ofFloat(v, "scaleX", 0.8f)
                scaleXAnimator.duration = 600
                val scaleYAnimator = ObjectAnimator.ofFloat(v, "scaleY", 0.8f)
                scaleYAnimator.duration = 600
                val scaleXButtonAnimator = ObjectAnimator.ofFloat(binding.buttonStop.binding.backgroundButton, "scaleX", 0.6f)
                scaleXButtonAnimator.duration = 400
                val scaleYButtonAnimator = ObjectAnimator.ofFloat(binding.buttonStop.binding.backgroundButton, "scaleY", 0.6f)
                scaleYButtonAnimator.duration = 400
                unlockToast = SQDUnlockButtonToast(binding.root.context, binding.root)
                        .setText(viewModel.resourcesManager.getString(R.string.W2))
                        .setDetailsView(binding.pager.currentItem == 0)
                buttonAnimators.play(scaleXAnimator).with(scaleYAnimator)
                buttonAnimators.start()
                stopAnimators.play(scaleXButtonAnimator).with(scaleYButtonAnimator)
                stopAnimators.start()
                // Playback runs forward from a press, and its end is handled in the listener
                // registered in `initView`.
                binding.lottieFinishActivity.show()
                binding.lottieFinishActivity.playAnimation()
            }
            MotionEvent.ACTION_UP -> {
                val scaleXAnimator = ObjectAnimator.ofFloat(v, "scaleX", 1.0f)
                scaleXAnimator.duration = 600
                val scaleYAnimator = ObjectAnimator.ofFloat(v, "scaleY", 1.0f)
                scaleYAnimator.duration = 600

                val set = AnimatorSet()
                val scaleXButtonAnimator = ObjectAnimator.ofFloat(binding.buttonStop.binding.backgroundButton, "scaleX", 1.0f)
                scaleXButtonAnimator.duration = 600
                val scaleYButtonAnimator = ObjectAnimator.ofFloat(binding.buttonStop.binding.backgroundButton, "scaleY", 1.0f)
                scaleYButtonAnimator.duration = 600
                val setStop = AnimatorSet()

                // A release before 70% of the animation counts as an early release. For example,
                // at 0.5 the animation reverses back to frame 0 and is hidden, while at 0.8 it
                // plays on and triggers the stop.
                if (binding.lottieFinishActivity.progress < .7f) {
                    unlockToast?.show()
                    binding.lottieFinishActivity.reverseAnimationSpeed()
                    binding.lottieFinishActivity.resumeAnimation()
                }
                set.play(scaleXAnimator).with(scaleYAnimator)
                set.start()
                // Listeners are removed before cancelling, for the same reason as in
                // `onPauseTouch`. The button scale is restored whatever the Lottie progress was.
                buttonAnimators.removeAllListeners()
                buttonAnimators.cancel()
                setStop.play(scaleXButtonAnimator).with(scaleYButtonAnimator)
                setStop.start()
                stopAnimators.removeAllListeners()
                stopAnimators.cancel()
            }
        }
        return true
    }

    private fun navigateToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
        // Fades replace the default window transition. The call comes after `startActivity` and
        // `finish`, which is where this override takes effect.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun navigateToEnd(activityId: String, id: String) {
        val serviceIntent = Intent(this, SportGpsLocationService::class.java)
        val intent = Intent(this, SportGpsEndActivity::class.java)
        // The end screen is always opened in `DEFAULT` mode with the activity id from the view
        // model's state. `intent_redirect_main_activity` is set to true.
        val intentExtras = SportGpsIntentExtrasPresentationEntity(mode = SportGpsMode.DEFAULT, activityId = activityId)
        intent.putExtra("intent_sport_gps", Json.encodeToString(intentExtras))
        intent.putExtra("intent_id", id)
        intent.putExtra("intent_redirect_main_activity", true)
        // The tracking service is stopped before the end screen starts.
        stopService(serviceIntent)
        startActivity(intent)
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun onTopBarBackClick(view: View) {
        showDismissPopup()
    }

    override fun onBackPressed() {
        // Default back handling applies only while the tracking service runs. Otherwise back goes
        // to the main screen.
        if (viewModel.isServiceRunning()) {
            super.onBackPressed()
        } else {
            navigateToMain()
        }
    }

    private fun observeViewModel() {
        // Both observers are tied to this activity's lifecycle, so updates reach the handlers only
        // while it is started.
        viewModel.state.observe(this) { handleSportState(it) }
        viewModel.locationState.observe(this) { handleLocationState(it) }
    }
}
