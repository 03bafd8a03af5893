/*
 * A single HTTP header, held as a name and value pair.
 */
package co.seldarel.squadr.retrofit.network

data class NetworkRequestHeader(val name: String, val value: String)
