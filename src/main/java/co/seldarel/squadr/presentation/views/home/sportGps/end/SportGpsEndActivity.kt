/*
 * Hosts the screens shown after a GPS sport session, and can hand over to the main activity. On
 * creation, if the launching intent carries a session id, it inflates navigation graph c, sets its
 * start destination, attaches the id as the "session_id" argument and installs the graph in the
 * nav host. It then collects view-model effects while started, reacting only to the rating-review
 * request. That request opens the in-app review flow unless the stored version code matches the
 * current one, and the version is saved back through the view model once the flow completes.
 */
package co.seldarel.squadr.presentation.views.home.sportGps.end

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavArgument
import androidx.navigation.NavType
import androidx.navigation.fragment.NavHostFragment
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.presentation.MainActivity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseActivity
import co.seldarel.squadr.presentation.contracts.home.sportGps.SportGpsEndContract
import co.seldarel.squadr.presentation.currentFragment
import co.seldarel.squadr.presentation.databinding.ActivitySportGpsEndBinding
import co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.end.SportGpsEndStateViewModel
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SportGpsEndActivity : BaseActivity<ActivitySportGpsEndBinding, SportGpsEndStateViewModel>(
    R.layout.f
) {

  override val viewModel: SportGpsEndStateViewModel by viewModel()

  /**
   * Only SportSessionSummaryView and PerformanceView can redirect, and only when the intent flag
   * is true; any other fragment, or a missing flag, falls through to default back handling.
   */
  private fun handleBack() {
    when (supportFragmentManager.currentFragment) {
      is SportSessionSummaryView, is PerformanceView -> {
        if (intent.extras?.getBoolean("intent_redirect_main_activity", false) == true) {
          navigateToMain()
          return
        }
      }
    }

    // This calls the base class's onBackPressed, not the override below, so there is no recursion
    // back into handleBack.
    super.onBackPressed()
  }

  private fun initObservers() = with(viewModel.effects) {
    lifecycleScope.launch {
      // Collection is cancelled when the activity stops and restarts on start, so no effect is
      // handled while it is in the background.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        collect {
          // return@collect ends only this lambda call; collection continues with the next effect.
          when (it) {
            is SportGpsEndContract.Effect.RequestRatingReview -> requestRating()
            else -> return@collect
          }
        }
      }
    }
  }

  private fun requestRating() {
    val lastVersionPrompted = viewModel.getLastVersionPromptedForRating()

    // Stays 0 if the package lookup fails, and the comparison below still runs with that value.
    var versionCode: Long = 0

    try {
      val pInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
      // longVersionCode exists from API 28; older releases widen the int versionCode.
      versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        pInfo.longVersionCode
      } else {
        pInfo.versionCode.toLong()
      }
    } catch (e: PackageManager.NameNotFoundException) {
      SQRLogger.logError(e)
    }

    // For example, stored 41 and current 42 starts the review request, while stored 42 does
    // nothing.
    if (lastVersionPrompted != versionCode) {
      val manager = ReviewManagerFactory.create(this)
      val request = manager.requestReviewFlow()
      request.addOnCompleteListener { task ->
        if (task.isSuccessful) {
          val reviewInfo = task.result
          val flow = manager.launchReviewFlow(this, reviewInfo)
          // Remember this version whatever the outcome of the review flow.
          flow.addOnCompleteListener {
            viewModel.setLastVersionPromptedForRating(versionCode)
          }
        } else {
          // A failed request saves no version, so a later rating effect tries again.
          task.exception?.let { SQRLogger.logError(it) }
        }
      }
    }
  }

  fun navigateToMain(showSocialWall: Boolean = false) {
    Intent(this, MainActivity::class.java).let {
      if (showSocialWall) {
        it.putExtra("intent_show_social_wall", true)
      }
      startActivity(it)
    }
    // Finishing after startActivity removes this screen from the back stack, and the fade
    // animations are applied to that switch.
    finish()
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
  }

  /**
   * A post made from the end screens opens the main screen on the social wall, where it shows.
   */
  fun setPostCreated(created: Boolean) = navigateToMain(showSocialWall = created)

  /**
   * Routes every back press through handleBack.
   */
  override fun onBackPressed() {
    handleBack()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Without the extra, the nav host keeps the graph set up by the layout.
    if (intent.extras?.containsKey("intent_sport_session_id") == true) {
      val argumentSessionId = NavArgument.Builder()
          .setDefaultValue(intent.extras?.getString("intent_sport_session_id", "") ?: "")
          .setType(NavType.StringType)
          .build()

      with(binding) {
        // The graph is replaced only when binding is non-null and fragment H is a NavHostFragment.
        this?.let {
          (supportFragmentManager.findFragmentById(R.id.H) as? NavHostFragment)?.let { fragment ->
            fragment.navController.navInflater.inflate(R.navigation.c).let {
              it.setStartDestination(R.id.I3)
              it.addArgument("session_id", argumentSessionId)
              // Assigning the graph navigates to its start destination, with the session id
              // supplied as the argument's default value.
              fragment.navController.graph = it
            }
          }
        }
      }
    }

    initObservers()
  }
}
