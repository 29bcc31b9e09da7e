/*
 * Holds a user's login, email, three-part name and region as immutable values.
 */
package ru.quasalor.market.entity.account

import ru.quasalor.market.entity.common.Region

data class Account(
    val login: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val patronymic: String,
    val region: Region
)
