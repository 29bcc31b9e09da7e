/*
 * Error message and date come from the constructor; the code and user message are declared in the
 * body, so equals, hashCode and copy ignore them.
 */
package ru.quasalor.market.entity

import java.io.Serializable

data class LsrError(
    val errorMessage: String? = null,
    val errorDate: String? = null,
): Serializable {
    var errorCode: Int = 0
    var userMessage: String? = null
}
