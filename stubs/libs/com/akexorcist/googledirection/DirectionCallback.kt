// Stand-in for Google Direction (com.akexorcist:google-direction-library), which no registry
// serves: receives the outcome of GoogleDirection's request, on the main thread.
package com.akexorcist.googledirection

import com.akexorcist.googledirection.model.Direction

interface DirectionCallback {
    fun onDirectionSuccess(direction: Direction?)

    fun onDirectionFailure(t: Throwable)
}
