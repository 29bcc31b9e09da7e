/*
 * Unchecked exception carrying a numeric error code and a map of error fields.
 */
package ru.quasalor.market.model.data.server

class ServerError(var errorCode: Int,
                  var error: Map<String, Any>) : RuntimeException()
