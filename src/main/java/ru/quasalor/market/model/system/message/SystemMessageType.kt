/*
 * The two ways a SystemMessage can be marked: ALERT or TOAST.
 */
package ru.quasalor.market.model.system.message

enum class SystemMessageType {
    ALERT,
    TOAST
}
