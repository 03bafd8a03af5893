package co.seldarel.squadr.presentation.base

/**
 * Something the user did, sent by a view to BaseViewModelWithFlow.
 */
interface UiEvent
