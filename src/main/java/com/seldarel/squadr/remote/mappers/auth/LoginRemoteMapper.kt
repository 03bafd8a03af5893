/*
 * Maps a login token response to the data-layer token.
 */
package com.seldarel.squadr.remote.mappers.auth

import co.seldarel.squadr.common.interfaces.ViewModelType
import co.seldarel.squadr.data.entities.auth.TokenDataEntity
import com.seldarel.squadr.remote.entities.auth.TokenRemoteEntity

/**
 * Implements ViewModelType, so callers go through its map method.
 */
class LoginRemoteMapper : ViewModelType<TokenRemoteEntity, TokenDataEntity> {
    override fun map(input: TokenRemoteEntity): TokenDataEntity =
        TokenDataEntity(token = input.token, userId = input.userId)
}
