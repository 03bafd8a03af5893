package co.seldarel.squadr.common

import android.os.Build

object Utils {

    fun isSdkAtLeast(version: Int): Boolean = Build.VERSION.SDK_INT >= version

    /**
     * Runs the block only when both values are non-null, and returns its result, else null.
     */
    fun <A : Any, B : Any, R> safeLet(a: A?, b: B?, block: (A, B) -> R): R? =
        if (a != null && b != null) block(a, b) else null

    fun <A : Any, B : Any, C : Any, D : Any, R> safeLet(a: A?, b: B?, c: C?, d: D?, block: (A, B, C, D) -> R): R? =
        if (a != null && b != null && c != null && d != null) block(a, b, c, d) else null
}
