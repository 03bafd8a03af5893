/*
 * Shows a splash animation while the view model decides where the app goes, then routes to the
 * auth, main or GPS screen once the animation ends. onCreate subscribes to the view model's state
 * and onStart calls start(). A Success or Error state attaches an animator listener, reveals
 * splashView and loads an animation: from launchInfo's URL on API 26 and later, falling back to
 * the bundled one. The listener hands the state to forwardState, which renders only while the
 * activity is not leaving. Below API 26 the state is rendered at once, with no animation.
 */
package co.seldarel.squadr.presentation.views.splash

import android.animation.Animator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import co.seldarel.squadr.common.Utils
import co.seldarel.squadr.presentation.MainActivity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseActivity
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.ActivitySplashBinding
import co.seldarel.squadr.presentation.entities.sport.SportGpsIntentExtrasPresentationEntity
import co.seldarel.squadr.presentation.entities.user.UserStatusPresentationEntity
import co.seldarel.squadr.presentation.reveal
import co.seldarel.squadr.presentation.viewmodelstate.splash.SplashState
import co.seldarel.squadr.presentation.viewmodelstate.splash.SplashStateViewModel
import co.seldarel.squadr.presentation.views.auth.AuthActivity
import co.seldarel.squadr.presentation.views.home.sportGps.gps.SportGpsActivity
import coil.util.CoilUtils
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity :
    BaseActivity<ActivitySplashBinding, SplashStateViewModel>(R.layout.activity_splash)
{
    // Get existing ViewModel instance in activity's scope
    override val viewModel: SplashStateViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The observer is registered before onStart calls start(), so the states that start()
        // produces reach showSplashState.
        this.observeViewModel()
    }

    override fun onDestroy() {
        // Cancelling runs before super.onDestroy and fires onAnimationCancel; forwardState filters
        // that call so it cannot navigate.
        this.binding?.lottieView?.cancelAnimation()
        this.binding?.lottieView?.let { CoilUtils.dispose(it) }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so start() is called again each time the activity becomes
        // visible.
        viewModel.start()
    }

    private fun renderState(state: SplashState) {
        when(state) {
            is SplashState.Loading -> {
                // Nothing to render while loading
            }
            is SplashState.Error -> {
                val rootView: View? = this.findViewById(android.R.id.content)

//              Any error takes the user to the auth screen.
                rootView?.let {
                    SQDToast(rootView.context, it)
                        .setError(state.error)
                        .show()
                }

                this.navigateToAuth(null)
            }
            is SplashState.Success -> {
                // These checks are independent, not else branches: each one that holds starts its
                // screen and finishes this activity.
                if (state.goToHome)
                    this.navigateToMain()
                if (state.goToLogin)
                    this.navigateToAuth(state.failure)

                if (state.sportGps != null)
                    this.navigateToSportGps(state.sportGps)
            }
        }
    }

    private fun navigateToAuth(userStatus: UserStatusPresentationEntity?) {
        val intent = Intent(this, AuthActivity::class.java)
        if (userStatus != null)
            // The status goes in only when present; the error path passes null, so no extra is
            // added.
            intent.putExtra("intent_user_status", userStatus)
        this.startActivity(intent)
        this.finish()

        // Called after startActivity and finish so the fade replaces the default transition for
        // this switch.
        this.overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

    private fun navigateToMain() {
        val intent = Intent(this, MainActivity::class.java)
        this.startActivity(intent)
        this.finish()

        this.overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

    private fun navigateToSportGps(data: SportGpsIntentExtrasPresentationEntity) {
        val intent = Intent(this, SportGpsActivity::class.java)
        // The entity is sent as a JSON string under "intent_sport_gps" rather than as a typed
        // extra.
        intent.putExtra("intent_sport_gps", Json.encodeToString(data))
        this.startActivity(intent)
        this.finish()

        this.overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

    private fun observeViewModel() {
        viewModel.state.observe(this) {state ->
            showSplashState(this, state)
        }
    }

    companion object {
        /**
         * Each animator callback funnels through here, so end and cancel share one guard against
         * rendering after finish.
         */
        private fun forwardState(activity: SplashActivity, state: SplashState)  {
            // Lottie's cancel, which onDestroy calls, also reports the end: once the activity is
            // leaving, neither opens a screen again.
            if (!activity.isFinishing && !activity.isDestroyed)
                activity.renderState(state)
        }

        private fun showSplashState(activity: SplashActivity, state: SplashState) {
            when(state) {
                is SplashState.Success,
                is SplashState.Error -> {
                    run {
                        // The listener captures this particular state. A new listener is added
                        // each time Success or Error is observed.
                        activity.binding?.lottieView?.addAnimatorListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {}
                            override fun onAnimationEnd(animation: Animator) {
                                forwardState(activity, state)
                            }

                            override fun onAnimationCancel(animation: Animator) {
                                forwardState(activity, state)
                            }

                            override fun onAnimationRepeat(animation: Animator) {}

                        })
                    }
                    activity.binding?.splashView?.let { reveal(it) }

                    // Only API 26 and later play the animation before routing; older versions take
                    // the else branch.
                    if (Utils.isSdkAtLeast(Build.VERSION_CODES.O)) {
                        var networkLoaded = false
                        // launchInfo is used as the animation URL. The failure listener is set
                        // before loading, so a failed download is already covered.
                        val url = activity.viewModel.launchInfo
                        if (url != null) {
//                           NOTE: this callback switches to local animation on failure
                            activity.binding?.lottieView?.setFailureListener { e: Throwable ->
                                showFallbackAnimation(activity, e)
                            }
                            activity.binding?.lottieView?.let {
                                it.setAnimationFromUrl(url)
                                // The flag only records that a URL load was requested. A later
                                // load failure is handled by the failure listener, not by this
                                // flag.
                                networkLoaded = true
                            }
                        }

//                       Fall back to the bundled animation when no URL animation was set
                        if (!networkLoaded) {
                            // Reached when launchInfo is null or lottieView is absent. This local
                            // animation still ends and fires the listener.
                            activity.binding?.lottieView?.setAnimation(R.raw.splash_animation)
                        }
                    } else {
//                       Below API 26 the animation is skipped
                        activity.renderState(state)
                    }
                }
                else -> {}
            }
        }

        /**
         * The error is not inspected. Any failure loads the bundled animation, whose end or cancel
         * still forwards the captured state.
         */
        private fun showFallbackAnimation(activity: SplashActivity, e: Throwable) {
            activity.binding?.lottieView?.setAnimation(R.raw.splash_animation)
        }
    }
}
