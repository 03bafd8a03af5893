/*
 * Shows a map preview before a GPS sport session: it decodes the launch extras, draws the
 * requested route or course, tracks the GPS signal and walks the user through location permission
 * and settings checks. Control starts in onCreate, which asks the view model for directions, while
 * the map arrives asynchronously in onMapReady and only then starts the permission chain. The view
 * model drives the UI through LiveData state whose one-shot flags are cleared here after handling.
 * Every permission or settings result reruns checkPermissions, so the chain repeats until it
 * either enables location tracking or leaves the screen.
 */
package co.seldarel.squadr.presentation.views.home.sportGps.preview

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import co.seldarel.squadr.common.entities.sport.SportGpsLocationState
import co.seldarel.squadr.common.entities.sport.SportGpsSignalValue
import co.seldarel.squadr.domain.entities.popup.SQRPopupData
import co.seldarel.squadr.domain.entities.popup.SQRPopupType
import co.seldarel.squadr.domain.entities.sport.run.gps.SportGpsMode
import co.seldarel.squadr.presentation.MainActivity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseActivity
import co.seldarel.squadr.presentation.custom.popup.SQRPopup
import co.seldarel.squadr.presentation.custom.popup.SQRPopupListener
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.ActivitySportGpsPreviewBinding
import co.seldarel.squadr.presentation.entities.sport.SportGpsIntentExtrasPresentationEntity
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.show
import co.seldarel.squadr.presentation.utils.SportGpsUtils
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.preview.SportGpsPreviewStateViewModel
import co.seldarel.squadr.presentation.views.home.sportGps.gps.SportGpsActivity
import co.seldarel.squadr.presentation.views.home.sportGps.itinerary.ItineraryCreationActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.androidx.viewmodel.ext.android.viewModel
import co.seldarel.squadr.common.Utils as CommonUtils

class SportGpsPreviewActivity : BaseActivity<ActivitySportGpsPreviewBinding, SportGpsPreviewStateViewModel>(R.layout.g), OnMapReadyCallback {

	override val viewModel by viewModel<SportGpsPreviewStateViewModel>()
	/**
	 * Stays null until onMapReady, so every map call before then is skipped.
	 */
	private var googleMap: GoogleMap? = null
	/**
	 * Polylines added to the map, in order; the last one receives appended itinerary points.
	 */
	private val polylines = mutableListOf<Polyline>()
	private var currentLocationState: SportGpsLocationState? = null
	/**
	 * The launchers are registered as fields because the Activity Result API requires registration
	 * before the activity reaches STARTED. This one asks for the single background location
	 * permission.
	 */
	private val locationPermissionLauncher = registerForActivityResult(
		ActivityResultContracts.RequestPermission()
	) { granted -> onLocationPermissionResult(granted) }

	/**
	 * Opens system location settings; coming back lands in onSettingsResult.
	 */
	private val settingsLauncher = registerForActivityResult(
		ActivityResultContracts.StartActivityForResult()
	) { onSettingsResult() }

