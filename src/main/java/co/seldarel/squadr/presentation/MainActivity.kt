/*
 * Runs the main screen: it builds a bottom navigation bar whose tabs depend on feature flags,
 * shows or hides that bar for each navigation destination, and keeps a count badge on the social
 * wall tab in step with view-model effects. onCreate builds the tabs first, then starts the effect
 * observer, checks Play for a flexible app update while listening for install progress, and
 * applies a social-wall intent extra. onResume asks for fresh badges and checks again for a
 * downloaded update, and onDestroy stops the install listener. The public navigate methods start
 * another activity, finish this one and fade between them, and the in-app review prompt is shown
 * at most once per version code.
 */
package co.seldarel.squadr.presentation

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.domain.entities.sport.run.gps.SportGpsMode
import co.seldarel.squadr.presentation.base.BaseActivity
import co.seldarel.squadr.presentation.contracts.MainContract
import co.seldarel.squadr.presentation.databinding.ActivityMainBinding
import co.seldarel.squadr.presentation.entities.activity.ActivityPresentationEntity
import co.seldarel.squadr.presentation.entities.sport.SportGpsIntentExtrasPresentationEntity
import co.seldarel.squadr.presentation.entities.user.UserStatusPresentationEntity
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.main.MainStateViewModel
import co.seldarel.squadr.presentation.views.auth.AuthActivity
import co.seldarel.squadr.presentation.views.home.LegacyHomeView
import co.seldarel.squadr.presentation.views.home.sportGps.preview.SportGpsPreviewActivity
import co.seldarel.squadr.presentation.views.splash.SplashActivity
import co.seldarel.squadr.presentation.views.team.TeamViewArgs
import co.seldarel.squadr.presentation.views.tutorials.TutorialsViewArgs
import co.seldarel.squadr.presentation.views.userProfile.UserProfileViewArgs
import com.torvera.watson.b
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implementing InstallStateUpdatedListener lets the Play update manager report download progress
 * to onStateUpdate.
 */
