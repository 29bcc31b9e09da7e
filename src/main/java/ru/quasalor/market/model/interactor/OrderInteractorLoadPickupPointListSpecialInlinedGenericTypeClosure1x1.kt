/*
 * Captures List<PickupPoint> as a full generic type for Gson deserialization.
 */
package ru.quasalor.market.model.interactor

import com.google.gson.reflect.TypeToken
import ru.quasalor.market.entity.cart.delivery.PickupPoint

class OrderInteractorLoadPickupPointListSpecialInlinedGenericTypeClosure1x1 : TypeToken<List<PickupPoint>>()
