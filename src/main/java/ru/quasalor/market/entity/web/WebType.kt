/*
 * Lists the three web content kinds the app distinguishes.
 */
package ru.quasalor.market.entity.web

enum class WebType {
    PDA, LICENCE, TERM
}
