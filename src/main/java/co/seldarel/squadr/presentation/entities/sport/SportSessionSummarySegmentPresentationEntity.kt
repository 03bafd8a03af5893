/*
 * Declares a segment entity type that has no data or methods.
 */
package co.seldarel.squadr.presentation.entities.sport

class SportSessionSummarySegmentPresentationEntity {

}