	/**
	 * Requests the full set of foreground location permissions in one prompt.
	 */
	private val permissionsLauncher = registerForActivityResult(
		ActivityResultContracts.RequestMultiplePermissions()
	) { onPermissionsResult(it) }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The extras arrive as a JSON string under this key; without them there is nothing to
		// preview, so the user is sent back to the main screen.
		val intentExtrasJson = intent.extras?.getString("intent_sport_gps")
		if (intentExtrasJson.isNullOrEmpty()) {
			navigateToMain()
			return
		}
		// Decoding throws on malformed JSON.
		val sportGpsExtras = Json.decodeFromString<SportGpsIntentExtrasPresentationEntity>(intentExtrasJson)
		setupMap(sportGpsExtras.activityName)
		observeState(sportGpsExtras.coursePolyline)
		// Called after the observers are in place, so the state it produces is handled by
		// observeState.
		viewModel.requestDirections(sportGpsExtras)
	}

	override fun onPause() {
		super.onPause()
		// Location updates are dropped whenever the screen leaves the foreground; tracking
		// restarts only through enableMyLocation.
		viewModel.clearLocationClient()
	}

	override fun onDestroy() {
		// Dropping the map and polyline references lets the map objects be released with the
		// activity.
		googleMap = null
		polylines.clear()
		super.onDestroy()
	}

	override fun onMapReady(googleMap: GoogleMap) {
		// The permission chain needs the map, because its last step turns on the my-location
		// layer.
		this.googleMap = googleMap
		checkPermissions()
	}

	override fun onBackPressed() {
		navigateToMain()
	}

	private fun observeState(coursePolyline: String?) {
		// Each one-shot field is reset on the state object after it is handled, so a repeated
		// emission of the same object does not show the toast, popup or navigation twice.
		viewModel.state.observe(this) { state ->
			if (state.loading) {
				binding?.loadingBar?.show()
			} else {
				binding?.loadingBar?.hide()
			}
			if (state.error != null) {
				// The toast is anchored to the activity's root content view.
				findViewById<View>(android.R.id.content)?.let { view ->
					SQDToast(view.context, view)
						.setError(state.error!!)
						.show()
				}
				state.error = null
			}
			if (state.showBatteryPopup) {
				showBatteryAlert()
				state.showBatteryPopup = false
			}
			if (state.showGpsBadSignalPopup) {
				showGpsBadAlert()
				state.showGpsBadSignalPopup = false
			}
			// A new polyline is added, and the points are appended to the last one in the list. If
			// the map is not ready yet, they go onto the previous polyline instead, if there is
			// one. The flag is reset once a polyline is added, so the route is drawn once.
			if (state.drawItinerary != null) {
				val latLngs = state.drawItinerary!!
				val locationState = SportGpsLocationState.RESUME
				val polyline: Polyline? = googleMap?.addPolyline(PolylineOptions())
				polyline?.let {
					it.tag = locationState
					SportGpsUtils.applyPolylineStyle(it, binding?.stateViewModel?.resourcesManager)
					polylines.add(it)
					currentLocationState = locationState
					state.drawItinerary = null
				}
				if (polylines.isNotEmpty()) {
					val last = polylines.last()
					// The points are read into a list, extended and written back through the
					// setter; writing them back is what updates the drawn line.
					val previousPath = last.points
					previousPath?.addAll(latLngs)
					last.points = previousPath
				}
			}
			if (state.drawCourse) {
				// The course arrives as an encoded polyline string, which PolyUtil.decode turns
				// into LatLng points.
				coursePolyline?.let { coursePolyline ->
					if (coursePolyline.isNotEmpty()) {
						val polyline = googleMap?.addPolyline(PolylineOptions())
						polyline?.let {
							val path = it.points
							it.tag = SportGpsLocationState.RESUME
							SportGpsUtils.applyPolylineStyle(it, binding?.stateViewModel?.resourcesManager)
							path?.addAll(PolyUtil.decode(coursePolyline))
							it.points = path
							polylines.add(it)
						}
					}
				}
				// Cleared whether or not a course line was added to the map.
				state.drawCourse = false
			}
			if (state.goToSportGpsActivity) {
				openSportGps()
				state.goToSportGpsActivity = false
			}
			if (state.goToMainActivity) {
				navigateToMain()
				state.goToMainActivity = false
			}
			if (state.goToItineraryCreationActivity != null) {
				// The pair holds the activity id first and the activity name second.
				openItineraryCreation(state.goToItineraryCreationActivity!!.first, state.goToItineraryCreationActivity!!.second)
				state.goToItineraryCreationActivity = null
			}
			// This flag is not reset, so the signal views stay hidden for later emissions.
			if (state.hideGpsSignalStatus) {
				binding?.containerLayout?.hide()
				binding?.cardView?.hide()
			}
		}
		viewModel.signalValue.observe(this) { value ->
			if (value == SportGpsSignalValue.NONE) {
				binding?.cardView?.show()
				binding?.containerLayout?.hide()
			} else {
				binding?.cardView?.hide()
				binding?.containerLayout?.show()
				binding?.previewImage?.setImageResource(
					when (value) {
						SportGpsSignalValue.EXCELLENT -> R.drawable.E
						SportGpsSignalValue.GOOD -> R.drawable.F
						SportGpsSignalValue.MEDIUM -> R.drawable.G
						else -> R.drawable.D
					}
				)
			}
		}
		// Each new position recentres the map; before the map is ready the update is dropped.
		viewModel.position.observe(this) { latLng -> moveCameraTo(latLng) }
	}

	private fun setupMap(activityName: String) {
		binding?.let {
			// getMapAsync calls onMapReady on this activity once the map is available.
			val mapFragment = supportFragmentManager.findFragmentById(R.id.z1)
			(mapFragment as? SupportMapFragment)?.getMapAsync(this)
			// The title is looked up by the activity name used as a resource name.
			val title = viewModel.resourcesManager.getStringByName(activityName)
			it.topBar.setCustomTitle(title)
			it.topBar.binding.firstFrame.setOnClickListener { navigateToMain() }
			it.fabAction.setOnClickListener { }
		}
	}

	private fun enableMyLocation() {
		binding?.actionButton?.show()
		googleMap?.let { map ->
			GoogleMapOptions().zoomGesturesEnabled(true)
			// Reached only from the last branch of checkPermissions, after the permissions and the
			// location service have both passed their checks.
			map.isMyLocationEnabled = true
			map.uiSettings.isCompassEnabled = false
			map.uiSettings.isMyLocationButtonEnabled = false
			if (viewModel.getSportGpsMode() == SportGpsMode.ITINERARY) {
				// In ITINERARY mode an 80 dp bottom padding keeps the map controls and logo clear
				// of the bottom area.
				map.setPadding(0, 0, 0, Utils.convertDpToPixel(this, 80f).toInt())
			}
		}
		// Tracking starts only once location is enabled, which is why onPause can safely stop the
		// client.
		binding?.stateViewModel?.startTracking()
	}

	private fun showBatteryAlert() {
		val popupData = SQRPopupData(
			type = SQRPopupType.ACTIVITY_SPORT_GPS_LOCATION,
			title = getString(R.string.V2),
			content = getString(R.string.U2),
			button1Text = getString(R.string.T2),
			button2Text = getString(R.string.S2)
		)
		// The first button opens battery saver settings; dismissing instead calls
		// startWithChecks(true, false).
		SQRPopup(this, layoutInflater, viewModel.resourcesManager).apply {
			bind(popupData)
			setListener(object : SQRPopupListener {
				override fun onFormSubmitted(formText: String) {
					openBatterySaverSettings()
					dialog.dismiss()
				}

				override fun onDismissed() {
					this@SportGpsPreviewActivity.binding?.stateViewModel?.startWithChecks(true, false)
					dialog.dismiss()
				}
			})
		}.show()
	}

	private fun openBatterySaverSettings() {
		val intent = Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS).apply {
			// flags is assigned before the two addFlags calls; doing it afterwards would overwrite
			// them.
			flags = Intent.FLAG_ACTIVITY_NEW_TASK
			addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
			addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
		}
		startActivity(intent)
	}

	private fun showGpsBadAlert() {
		val popupData = SQRPopupData(
			type = SQRPopupType.ACTIVITY_SPORT_GPS_LOCATION,
			title = getString(R.string.i3),
			content = getString(R.string.h3),
			button1Text = getString(R.string.g3),
			button2Text = getString(R.string.j3)
		)
		SQRPopup(this, layoutInflater, viewModel.resourcesManager).apply {
			bind(popupData)
			// Here only dismissing continues, with startWithChecks(true, true); the first button
			// just closes the popup.
			setListener(object : SQRPopupListener {
				override fun onFormSubmitted(formText: String) {
					dialog.dismiss()
				}

				override fun onDismissed() {
					this@SportGpsPreviewActivity.binding?.stateViewModel?.startWithChecks(true, true)
					dialog.dismiss()
				}
			})
		}.show()
	}

	private fun moveCameraTo(latLng: LatLng) {
		googleMap?.let {
			it.moveCamera(
				CameraUpdateFactory.newLatLngZoom(
					latLng,
					it.maxZoomLevel - 3
				)
			)
		}
	}

	private fun showLocationPermissionPopup() {
		val popupData = SQRPopupData(
			type = SQRPopupType.ACTIVITY_SPORT_GPS_LOCATION,
			title = String.format(getString(R.string.m3), "Teamfit"),
			content = getString(R.string.l3),
			button1Text = getString(R.string.P2),
			button2Text = getString(R.string.k3)
		)
		SQRPopup(this, layoutInflater, viewModel.resourcesManager).apply {
			bind(popupData)
			setListener(object : SQRPopupListener {
				override fun onFormSubmitted(formText: String) {
					// The result goes to onPermissionsResult, which reruns the checks.
					permissionsLauncher.launch(viewModel.gpsManager.getLocationPermissions())
					dialog.dismiss()
				}

				override fun onDismissed() {
					dialog.dismiss()
					// Declining the explanation leaves the preview, since the screen cannot work
					// without location.
					navigateToMain()
				}
			})
		}.show()
	}

	private fun showLocationSettingsPopup() {
		val alertData = SQRPopupData(
			type = SQRPopupType.ACTIVITY_SPORT_GPS_LOCATION,
			title = String.format(getString(R.string.R2), "Teamfit"),
			content = getString(R.string.Q2),
			button1Text = getString(R.string.P2),
			button2Text = getString(R.string.k3)
		)
		SQRPopup(this, layoutInflater, viewModel.resourcesManager).apply {
			bind(alertData)
			setListener(object : SQRPopupListener {
				override fun onFormSubmitted(formText: String) {
					requestLocationSettings()
					dialog.dismiss()
				}

				override fun onDismissed() {
					// Dismissing only closes the popup, so the map stays without the my-location
					// layer until the checks run again.
					dialog.dismiss()
				}
			})
		}.show()
	}

	private fun checkPermissions() {
		// The order matters: foreground permissions, then background permission, then the location
		// service, and only then enabling location. Each failing step ends in a prompt whose
		// result calls back into this method.
		when {
			!viewModel.gpsManager.hasAllLocationPermissions() -> {
				showLocationPermissionPopup()
			}

			!viewModel.gpsManager.hasBackgroundLocationPermission() -> {
				// On Android 11 and above, background location has to be requested on its own,
				// after the foreground permissions; below that, this branch launches nothing and
				// the chain stops here.
				if (CommonUtils.isSdkAtLeast(Build.VERSION_CODES.R)) {
					locationPermissionLauncher.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
				}
			}

			!viewModel.gpsManager.isLocationEnabled() -> {
				showLocationSettingsPopup()
			}

			else -> {
				enableMyLocation()
			}
		}
	}

	private fun requestLocationSettings() {
		// Launched for a result so that returning from settings reruns the checks.
		settingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).apply {
			addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
			addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
		})
	}

	private fun openItineraryCreation(activityId: String?, activityName: String?) {
		val sportGpsExtras = SportGpsIntentExtrasPresentationEntity(
			mode = SportGpsMode.ITINERARY,
			activityId = activityId ?: "",
			activityName = activityName ?: ""
		)
		val intent = Intent(this, ItineraryCreationActivity::class.java)
		// Uses the same extras key and JSON encoding that onCreate reads.
		intent.putExtra("intent_sport_gps", Json.encodeToString(sportGpsExtras))
		startActivity(intent)
		// The preview is finished, so back navigation from the next screen does not return here.
		finish()
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
	}

	private fun openSportGps() {
		// The extras forwarded to the tracking screen come from the view model, not from this
		// activity's original intent.
		val sportGpsExtras = viewModel.getSportGpsExtras()
		val intent = Intent(this, SportGpsActivity::class.java)
		intent.putExtra("intent_sport_gps", Json.encodeToString(sportGpsExtras))
		startActivity(intent)
		finish()
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
	}

	private fun navigateToMain() {
		val intent = Intent(this, MainActivity::class.java)
		startActivity(intent)
		finish()
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
	}

	/**
	 * The result code is ignored. Coming back from settings reruns the checks.
	 */
	private fun onSettingsResult() {
		checkPermissions()
	}

	private fun onLocationPermissionResult(granted: Boolean) {
		when {
			granted -> {
				checkPermissions()
			}

			CommonUtils.isSdkAtLeast(Build.VERSION_CODES.R) -> {
				// When the background permission is denied on Android 11 and above, the toast
				// formats in the system label of the option the user must pick in settings; on
				// earlier versions a denial shows nothing.
				Toast.makeText(
					this,
					String.format(
						viewModel.resourcesManager.getString(R.string.f),
						packageManager.getBackgroundPermissionOptionLabel()
					),
					Toast.LENGTH_LONG
				).show()
			}
		}
	}

	private fun onPermissionsResult(permissions: Map<String, Boolean>) {
		// A cancelled request delivers an empty map, which counts as no denials: checkPermissions
		// runs again and shows the permission popup once more.
		val deniedPermissions = permissions.filter {
			it.value == false
		}
		// If any permission is denied, nothing further happens and the screen stays as it is.
		if (deniedPermissions.isEmpty()) {
			checkPermissions()
		}
	}
}
