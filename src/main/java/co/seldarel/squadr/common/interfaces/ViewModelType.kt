package co.seldarel.squadr.common.interfaces

/**
 * A one-way mapper from an input entity to an output entity.
 */
interface ViewModelType<I, O> {
    fun map(input: I): O
}
