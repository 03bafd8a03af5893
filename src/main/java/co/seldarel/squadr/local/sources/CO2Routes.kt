/*
 * Serves the CO2 details contract by parsing one bundled JSON asset into a single object; a JSON
 * null becomes a failed Result through Utils.toResult.
 */
package co.seldarel.squadr.local.sources

import android.content.Context
import co.seldarel.squadr.common.readAssetText
import co.seldarel.squadr.local.Utils
import com.seldarel.squadr.remote.entities.home.co2.CO2DetailsRemoteEntity
import com.seldarel.squadr.remote.interfaces.CO2RemoteSource
import com.squareup.moshi.Moshi

class CO2Routes(
    private val context: Context,
    private val moshi: Moshi,
) : CO2RemoteSource {

    /**
     * Takes no input, so every call reads and parses the same file again.
     */
    override suspend fun getCo2Details(): Result<CO2DetailsRemoteEntity> {
        val payload = readAssetText(context,"payloads/CO2Details.json")
        val adapter = moshi.adapter(CO2DetailsRemoteEntity::class.java)
        return Utils.toResult(adapter.fromJson(payload))
    }

}
