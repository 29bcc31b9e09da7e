/*
 * Wraps an LsrError so it can be thrown or passed on as an error.
 */
package ru.quasalor.market.model.data.server

import ru.quasalor.market.entity.LsrError

class LsrThrowable(
        val lsrError: LsrError
) : Throwable()
