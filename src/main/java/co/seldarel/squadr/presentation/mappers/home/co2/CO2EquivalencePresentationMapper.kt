/*
 * Turns one CO2 equivalence into a display number and a unit label, both chosen by equivalence
 * type. Tap water and train switch on whether the resolved unit system is imperial. The label
 * repeats the same check, so the number and its unit agree. Types outside the four handled ones
 * give two empty strings.
 */
package co.seldarel.squadr.presentation.mappers.home.co2

import co.seldarel.squadr.common.entities.DistanceUnits
import co.seldarel.squadr.common.entities.SQDCO2EquivalenceType
import co.seldarel.squadr.common.isImperial
import co.seldarel.squadr.domain.entities.home.co2.CO2EquivalenceDomainEntity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.entities.home.co2.CO2EquivalencePresentationEntity
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.formatDecimal
import co.seldarel.squadr.presentation.toImperialUnits
import co.seldarel.squadr.presentation.toMetricUnits
import co.seldarel.squadr.presentation.toImperialDistance
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

/**
 * The value and the label come from two separate when blocks over the same type, so a new type has
 * to be added to both or it shows as empty.
 */
fun CO2EquivalenceDomainEntity.toCO2EquivalencePresentationEntity(
    resourcesManager: ResourcesManager
): CO2EquivalencePresentationEntity =
    CO2EquivalencePresentationEntity(
        type,
        when (type) {
            SQDCO2EquivalenceType.VEGAN_MEAL -> {
                // BigDecimal(value) takes the exact binary value of the double, then rounds to one
                // decimal with halves going down, so 2.25 becomes 2.2 while 2.26 becomes 2.3.
                BigDecimal(value).setScale(1, RoundingMode.HALF_DOWN).toDouble().formatDecimal()
            }
            SQDCO2EquivalenceType.PAPER_SHEETS -> {
                // Rounded to a whole sheet count before formatting, so 3.5 gives 4.
                value.roundToInt().formatDecimal()
            }
            SQDCO2EquivalenceType.TAP_WATER -> {
                // Converted by the unit system first and rounded afterwards, so the whole number
                // is in the displayed unit.
                when (DistanceUnits
                    .resolveFromPreferences(
                        resourcesManager.getPreferencesManager(),
                        resourcesManager.getLocale()
                    ).isImperial()) {
                    true -> value.toImperialUnits()
                    false -> value.toMetricUnits()
                }.roundToInt().formatDecimal()
            }
            SQDCO2EquivalenceType.TRAIN -> {
                // Only the imperial branch converts; the metric branch keeps the value as is, so
                // the stored value is already in the metric distance unit.
                when (DistanceUnits
                    .resolveFromPreferences(
                        resourcesManager.getPreferencesManager(),
                        resourcesManager.getLocale()
                    ).isImperial()) {
                    true -> value.toImperialDistance()
                    false -> value
                }.roundToInt().formatDecimal()
            }
            else -> ""
        },
        when (type) {
            SQDCO2EquivalenceType.VEGAN_MEAL -> {
                resourcesManager.getString(R.string.O)
            }
            SQDCO2EquivalenceType.PAPER_SHEETS -> {
                resourcesManager.getString(R.string.J)
            }
            SQDCO2EquivalenceType.TAP_WATER -> {
                when (DistanceUnits
                    .resolveFromPreferences(
                        resourcesManager.getPreferencesManager(),
                        resourcesManager.getLocale()
                    ).isImperial()) {
                    true -> resourcesManager.getString(R.string.P)
                    false -> resourcesManager.getString(R.string.Q)
                }
            }
            SQDCO2EquivalenceType.TRAIN -> {
                when (DistanceUnits
                    .resolveFromPreferences(
                        resourcesManager.getPreferencesManager(),
                        resourcesManager.getLocale()
                    ).isImperial()) {
                    true -> resourcesManager.getString(R.string.M)
                    false -> resourcesManager.getString(R.string.N)
                }
            }
            else -> ""
        }
    )

fun List<CO2EquivalenceDomainEntity>.toCO2EquivalencePresentationList(
    resourcesManager: ResourcesManager
) = map { it.toCO2EquivalencePresentationEntity(resourcesManager) }
