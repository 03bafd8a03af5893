/*
 * Runs the GPS sport tracking screen. Button taps and press-and-hold gestures become contract
 * events sent to the state view model, and the start, pause, resume and stop buttons are redrawn
 * from the state flow it collects. One-off effects from the view model open popups, center the map
 * page, show errors or navigate away, and leaving stops the location service first. The two-page
 * pager changes page only through the switch button, which retints the top bar for each page.
 * Setup runs in onCreate only when a non-empty JSON extra is present, and the view model's onStart
 * and detachFromService calls follow the activity's onStart and onStop.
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

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2

import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.sport.SportGpsLocationState
import co.seldarel.squadr.domain.entities.popup.SQRPopupData
import co.seldarel.squadr.domain.entities.popup.SQRPopupType
import co.seldarel.squadr.presentation.MainActivity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseActivity
import co.seldarel.squadr.presentation.contracts.home.sportGps.SportGpsContract
import co.seldarel.squadr.presentation.custom.popup.SQRPopup
import co.seldarel.squadr.presentation.custom.popup.SQRPopupListener
import co.seldarel.squadr.presentation.custom.setTopBarIconColor
import co.seldarel.squadr.presentation.custom.setTopBarTitleColor
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.custom.toast.SQDUnlockButtonToast
import co.seldarel.squadr.presentation.databinding.ActivitySportGpsBinding
import co.seldarel.squadr.presentation.entities.sport.SportGpsIntentExtrasPresentationEntity
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.show
import co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.gps.SportGpsStateViewModel
import co.seldarel.squadr.presentation.views.home.sportGps.end.SportGpsEndActivity

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieFrameInfo
import com.airbnb.lottie.value.SimpleLottieValueCallback

import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The base class gets this layout and the view model through the override below, and exposes a
 * nullable binding that every method here checks before touching views.
 */
