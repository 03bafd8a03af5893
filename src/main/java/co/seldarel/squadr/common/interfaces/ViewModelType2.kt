package co.seldarel.squadr.common.interfaces

/**
 * A two-way mapper between an input entity and an output entity.
 */
interface ViewModelType2<I, O> {
    fun toOutput(input: I): O

    fun toInput(output: O): I
}
