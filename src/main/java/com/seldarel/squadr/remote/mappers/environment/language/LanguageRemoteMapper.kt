/*
 * Turns a list of remote languages into data languages, keeping only id and name in the same
 * order.
 */
package com.seldarel.squadr.remote.mappers.environment.language

import co.seldarel.squadr.data.entities.environment.LanguageDataEntity
import com.seldarel.squadr.remote.entities.language.LanguageRemoteEntity

fun List<LanguageRemoteEntity>.toLanguageDataEntities() = map { LanguageDataEntity(id = it.id, name = it.name) }
