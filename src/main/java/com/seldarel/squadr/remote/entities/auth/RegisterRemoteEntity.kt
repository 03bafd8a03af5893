package com.seldarel.squadr.remote.entities.auth

/**
 * The registration body. Like RegisterDataEntity, it has no member yet.
 */
class RegisterRemoteEntity
