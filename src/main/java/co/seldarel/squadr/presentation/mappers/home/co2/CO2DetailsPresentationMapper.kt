/*
 * Maps the CO2 details screen from domain to presentation. References become localized strings,
 * and the user, team and optional challenge figures become kpi entities with their equivalences. A
 * fixed name is filled into a string resource. Every CO2 amount goes through formatCo2Value, with
 * an imperial flag resolved from preferences and locale at each call.
 */
package co.seldarel.squadr.presentation.mappers.home.co2

import co.seldarel.squadr.common.entities.DistanceUnits
import co.seldarel.squadr.common.isImperial
import co.seldarel.squadr.domain.entities.home.co2.CO2DetailsDomainEntity
import co.seldarel.squadr.domain.entities.home.co2.CO2ReferencesDomainEntity
import co.seldarel.squadr.domain.entities.home.co2.CO2kpiDomainEntity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.entities.home.co2.CO2DetailsPresentationEntity
import co.seldarel.squadr.presentation.entities.home.co2.CO2ReferencesPresentationEntity
import co.seldarel.squadr.presentation.entities.home.co2.CO2kpiPresentationEntity
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.formatCo2Value

fun CO2DetailsDomainEntity.toCO2DetailsPresentationEntity(
    resourcesManager: ResourcesManager,
): CO2DetailsPresentationEntity =
    references.toCO2ReferencesPresentationList(resourcesManager).let {
        // Only the formatted text of the first reference is kept; an empty reference list gives an
        // empty string. The challenge kpi stays null when there is no challenge.
        CO2DetailsPresentationEntity(
            icon,
            if (it.isNotEmpty()) it[0].value else "",
            user.toCO2kpiPresentationEntity(resourcesManager),
            team.toCO2kpiPresentationEntity(resourcesManager),
            challenge?.toCO2kpiPresentationEntity(resourcesManager),
            String.format(resourcesManager.getString(R.string.s3), "Datagir")
        )
    }

/**
 * The unit system comes from the preferences and locale. The last flag to formatCo2Value is false
 * here but true for kpi totals.
 */
fun CO2ReferencesDomainEntity.toCO2ReferencesPresentationEntity(
    resourcesManager: ResourcesManager
): CO2ReferencesPresentationEntity =
    CO2ReferencesPresentationEntity(
        type,
        String.format(
            resourcesManager.getString(R.string.K),
            formatCo2Value(
                value,
                resourcesManager.getLocale(),
                DistanceUnits.resolveFromPreferences(
                    resourcesManager.getPreferencesManager(),
                    resourcesManager.getLocale()
                ).isImperial(),
                false,
            ),
        ),
    )

/**
 * Formats the total saved into a string resource, and maps the equivalences through the list
 * mapper of the equivalence mapper, keeping their order.
 */
fun CO2kpiDomainEntity.toCO2kpiPresentationEntity(
    resourcesManager: ResourcesManager
): CO2kpiPresentationEntity =
    CO2kpiPresentationEntity(
        String.format(
            resourcesManager.getString(R.string.L),
            formatCo2Value(
                totalSaved,
                resourcesManager.getLocale(),
                DistanceUnits.resolveFromPreferences(
                    resourcesManager.getPreferencesManager(),
                    resourcesManager.getLocale()
                ).isImperial(),
                true,
            )
        ),
        equivalences.toCO2EquivalencePresentationList(resourcesManager),
    )

/**
 * Maps each reference one by one in the same order, so index 0 of the result comes from the first
 * domain reference.
 */
fun List<CO2ReferencesDomainEntity>.toCO2ReferencesPresentationList(
    resourcesManager: ResourcesManager,
) = map { it.toCO2ReferencesPresentationEntity(resourcesManager) }
