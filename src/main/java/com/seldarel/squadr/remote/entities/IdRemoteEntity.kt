package com.seldarel.squadr.remote.entities

import com.squareup.moshi.Json

data class IdRemoteEntity(@Json(name = "id") val id: String)
