/*
 * Binder returned to clients of the GPS location service, exposing it only through a weak
 * reference.
 */
package co.seldarel.squadr.presentation.views.home.sportGps.gps

import android.os.Binder
import java.lang.ref.WeakReference

class SportGpsBinder(
  private val service: WeakReference<SportGpsLocationService>
) : Binder() {
  fun getService(): WeakReference<SportGpsLocationService> = service
}
