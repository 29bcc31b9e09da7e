/*
 * Holds a file fragment size for file transfers, which may be null.
 */
package ru.quasalor.market.entity._global

data class FileTransferSettings(
        val fileFragmentSize : Long?
)