class MainActivity :
	BaseActivity<ActivityMainBinding, MainStateViewModel>(R.layout.c),
	InstallStateUpdatedListener {

	override val viewModel: MainStateViewModel by viewModel()
	/**
	 * Assigned in checkForAppUpdate during onCreate; onResume, onDestroy and the snackbar action
	 * all read it, and the lifecycle runs onCreate before any of them.
	 */
	private lateinit var appUpdateManager: AppUpdateManager

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Tabs are added before the social-wall extra is applied, so the tab with id C3 exists
		// when it is selected.
		setupBottomNavigation()
		initObservers()
		checkForAppUpdate()
		handleSocialWallIntent()
	}

	private fun initObservers() {
		// Events
		lifecycleScope.launch {
			// Effects are collected only while the activity is at least STARTED; collection is
			// cancelled on stop and starts again on the next start.
			repeatOnLifecycle(Lifecycle.State.STARTED) {
				viewModel.effects.collect {

					when (it) {
						is MainContract.Effect.SetBadges -> {
							// The count goes to the social wall tab; setTabBadge hides the badge
							// when the count is zero.
							binding?.let { binding ->
								setTabBadge(R.id.C3, it.badges.count)
							}
						}
						is MainContract.Effect.RequestRatingReview -> {
							// Whether the prompt really appears is decided in requestInAppReview
							// from the stored version code.
							requestInAppReview()
						}
						else -> { }
					}
				}
			}
		}
	}

	private fun setupBottomNavigation() {
		binding?.bottomNavigation?.let { bottomNavigation ->
			val pack = viewModel.getResourcesManager().iconPack
			val navIds = mutableListOf<Int>()

			// Each state set is paired with the colour at the same index, and the first matching
			// set wins: checked items get selectedTint, and every unchecked item matches the
			// negated state and gets unselectedTint.
			val states = arrayOf(
				intArrayOf(android.R.attr.state_checked),
				intArrayOf(-android.R.attr.state_checked)
			)

			val colors = intArrayOf(
				viewModel.getResourcesManager().selectedTint,
				viewModel.getResourcesManager().unselectedTint
			)

			bottomNavigation.itemIconTintList = ColorStateList(states, colors)

			val menu = bottomNavigation.menu
			val homeTitle = viewModel.getResourcesManager().getString(R.string.w3)
			val teamTitle = viewModel.getResourcesManager().getString(R.string.A3)
			val profileTitle = viewModel.getResourcesManager().getString(R.string.y3)

			// With the beta flag on, the home tab uses f0 instead of n1, and that id is also
			// passed below as the home destination.
			val homeDestinationId = when {
				viewModel.isFeatureEnabled("feature_beta_env") -> R.id.f0
				else -> R.id.n1
			}

			// navIds follows the order in which tabs are added. With both the social wall and chat
			// flags on it holds five ids (home, team, social wall, chat, profile); with both off
			// it holds three.
			navIds.add(homeDestinationId)
			menu.add(Menu.NONE, homeDestinationId, Menu.NONE, homeTitle).setIcon(pack.homeIcon)

			val teamDestinationId = R.id.R3
			navIds.add(teamDestinationId)
			menu.add(Menu.NONE, teamDestinationId, Menu.NONE, teamTitle).setIcon(pack.teamIcon)

			// The badge code and handleSocialWallIntent both target this tab's id, C3.
			if (viewModel.isFeatureEnabled("feature_social_wall")) {
				val socialWallTitle = viewModel.getResourcesManager().getString(R.string.z3)
				val socialWallDestinationId = R.id.C3
				navIds.add(socialWallDestinationId)
				menu.add(Menu.NONE, socialWallDestinationId, Menu.NONE, socialWallTitle).setIcon(pack.socialWallIcon)
			}

			if (viewModel.isFeatureEnabled("feature_chat")) {
				val chatTitle = viewModel.getResourcesManager().getString(R.string.x3)
				val chatDestinationId = R.id.s
				navIds.add(chatDestinationId)
				menu.add(Menu.NONE, chatDestinationId, Menu.NONE, chatTitle).setIcon(pack.chatIcon)
			}

			val profileDestinationId = R.id.Y3
			navIds.add(profileDestinationId)
			menu.add(Menu.NONE, profileDestinationId, Menu.NONE, profileTitle).setIcon(pack.profileIcon)

			(bottomNavigation.getChildAt(0) as BottomNavigationMenuView).apply {
				// Set custom icon size
				for (i in 0 until childCount) {
					// 24 dp is converted to pixels by Utils and truncated by toInt; the same size
					// is applied to both the width and the height of each icon.
					val dp = Utils.convertDpToPixel(bottomNavigation.context, 24f).toInt()
					// Items without an icon view are skipped. Assigning layoutParams back makes
					// the view lay out again at the new size.
					getChildAt(i).findViewById<View>(com.google.android.material.R.id.icon)?.apply {
						val iconLayoutParams = layoutParams
						iconLayoutParams.height = dp
						iconLayoutParams.width = dp
						layoutParams = iconLayoutParams
					}
				}
			}

			bottomNavigation.b(
				R.navigation.b,
				this,
				homeDestinationId,
				navIds,
				R.id.H,
				createDestinationListener(),
			)
		}
	}

	/**
	 * Only flexible updates are started, and only when Play reports UPDATE_AVAILABLE and allows
	 * that type; in every other case nothing happens. The listener is registered first so that the
	 * download status reaches onStateUpdate.
	 */
	private fun checkForAppUpdate() {
		appUpdateManager = AppUpdateManagerFactory.create(this)
		appUpdateManager.registerListener(this)
		val appUpdateInfoTask = appUpdateManager.appUpdateInfo

		appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
			if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {

				if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
					appUpdateManager.startUpdateFlowForResult(
						appUpdateInfo,
						AppUpdateType.FLEXIBLE,
						this,
						3)
				}
			}
		}
	}

	private fun handleSocialWallIntent() {
		// Removing the extra after use means that reading the same intent again, for example after
		// a configuration change, does not switch back to the social wall tab.
		val showSocialWall = intent.getBooleanExtra("intent_show_social_wall", false)

		if (showSocialWall) {
			binding?.bottomNavigation?.selectedItemId = R.id.C3
			intent.removeExtra("intent_show_social_wall")
		}
	}

	/**
	 * The listed destinations always hide the bar, three destinations decide from their arguments,
	 * and any other destination shows it.
	 */
	private fun createDestinationListener() = NavController.OnDestinationChangedListener { _, destination, arguments ->
		val hideNav = when (destination.id) {
			R.id.G1,
			R.id.Q3,
			R.id.N3,
			R.id.O3,
			R.id.P3,
			R.id.W,
			R.id.t,
			R.id.X,
			R.id.d4,
			R.id.l1,
			R.id.m1,
			R.id.o1,
			R.id.F1,
			R.id.Y2,
			R.id.q,
			R.id.X3,
			R.id.T2,
			R.id.S2,
			R.id.B3,
			R.id.A3,
			R.id.z3,
			R.id.y3,
			R.id.w3,
			R.id.x3,
			R.id.f,
			R.id.r,
			R.id.v3,
			R.id.u3,
			R.id.r3,
			R.id.s3,
			R.id.t3,
			R.id.o3,
			R.id.q3,
			R.id.p3,
			R.id.n3,
			R.id.m3,
			R.id.g,
			R.id.l3 -> true
			// Tutorials read hideNavBar directly, while team and profile invert showNavBar. For
			// example, a team destination with showNavBar set to true gives hideNav false, so the
			// bar is visible. With no arguments bundle, all three hide the bar.
			R.id.W3 -> if (arguments != null) TutorialsViewArgs.fromBundle(arguments).hideNavBar else true
			R.id.R3 -> if (arguments != null) !TeamViewArgs.fromBundle(arguments).showNavBar else true
			R.id.Y3 -> if (arguments != null) !UserProfileViewArgs.fromBundle(arguments).showNavBar else true
			else -> false
		}

		// GONE, unlike INVISIBLE, frees the bar's layout space.
		binding?.bottomNavigation?.visibility = if (hideNav) View.GONE else View.VISIBLE
	}

	/**
	 * A value of 3 shows the number 3. A value of zero or below still stores the number and the
	 * colours but hides the badge.
	 */
	private fun setTabBadge(tabResId: Int, badgeValue: Int) {
		binding?.bottomNavigation?.getOrCreateBadge(tabResId)?.apply {
			backgroundColor = viewModel.getResourcesManager().getPrimaryColor()
			badgeTextColor = viewModel.getResourcesManager().getOnPrimaryColor()
			number = badgeValue
			isVisible = badgeValue > 0
		}
	}

	/**
	 * This only hides the badge without resetting its number, then records the time through
	 * saveBadgesUpdateTime.
	 */
	fun hideSocialWallBadge() {
		binding?.bottomNavigation?.getOrCreateBadge(R.id.C3)?.isVisible = false
		viewModel.saveBadgesUpdateTime()
	}

	/**
	 * Every install status other than DOWNLOADED is ignored.
	 */
	override fun onStateUpdate(state: InstallState) {
		if (state.installStatus() == InstallStatus.DOWNLOADED) {
			showUpdateDownloadedSnackbar()
		}
	}

	/**
	 * The snackbar is indefinite so it stays on screen; RESTART calls completeUpdate, which
	 * installs the downloaded flexible update and restarts the app.
	 */
	private fun showUpdateDownloadedSnackbar() {
		binding?.root?.let { root ->
			Snackbar.make(root,
				"An update has just been downloaded.",
				Snackbar.LENGTH_INDEFINITE)
				.apply {
					setAction("RESTART") {
						appUpdateManager.completeUpdate()
					}
					setActionTextColor(viewModel.getResourcesManager().getOnPrimaryColor())
					setTextColor(viewModel.getResourcesManager().getOnPrimaryColor())
				}.show()
		}
	}

	/**
	 * The new instance gets a fresh intent without extras, so no social-wall selection carries
	 * over.
	 */
	fun recreateActivity() {
		val intent = Intent(this, MainActivity::class.java)
		startActivity(intent)
		finish()
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)

		val activeFragment = currentFragment(supportFragmentManager)
		// Only request code 1 is forwarded, only with the beta flag on, and only when the current
		// fragment is a LegacyHomeView; the safe cast gives null otherwise.
		if ((requestCode == 1) && viewModel.isFeatureEnabled("feature_beta_env")) {
			(activeFragment as? LegacyHomeView)?.onActivityResult(requestCode, resultCode, data)
		}
	}

	override fun onResume() {
		super.onResume()

		viewModel.sendEvent(MainContract.Event.GetBadges)

		// Checking again on each resume shows the restart prompt for an update that was downloaded
		// earlier but not yet installed.
		appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
			if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
				showUpdateDownloadedSnackbar()
			}
		}
	}

	override fun onDestroy() {
		// Unregistering before super stops install callbacks from reaching a destroyed activity.
		appUpdateManager.unregisterListener(this)
		super.onDestroy()
	}

	fun navigateToAuth(userStatus: UserStatusPresentationEntity?) {
		val authIntent = Intent(this@MainActivity, AuthActivity::class.java)
		// The user status extra is added only when it is not null.
		userStatus?.let { authIntent.putExtra("intent_user_status", it) }
		startActivity(authIntent)
		finish()
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
	}

	fun navigateToSplash() {
		val intent = Intent(this@MainActivity, SplashActivity::class.java)
		startActivity(intent)
		finish()
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
	}

	fun navigateToSportGpsPreview(activity: ActivityPresentationEntity) {
		// The extras are encoded to a JSON string under intent_sport_gps, so the receiving
		// activity must decode the same type.
		val gpsData = SportGpsIntentExtrasPresentationEntity(
			mode = SportGpsMode.DEFAULT,
			activityId = activity.id,
			activityName = activity.name,
		)

		val intent = Intent(this@MainActivity, SportGpsPreviewActivity::class.java)
			.putExtra("intent_sport_gps",
				Json.encodeToString(gpsData))
		startActivity(intent)
		finish()
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
	}

	fun navigateToSportGpsPreviewWithExtras(data: SportGpsIntentExtrasPresentationEntity) {
		val intent = Intent(this@MainActivity, SportGpsPreviewActivity::class.java)
			.putExtra("intent_sport_gps", Json.encodeToString(data))
		startActivity(intent)
		finish()
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
	}

	private fun requestInAppReview() {
		val lastVersionPrompted = viewModel.lastVersionPrompted()
		// The version code stays 0 if the package lookup fails.
		var currentVersionCode = 0L

		try {
			val pInfo = packageManager.getPackageInfo(packageName, 0)
			currentVersionCode = when {
				// longVersionCode exists from API 28 (P); older versions use the int versionCode.
				Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> pInfo.longVersionCode
				else -> pInfo.versionCode.toLong()
			}
		} catch (e: PackageManager.NameNotFoundException) {
			SQRLogger.w(e)
		}

		// For example, a stored 41 and a current 42 start the flow and store 42 once it completes,
		// so the next request with 42 is skipped. If requestReviewFlow fails, nothing is stored
		// and a later request tries again.
		if (lastVersionPrompted != currentVersionCode) {
			val manager = ReviewManagerFactory.create(this)
			val request = manager.requestReviewFlow()
			request.addOnCompleteListener { task ->
				if (task.isSuccessful) {
					// We got the ReviewInfo object
					val reviewInfo = task.result
					val flow = manager.launchReviewFlow(this, reviewInfo)
					flow.addOnCompleteListener {
						// The flow has finished, whatever its outcome
						viewModel.saveLastVersionPrompted(currentVersionCode)
					}
				} else {
					// There was some problem, log it
					task.exception?.let { exception ->
						SQRLogger.w(exception)
					}
				}
			}
		}
	}
}
