/*
 * Unchecked exception that AuthHolder emits when no refresh token is stored.
 */
package ru.quasalor.market.model.data.server

class TokenInvalidError : RuntimeException()
