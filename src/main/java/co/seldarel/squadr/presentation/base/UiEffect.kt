package co.seldarel.squadr.presentation.base

/**
 * A one-shot effect for a view (navigation, a popup), delivered once by BaseViewModelWithFlow.
 */
interface UiEffect
