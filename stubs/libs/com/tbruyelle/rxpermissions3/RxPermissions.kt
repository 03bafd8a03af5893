// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions), which no registry serves, with
// a small request type in place of RxJava's Observable: subscribing asks the platform for the
// permissions (through the activity's result registry) and reports true once all are granted.
package com.tbruyelle.rxpermissions3

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicInteger

class RxPermissions(private val fragment: Fragment) {

    fun request(vararg permissions: String) = Request(fragment, arrayOf(*permissions))

    class Request internal constructor(private val fragment: Fragment, private val permissions: Array<String>) {
        fun subscribe(onNext: (Boolean) -> Unit) {
            lateinit var launcher: ActivityResultLauncher<Array<String>>
            launcher = fragment.requireActivity().activityResultRegistry.register(
                "rxpermissions#${keys.getAndIncrement()}",
                ActivityResultContracts.RequestMultiplePermissions(),
            ) { results ->
                launcher.unregister()
                onNext(permissions.all { results[it] == true })
            }
            launcher.launch(permissions)
        }
    }

    private companion object {
        val keys = AtomicInteger()
    }
}
