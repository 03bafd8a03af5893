package co.seldarel.squadr.presentation.base

/**
 * What a screen shows, held by BaseViewModelWithFlow and replaced as a whole.
 */
interface UiState
