/*
 * Hosts the itinerary search screen and hands off to SportGpsPreviewActivity once a mode, and
 * optionally a start and end point, is chosen. The view model comes from Koin's viewModel delegate
 * and is exposed to BaseActivity through the viewModel override. openPreview rebuilds the JSON
 * extras carried under intent_sport_gps, starts the preview and finishes this activity, so going
 * back from the preview skips the search screen.
 */
package co.seldarel.squadr.presentation.views.home.sportGps.itinerary

import android.content.Intent
import co.seldarel.squadr.domain.entities.sport.run.gps.SportGpsMode
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseActivity
import co.seldarel.squadr.presentation.databinding.ActivityItineraryCreationBinding
import co.seldarel.squadr.presentation.entities.sport.SportGpsIntentExtrasPresentationEntity
import co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.itinerary.search.SearchItineraryStateViewModel
import co.seldarel.squadr.presentation.views.home.sportGps.preview.SportGpsPreviewActivity
import com.google.android.gms.maps.model.LatLng
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.androidx.viewmodel.ext.android.viewModel

class ItineraryCreationActivity : BaseActivity<ActivityItineraryCreationBinding, SearchItineraryStateViewModel>(R.layout.activity_itinerary_creation) {

    private val searchViewModel: SearchItineraryStateViewModel by viewModel()
    override val viewModel: SearchItineraryStateViewModel get() = searchViewModel

    /**
     * Only activityId and activityName come from the incoming extras. Mode and coordinates come from the
     * arguments.
     */
    fun openPreview(mode: SportGpsMode, itineraryStartLocation: LatLng? = null, itineraryEndLocation: LatLng? = null) {
        val intent = Intent(this, SportGpsPreviewActivity::class.java)
        val extras = getIntent().extras
        // If the incoming intent has no extras or no such key, the let block is skipped and the
        // preview starts with no sport GPS extras.
        val json = extras?.getString("intent_sport_gps")
        json?.let {
            // Malformed JSON makes decodeFromString throw. Nothing here catches it, so the preview
            // is not opened.
            val intentExtras = Json.decodeFromString<SportGpsIntentExtrasPresentationEntity>(it)
            val previewExtras = SportGpsIntentExtrasPresentationEntity(
                mode = mode,
                activityId = intentExtras.activityId,
                activityName = intentExtras.activityName,
                itineraryStartLocationLatitude = itineraryStartLocation?.latitude,
                itineraryStartLocationLongitude = itineraryStartLocation?.longitude,
                itineraryEndLocationLatitude = itineraryEndLocation?.latitude,
                itineraryEndLocationLongitude = itineraryEndLocation?.longitude
            )
            intent.putExtra("intent_sport_gps", Json.encodeToString(previewExtras))
        }
        startActivity(intent)
        finish()
        // Called right after startActivity and finish so that the fade replaces the default
        // transition for this switch.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
