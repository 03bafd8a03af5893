package co.seldarel.squadr.common.entities

/**
 * The federations whose routes the courses come from.
 */
enum class SQDCourseSource(val value: String) {
    FFVELO("ffvelo"),
    FFC_ROUTE("ffc_route"),
    FFC_VTT("ffc_vtt")
}
