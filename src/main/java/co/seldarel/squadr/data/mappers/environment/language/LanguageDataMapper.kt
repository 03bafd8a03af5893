/*
 * Maps a list of language data entities to domain languages through the ViewModelType map
 * contract, keeping only each language's id and name.
 */
package co.seldarel.squadr.data.mappers.environment.language

import co.seldarel.squadr.common.interfaces.ViewModelType
import co.seldarel.squadr.data.entities.environment.LanguageDataEntity
import co.seldarel.squadr.domain.entities.language.LanguageDomainEntity

class LanguageDataMapper : ViewModelType<List<LanguageDataEntity>, List<LanguageDomainEntity>> {

    override fun map(input: List<LanguageDataEntity>): List<LanguageDomainEntity> =
        input.map { LanguageDomainEntity(id = it.id, name = it.name) }
}
