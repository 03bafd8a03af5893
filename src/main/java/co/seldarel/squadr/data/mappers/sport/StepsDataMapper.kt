/*
 * Converts dated step counts both ways between data entities and domain Step values, keeping the
 * list order.
 */
package co.seldarel.squadr.data.mappers.sport

import co.seldarel.squadr.data.entities.sport.StepsDataEntity
import co.seldarel.squadr.domain.entities.sport.steps.StepsSportDomainEntity

/**
 * The data entity's steps is the domain Step's count.
 */
class StepsDataMapper {

    fun toDomainList(input: List<StepsDataEntity>): List<StepsSportDomainEntity.Step> =
        input.map { StepsSportDomainEntity.Step(date = it.date, count = it.steps) }

    fun toDataList(output: List<StepsSportDomainEntity.Step>): List<StepsDataEntity> =
        output.map { StepsDataEntity(date = it.date, steps = it.count) }
}
