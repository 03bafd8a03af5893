/*
 * Mission summary for a mode. The count is stored on its own and is not derived from the size of
 * the image list.
 */
package co.seldarel.squadr.data.entities.home

data class HomeModeMissionDataEntity(
    val count: Int,
    val images: List<String>
)
