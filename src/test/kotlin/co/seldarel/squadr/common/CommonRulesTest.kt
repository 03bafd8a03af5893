/*
 * Checks rules in the common package that need no Android. It covers how SQDException builds its
 * message, how wire strings and weather codes map to enum constants with a fallback, and how
 * toDateTime parses and round-trips ISO dates.
 */
package co.seldarel.squadr.common

import co.seldarel.squadr.common.entities.RegisterStatus
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.common.entities.SQDMissionSolidaryType
import co.seldarel.squadr.common.entities.SQDWeatherCondition
import org.junit.Assert.assertEquals
import org.junit.Test

class CommonRulesTest {

    @Test
    fun anApiErrorBecomesTheExceptionMessageAndAPlainMessageStaysAsItIs() {
        val withError = SQDException(SQDError(requestId = "r1", error = "BAD_PASSWORD", message = "Wrong password"))
        // With an SQDError, the message is three lines in a fixed order: request id, error code,
        // then error message.
        assertEquals("Request Id : r1\nError : BAD_PASSWORD\nError message : Wrong password", withError.message)
        assertEquals("Network down", SQDException("Network down").message)
    }

    @Test
    fun wireValuesMapToTheirConstantsAndUnknownOnesToTheFallback() {
        assertEquals(RegisterStatus.MANDATORY_CODE, RegisterStatus.fromValue("MANDATORY_CODE"))
        // A null string falls back like an unknown one: RegisterStatus to UNDEFINED,
        // SQDMissionSolidaryType to DEFAULT.
        assertEquals(RegisterStatus.UNDEFINED, RegisterStatus.fromValue(null))
        assertEquals(SQDMissionSolidaryType.STEPS, SQDMissionSolidaryType.fromValue("STEPS"))
        assertEquals(SQDMissionSolidaryType.DEFAULT, SQDMissionSolidaryType.fromValue("swim"))
    }

    @Test
    fun weatherCodesAndGroupsMapToTheIconConditions() {
        assertEquals(SQDWeatherCondition.THUNDERSTORM, SQDWeatherCondition.fromCode(211))
        // 501 and 511 share a hundred but map apart, so the mapping goes by exact code, not only
        // by the leading digits.
        assertEquals(SQDWeatherCondition.SNOW, SQDWeatherCondition.fromCode(511))
        assertEquals(SQDWeatherCondition.RAIN, SQDWeatherCondition.fromCode(501))
        assertEquals(SQDWeatherCondition.CLEAR_SKY, SQDWeatherCondition.fromCode(800))
        assertEquals(SQDWeatherCondition.BROKEN_CLOUDS, SQDWeatherCondition.fromCode(804))
        assertEquals(SQDWeatherCondition.UNKNOWN, SQDWeatherCondition.fromCode(null))
        // A capitalised key and a lower-case key both match their group.
        assertEquals(SQDWeatherCondition.MIST, SQDWeatherCondition.fromKey("Haze"))
        assertEquals(SQDWeatherCondition.RAIN, SQDWeatherCondition.fromKey("rain"))
    }

    @Test(expected = IllegalArgumentException::class)
    fun aMalformedDateIsRejected() {
        "yesterday".toDateTime()
    }

    @Test
    fun isoDatesSurviveARoundTrip() {
        val date = "2026-12-15T10:30:00.000Z".toDateTime()
        // Millis are compared, not strings, so toIsoString may write the same instant in a
        // different form from the input.
        assertEquals(date.millis, date.toIsoString().toDateTime().millis)
    }
}
