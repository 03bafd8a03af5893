/*
 * Loads social tags when the view is created, drops those with UNKNOWN availability, and publishes
 * a flat list of section headers and tag items, grouped by availability and then by occurrence.
 * onViewCreated collects the use-case flow and posts Loading when it starts, UpdateTags on
 * success, or Error on failure. formatTag appends to one shared list, so calling it for daily,
 * weekly, monthly and then yearly sets the order on screen. postValue lets states be published
 * from any thread.
 */
package co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.tags

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.common.entities.SQDSocialTagAvailability
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.SocialWallUseCase
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.collectFlow
import co.seldarel.squadr.presentation.entities.socialwall.SocialTagPresentationEntity
import co.seldarel.squadr.presentation.mappers.socialwall.mapSocialTags
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.views.socialwall.social.tag.SocialTagsAdapterState

import kotlinx.coroutines.launch

class SocialTagsStateViewModel(
    override val resourcesManager: ResourcesManager,
    private val socialWallUseCase: SocialWallUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModel() {
    /**
     * Only this view model writes the state; observers get it read-only through tagsState.
     */
    private val mutableTagsState = MutableLiveData<SocialTagsState>()
    val tagsState: LiveData<SocialTagsState> = mutableTagsState


    /**
     * Each call launches a new collection, so calling it again reloads the list and posts Loading
     * again.
     */
    fun onViewCreated() {
        viewModelScope.launch {
            // Any error that is not an SQDException is reported as a default SQDError.
            collectFlow(
                socialWallUseCase.getSocialTags(true),
                onStart = { mutableTagsState.postValue(SocialTagsState.Loading) },
                onSuccess = { tags ->
                    val tagList = tags.mapSocialTags(resourcesManager).filter { it.availability != SQDSocialTagAvailability.UNKNOWN }
                    val dailyTags = tagList.filter { it.availability == SQDSocialTagAvailability.DAILY }
                    val weeklyTags = tagList.filter { it.availability == SQDSocialTagAvailability.WEEKLY }
                    val monthlyTags = tagList.filter { it.availability == SQDSocialTagAvailability.MONTHLY }
                    val yearlyTags = tagList.filter { it.availability == SQDSocialTagAvailability.YEARLY }

                    val result = mutableListOf<SocialTagsAdapterState>()
                    formatTag(SQDSocialTagAvailability.DAILY, result, dailyTags)
                    formatTag(SQDSocialTagAvailability.WEEKLY, result, weeklyTags)
                    formatTag(SQDSocialTagAvailability.MONTHLY, result, monthlyTags)
                    formatTag(SQDSocialTagAvailability.YEARLY, result, yearlyTags)

                    mutableTagsState.postValue(SocialTagsState.UpdateTags(result))
                },
                onError = {
                    mutableTagsState.postValue(SocialTagsState.Error((it as? SQDException)?.error ?: SQDError()))
                    SQRLogger.logError(it)
                },
                onComplete = { }
            )
        }
    }

    /**
     * Example: weekly tags with occurrences 2, 1, 2 give Section(one), then its item, then
     * Section(two), then both occurrence-2 items in their input order.
     */
    private fun formatTag(tagItem: SQDSocialTagAvailability, tagsItems: MutableList<SocialTagsAdapterState>, tags: List<SocialTagPresentationEntity>) {
        if (tags.isNotEmpty()) {
            // Tags are sorted by occurrence, so one section is added per new occurrence value
            var previousOccurrence = -1
            // sortedBy returns a new list and only drives the section order; tags itself is left
            // unsorted.
            tags.sortedBy { it.occurrence }
                .forEach {
                    // Later tags that share an occurrence are skipped here, because the filter
                    // below has already added them.
                    if (previousOccurrence != it.occurrence) {
                        val previousSection = resourcesManager.getQuantityString(
                            when (tagItem) {
                                SQDSocialTagAvailability.WEEKLY -> R.plurals.social_tag_weekly
                                SQDSocialTagAvailability.MONTHLY -> R.plurals.social_tag_monthly
                                SQDSocialTagAvailability.YEARLY -> R.plurals.social_tag_yearly
                                else -> R.plurals.social_tag_daily
                            }, it.occurrence, it.occurrence
                        )

                        // Filtering the unsorted tags keeps each group in its input order, and
                        // every item carries its section title.
                        val items = tags.filter { tag -> it.occurrence == tag.occurrence }.map { tag -> SocialTagsAdapterState.Item(previousSection, tag) }
                        // The header goes in before its items, so each section's items follow its
                        // header directly.
                        tagsItems.add(SocialTagsAdapterState.Section(previousSection))
                        tagsItems.addAll(items)
                        previousOccurrence = it.occurrence
                    }
                }
        }
    }
}