class SportGpsActivity :
    BaseActivity<ActivitySportGpsBinding, SportGpsStateViewModel>(R.layout.e) {

    /**
     * Koin resolves the view model lazily on first access, and the override re-exposes it so the
     * base class can read it.
     */
    private val viewModelLazy by viewModel<SportGpsStateViewModel>()
    override val viewModel: SportGpsStateViewModel get() = viewModelLazy

    /**
     * Shared by every press of the pause button, so one press's listener and state carry over to
     * the next press unless they are removed on release.
     */
    private val holdAnimators = AnimatorSet()
    /**
     * Scales the stop button's label on press, and is cancelled on release.
     */
    private val touchAnimators = AnimatorSet()
    /**
     * Despite its name, it scales the stop button's background view, not the pause button.
     */
    private val pauseButtonAnimators = AnimatorSet()
    /**
     * Rebuilt on each press of either hold button. It is shown only on an early release, and
     * dismissed once the finish animation completes.
     */
    private var unlockToast: SQDUnlockButtonToast? = null

    private fun initObservers() {
        // repeatOnLifecycle cancels collection when the activity drops below STARTED and restarts
        // it on the next start, so views are only touched while visible.
        this@SportGpsActivity.lifecycleScope.launch {
            this@SportGpsActivity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateFlow.collect { state ->
                    this@SportGpsActivity.binding?.let { binding ->
                        val sportGpsState = state.sportGpsState
                        // Only the three state types below change the UI; any other state leaves
                        // the views as they are.
                        if (sportGpsState is SportGpsContract.SportGpsState.Idle) {
                            binding.progressBar.hide()
                        } else if (sportGpsState is SportGpsContract.SportGpsState.Loading) {
                            binding.progressBar.show()
                        } else if (sportGpsState is SportGpsContract.SportGpsState.NewLocationState) {
                            // Each branch sets every button it cares about, so the screen does not
                            // depend on the previous state; for example PAUSE hides start and
                            // pause and shows resume and stop.
                            when (sportGpsState.newState) {
                                SportGpsLocationState.START -> {
                                    binding.topBar.hide()
                                    binding.buttonStart.hide()
                                    binding.buttonPause.show()
                                }
                                SportGpsLocationState.PAUSE -> {
                                    binding.topBar.show()
                                    binding.buttonStart.hide()
                                    binding.buttonPause.hide()
                                    binding.buttonResume.show()
                                    binding.buttonStop.show()
                                }
                                SportGpsLocationState.RESUME -> {
                                    binding.topBar.hide()
                                    binding.buttonStart.hide()
                                    binding.buttonResume.hide()
                                    binding.buttonStop.hide()
                                    binding.buttonPause.show()
                                }
                                // END leaves only stop visible, so the user can still finish with
                                // the hold gesture.
                                SportGpsLocationState.END -> {
                                    binding.topBar.show()
                                    binding.buttonStart.hide()
                                    binding.buttonPause.hide()
                                    binding.buttonResume.hide()
                                    binding.buttonStop.show()
                                }
                                else -> Unit
                            }
                        }
                    }
                }
            }
        }

        this@SportGpsActivity.lifecycleScope.launch {
            this@SportGpsActivity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Effects are collected in a second coroutine so a slow state update does not hold
                // up navigation or popups.
                viewModel.effects.collect { effect ->
                    when (effect) {
                        is SportGpsContract.Effect.CenterToMyLocation -> {
                            this@SportGpsActivity.binding?.let { binding ->
                                val mapFragment = supportFragmentManager.findFragmentByTag("f${binding.pager.currentItem}") as? SportGpsMapView
                                mapFragment?.viewModel?.centerToMyLocation()
                            }
                        }
                        is SportGpsContract.Effect.ShowShortDistancePopup -> {
                            // The same popup serves both cases, and the flag only picks the
                            // message text and which stop event a confirm sends.
                            showShortDistancePopup(false)
                        }
                        is SportGpsContract.Effect.ShowNoPolylinePopup -> {
                            showShortDistancePopup(true)
                        }
                        is SportGpsContract.Effect.GoToMainActivity -> {
                            // The tracking service is stopped before leaving, so it does not keep
                            // running after this screen is gone.
                            val serviceIntent = Intent(this@SportGpsActivity, SportGpsLocationService::class.java)
                            stopService(serviceIntent)
                            this@SportGpsActivity.navigateToMain()
                        }
                        is SportGpsContract.Effect.ShowError -> {
                            // On error the screen falls back to the END layout with the finish
                            // animation hidden, so the user can retry stopping.
                            this@SportGpsActivity.binding?.let { binding ->
                                binding.progressBar.hide()
                                binding.lottieFinishActivity.hide()
                                binding.topBar.show()
                                binding.buttonStart.hide()
                                binding.buttonPause.hide()
                                binding.buttonResume.hide()
                                binding.buttonStop.show()
                            }
                            // The toast is attached to the window's content view, not the binding
                            // root, so it also shows when the binding is null.
                            this@SportGpsActivity.findViewById<View>(android.R.id.content)?.let { container ->
                                SQDToast(container.context, container).setError(effect.error).show()
                            }
                        }
                        is SportGpsContract.Effect.GoToSportGpsEndActivity -> {
                            this@SportGpsActivity.navigateToSportGpsEnd(effect.sessionId)
                        }
                    }
                }
            }
        }
    }

    /**
     * Must run before initObservers and before any state arrives, because the touch handlers and
     * Lottie callbacks set here read the same binding views the observers change.
     */
    private fun initView() {
        this@SportGpsActivity.binding?.let { binding ->
            val bike: String = viewModel.resourcesManager.getStringByName(viewModel.sessionId)
            binding.topBar.setCustomTitle(bike)
            binding.topBar.binding.firstFrame.setOnClickListener(::onTitleButtonClick)
            // Swiping is turned off, so the page changes only through onSwitchClick.
            binding.pager.isUserInputEnabled = false
            binding.pager.adapter = SportGpsPagerAdapter(supportFragmentManager, lifecycle)
            binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Page 0 uses primary colours and has no center button. Any other page uses
                    // secondary colours and shows the center button, and the switch icon changes
                    // to match.
                    if (position == 0) {
                        binding.topBar.setBackgroundColor(viewModel.resourcesManager.getPrimaryBackgroundColor())
                        binding.topBar.setTopBarTitleColor(viewModel.resourcesManager.getPrimaryTextColor())
                        binding.topBar.setTopBarIconColor(viewModel.resourcesManager.getPrimaryTextColor())
                        binding.fabStart.hide()
                        binding.fabEnd.setImageResource(R.drawable.W)
                    } else {
                        binding.topBar.setBackgroundColor(viewModel.resourcesManager.getSecondaryBackgroundColor())
                        binding.topBar.setTopBarTitleColor(viewModel.resourcesManager.getSecondaryTextColor())
                        binding.topBar.setTopBarIconColor(viewModel.resourcesManager.getSecondaryTextColor())
                        binding.fabEnd.setImageResource(R.drawable.m0)
                        binding.fabStart.show()
                    }
                }
            })
            binding.fabStart.setOnClickListener(::onCenterClick)
            // The binding is captured here so the click handler does not need to look it up again.
            binding.fabEnd.setOnClickListener { view -> this@SportGpsActivity.onSwitchClick(binding, view) }
            binding.buttonResume.setOnClickListener(::onResumeClick)
            // A touch listener on the inner label, not a click listener, gives press-and-hold
            // behaviour. Returning true consumes the touch so the label never registers a plain
            // click.
            binding.buttonPause.binding.labelButton.setOnTouchListener { v, event -> this@SportGpsActivity.onPauseTouch(binding, v, event) }
            binding.buttonStop.binding.labelButton.setOnTouchListener { v, event -> this@SportGpsActivity.onBindingTouch(v, event) }

            // Each callback recolours one named layer of the finish animation at every frame. The
            // first three layers use the accent colour and the last uses the valid colour.
            binding.lottieFinishActivity.addValueCallback(KeyPath("**","Calque de forme 1","**"), LottieProperty.COLOR_FILTER, SimpleLottieValueCallback<ColorFilter> { frameInfo -> createCalqueColorFilter(frameInfo) })
            binding.lottieFinishActivity.addValueCallback(KeyPath("**","Traits droite","**"), LottieProperty.COLOR_FILTER, SimpleLottieValueCallback<ColorFilter> { frameInfo -> createRightTracesColorFilter(frameInfo) })
            binding.lottieFinishActivity.addValueCallback(KeyPath("**","Traits gauche","**"), LottieProperty.COLOR_FILTER, SimpleLottieValueCallback<ColorFilter> { frameInfo -> createLeftTracesColorFilter(frameInfo) })
            binding.lottieFinishActivity.addValueCallback(KeyPath("**","picto-valide 2","**"), LottieProperty.COLOR_FILTER, SimpleLottieValueCallback<ColorFilter> { frameInfo -> createValidIconColorFilter(frameInfo) })

            // Both outcomes of the hold-to-stop animation arrive here. A reversed run ends at
            // frame 0, while a full forward run ends on a later frame.
            binding.lottieFinishActivity.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    // After an early release the animation plays back to frame 0. It is hidden,
                    // and its speed is flipped back to forward so the next press plays forward
                    // again.
                    if (binding.lottieFinishActivity.frame == 0) {
                        binding.lottieFinishActivity.hide()
                        binding.lottieFinishActivity.reverseAnimationSpeed()
                    } else {
                        // Reaching the end of the forward run means the stop button was held long
                        // enough, so the stop is sent and the hint toast is dismissed.
                        viewModel.sendEvent(SportGpsContract.Event.Stop(true, true))
                        unlockToast?.dismiss()
                    }
                }
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
        }
    }

    /**
     * Tapping the top bar title opens the dismiss popup.
     */
    private fun onTitleButtonClick(view: View) {
        showDismissPopup()
    }

    /**
     * The analytics event is sent before the center request. The view model answers the request
     * with the CenterToMyLocation effect handled above.
     */
    private fun onCenterClick(view: View) {
        viewModel.sendEvent(SportGpsContract.Event.TrackEvent(SQDAnalyticsEvent.POST_INTERNAL_TRACKER_CENTER_USER))
        viewModel.sendEvent(SportGpsContract.Event.CenterToMyLocation)
    }

    private fun onSwitchClick(binding: ActivitySportGpsBinding, view: View) {
        // This one is tracked straight through the analytics use case, not through a contract
        // event as onCenterClick does.
        viewModel.analyticsUseCase.trackEvent(SQDAnalyticsEvent.POST_INTERNAL_TRACKER_SWITCH)

        // Toggles between the two pages with a smooth scroll; for example page 1 goes to 0 and
        // anything else goes to 1.
        if (binding.pager.currentItem == 0) {
            binding.pager.setCurrentItem(1, true)
        } else {
            binding.pager.setCurrentItem(0, true)
        }
    }

    private fun onResumeClick(view: View) {
        viewModel.sendEvent(SportGpsContract.Event.Resume)
    }

    // Press and hold: the pause event is sent only once the press animation completes.
    private fun onPauseTouch(binding: ActivitySportGpsBinding, view: View, motionEvent: MotionEvent): Boolean {
        // On press the label shrinks to 80 percent over 600 ms, and the hint toast is prepared but
        // not yet shown.
        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            val aX = ObjectAnimator.ofFloat(view, "scaleX", 0.8f).apply { duration = 600 }
            val aY = ObjectAnimator.ofFloat(view, "scaleY", 0.8f).apply { duration = 600 }
            unlockToast = SQDUnlockButtonToast(binding.root.context, binding.root)
                .setText(viewModel.resourcesManager.getString(R.string.X2))
                .setDetailsView(binding.pager.currentItem == 0)
            // A new listener is added on every press. The release branch removes it, so at most
            // one is attached while the button is held.
            holdAnimators.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    viewModel.sendEvent(SportGpsContract.Event.Pause)
                }
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
            holdAnimators.play(aX).with(aY)
            holdAnimators.start()
        } else if (motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL) {
            val aX = ObjectAnimator.ofFloat(view, "scaleX", 1f).apply { duration = 600 }
            val aY = ObjectAnimator.ofFloat(view, "scaleY", 1f).apply { duration = 600 }

            val touchAnimatorSet = AnimatorSet()
            // Still running means the button was let go before 600 ms, so the hint is shown
            // instead of pausing.
            if (holdAnimators.isRunning) {
                unlockToast?.show()
            }
            touchAnimatorSet.play(aX).with(aY)
            touchAnimatorSet.start()
            // Listeners must go before cancel, because cancelling an AnimatorSet also calls
            // onAnimationEnd, which would otherwise send Pause on an early release.
            holdAnimators.removeAllListeners()
            holdAnimators.cancel()
        }
        return true
    }

    /**
     * The frame info is ignored, so each frame gets the same filter; SRC_ATOP paints the colour
     * over the layer's existing pixels.
     */
    private fun createCalqueColorFilter(frameInfo: LottieFrameInfo<ColorFilter>): ColorFilter =
        PorterDuffColorFilter(viewModel.resourcesManager.getAccentColor(), PorterDuff.Mode.SRC_ATOP)

    private fun createRightTracesColorFilter(frameInfo: LottieFrameInfo<ColorFilter>): ColorFilter =
        PorterDuffColorFilter(viewModel.resourcesManager.getAccentColor(), PorterDuff.Mode.SRC_ATOP)

    private fun createLeftTracesColorFilter(frameInfo: LottieFrameInfo<ColorFilter>): ColorFilter =
        PorterDuffColorFilter(viewModel.resourcesManager.getAccentColor(), PorterDuff.Mode.SRC_ATOP)

    private fun createValidIconColorFilter(frameInfo: LottieFrameInfo<ColorFilter>): ColorFilter =
        PorterDuffColorFilter(viewModel.resourcesManager.getValidColor(), PorterDuff.Mode.SRC_ATOP)

    /**
     * Built from resource-manager strings. Dismissing stops without the flags set, while
     * confirming resumes tracking.
     */
    private fun showDismissPopup() {
        val popupData = SQRPopupData(
            SQRPopupType.ACTIVITY_SPORT_GPS_LOCATION,
            this@SportGpsActivity.viewModel.resourcesManager.getString(R.string.b3),
            this@SportGpsActivity.viewModel.resourcesManager.getString(R.string.Z2),
            this@SportGpsActivity.viewModel.resourcesManager.getString(R.string.Y2),
            this@SportGpsActivity.viewModel.resourcesManager.getString(R.string.a3)
        )

        // Each listener dismisses the dialog itself before sending its event.
        val popup = SQRPopup(this@SportGpsActivity, this@SportGpsActivity.layoutInflater, this@SportGpsActivity.viewModel.resourcesManager).apply {
            bind(popupData)
            setListener(object : SQRPopupListener {
                override fun onDismissed() {
                    this@apply.dialog.dismiss()
                    this@SportGpsActivity.viewModel.sendEvent(SportGpsContract.Event.Stop(false, false))
                }
                override fun onFormSubmitted(formText: String) {
                    this@apply.dialog.dismiss()
                    this@SportGpsActivity.viewModel.sendEvent(SportGpsContract.Event.Resume)
                }
            })
        }
        popup.show()
    }

    /**
     * Unlike showDismissPopup, the text here comes from the activity's own getString.
     */
    private fun showShortDistancePopup(isPolylineEmpty: Boolean) {
        val popupData = SQRPopupData(
            SQRPopupType.ACTIVITY_SPORT_GPS_LOCATION,
            getString(R.string.f3),
            if (isPolylineEmpty) getString(R.string.n3) else getString(R.string.d3),
            getString(R.string.e3),
            getString(R.string.c3)
        )

        val popup = SQRPopup(this@SportGpsActivity, this@SportGpsActivity.layoutInflater, this@SportGpsActivity.viewModel.resourcesManager).apply {
            bind(popupData)
            setListener(object : SQRPopupListener {
                // Cancelling resumes tracking and hides the finish animation, which may still be
                // showing after a completed hold.
                override fun onDismissed() {
                    this@apply.dialog.dismiss()
                    this@SportGpsActivity.viewModel.sendEvent(SportGpsContract.Event.Resume)
                    this@SportGpsActivity.binding?.let { binding ->
                        binding.lottieFinishActivity?.let { animation ->
                            animation.hide()
                        }
                    }
                }
                // Confirming stops tracking; the first flag is true only when the polyline is not
                // empty.
                override fun onFormSubmitted(formText: String) {
                    this@apply.dialog.dismiss()
                    if (isPolylineEmpty) {
                        this@SportGpsActivity.viewModel.sendEvent(SportGpsContract.Event.Stop(false, false))
                    } else {
                        this@SportGpsActivity.viewModel.sendEvent(SportGpsContract.Event.Stop(true, false))
                    }
                }
            })
        }
        popup.show()
    }

    private fun onBindingTouch(v: View, event: MotionEvent): Boolean {
        // With no binding the touch is still consumed, but nothing animates.
        this@SportGpsActivity.binding?.let { binding ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                val xAnimation = ObjectAnimator.ofFloat(v, "scaleX", 0.8f).apply { duration = 600 }
                val yAnimation = ObjectAnimator.ofFloat(v, "scaleY", 0.8f).apply { duration = 600 }
                // The background shrinks further and faster than the label, to 60 percent over 400
                // ms, while the label takes 600 ms.
                val cPbXAnimation = ObjectAnimator.ofFloat(binding.buttonStop.binding.backgroundButton, "scaleX", 0.6f).apply { duration = 400 }
                val cPbYAnimation = ObjectAnimator.ofFloat(binding.buttonStop.binding.backgroundButton, "scaleY", 0.6f).apply { duration = 400 }

                // The toast text here differs from the pause hint; the toast is prepared now but
                // only shown on an early release.
                unlockToast = SQDUnlockButtonToast(binding.root.context, binding.root)
                    .setText(viewModel.resourcesManager.getString(R.string.W2))
                    .setDetailsView(binding.pager.currentItem == 0)

                this@SportGpsActivity.touchAnimators.play(xAnimation).with(yAnimation)
                this@SportGpsActivity.touchAnimators.start()

                pauseButtonAnimators.play(cPbXAnimation).with(cPbYAnimation)
                pauseButtonAnimators.start()

                // Pressing starts the forward finish animation. Holding until it ends triggers the
                // stop through the animator listener set in initView.
                binding.lottieFinishActivity.show()
                binding.lottieFinishActivity.playAnimation()
            } else if (event.action == MotionEvent.ACTION_UP) {
                // On release the label and background both return to full scale over 600 ms.
                val xAnimation = ObjectAnimator.ofFloat(v, "scaleX", 1f).apply { duration = 600 }
                val yAnimation = ObjectAnimator.ofFloat(v, "scaleY", 1f).apply { duration = 600 }

                val touchAnimatorSet = AnimatorSet()
                val cPbXAnimation = ObjectAnimator.ofFloat(binding.buttonStop.binding.backgroundButton, "scaleX", 1f).apply { duration = 600 }
                val cPbYAnimation = ObjectAnimator.ofFloat(binding.buttonStop.binding.backgroundButton, "scaleY", 1f).apply { duration = 600 }

                // The 0.7 threshold is a fraction of the animation's progress. For example,
                // releasing at 0.5 reverses it back to frame 0, while releasing at 0.8 lets it run
                // on to the end and stop.
                val buttonAnimatorSet = AnimatorSet()
                // Released too early: show the hint and reset the finish animation.
                if (binding.lottieFinishActivity.progress < 0.7f) {
                    unlockToast?.show()
                    // Reversing and resuming plays the animation back from its current frame
                    // instead of jumping, and reaching frame 0 is what hides it again.
                    binding.lottieFinishActivity.reverseAnimationSpeed()
                    binding.lottieFinishActivity.resumeAnimation()
                }

                touchAnimatorSet.play(xAnimation).with(yAnimation)
                touchAnimatorSet.start()
                // Listeners are removed before cancelling, so ending the press animation early
                // runs no leftover callbacks.
                touchAnimators.removeAllListeners()
                touchAnimators.cancel()

                buttonAnimatorSet.play(cPbXAnimation).with(cPbYAnimation)
                buttonAnimatorSet.start()
                pauseButtonAnimators.removeAllListeners()
                pauseButtonAnimators.cancel()
            }
        }

        return true
    }

    /**
     * Called both for the GoToMainActivity effect, after the service is stopped, and directly when
     * extras are missing or tracking is off.
     */
    private fun navigateToMain() {
        val mainIntent = Intent(this@SportGpsActivity, MainActivity::class.java)
        startActivity(mainIntent)
        // The fade transition is set right after finish so it applies to this exit.
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * The session id and a flag asking the end screen to return to the main activity are passed as
     * extras.
     */
    private fun navigateToSportGpsEnd(sessionId: String) {
        val service = Intent(this, SportGpsLocationService::class.java)
        val sportGpsEndIntent = Intent(this, SportGpsEndActivity::class.java).apply {
            putExtra("intent_sport_session_id", sessionId)
            putExtra("intent_redirect_main_activity", true)
        }
        // The service is stopped before the end screen starts.
        stopService(service)
        startActivity(sportGpsEndIntent)
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onStop() {
        super.onStop()

        // Detaching on every stop pairs with viewModel.onStart in onStart, so the view model is
        // bound to the service only while the screen is visible.
        viewModel.detachFromService()
    }

    override fun onStart() {
        super.onStart()

        viewModel.onStart()
    }

    /**
     * Back behaves normally only while tracking; otherwise it goes to the main activity and
     * finishes this one.
     */
    override fun onBackPressed() {
        if (viewModel.isTracking) super.onBackPressed()
        else navigateToMain()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extras are read before setup; without a non-empty JSON string the activity skips all
        // setup and leaves.
        val extras = intent.extras
        val gpsIntentExtras = extras?.getString("intent_sport_gps")

        // The view is tracked even when the activity is about to leave for lack of extras.
        viewModel.sendEvent(SportGpsContract.Event.TrackView)
        if (gpsIntentExtras != null && gpsIntentExtras.isNotEmpty()) {
            // The JSON is decoded into the presentation entity before any view setup, so the view
            // model gets the parsed arguments.
            val sportGpsIntentExtrasPresentationEntity = Json.decodeFromString<SportGpsIntentExtrasPresentationEntity>(gpsIntentExtras)

            initView()
            initObservers()
            // Sent last, after the views and observers are set up, so the state it produces has
            // its listeners in place once the activity starts.
            viewModel.sendEvent(SportGpsContract.Event.CheckBundleArguments(sportGpsIntentExtrasPresentationEntity))
        } else {
            navigateToMain()
        }
    }
}
