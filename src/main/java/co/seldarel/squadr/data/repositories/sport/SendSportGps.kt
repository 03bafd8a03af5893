/*
 * Emits a single fixed string into whichever flow collects it.
 */
package co.seldarel.squadr.data.repositories.sport

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String>.sendSportGps() {
    emit("toto")
}
