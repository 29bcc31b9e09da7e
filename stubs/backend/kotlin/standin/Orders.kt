// Stand-in for the app's backend: a small working replacement written from the client's calls.
// This file: the cart, requests (orders) and their fact orders, payment, questions, ratings, transactions,
// and advanceOrder()/cancelOrder() with which a test moves a request through its states.
package standin

import java.time.LocalDate
import java.time.format.DateTimeFormatter

internal fun Backend.contractsOf(a: Account) = seed.contracts.filter { a.id in it.accountIds }

internal fun inRegion(p: Product, a: Account) = p.regions.isEmpty() || a.regionId in p.regions

internal fun Backend.linePrice(i: Item) = product(i.productId)?.let { Math.round(it.price * i.quantity) } ?: 0L

// ---- cart ----
internal fun Backend.cartJson(a: Account): Any {
    val lines = cart(a.id).filter { product(it.productId) != null }
    val available = lines.filter { l -> product(l.productId)!!.let { it.available && inRegion(it, a) } }
    val suggestions = lines.flatMap { product(it.productId)!!.suggestions }.distinct()
        .filter { s -> lines.none { it.productId == s } }.mapNotNull { product(it) }.take(6)
    return mapOf(
        "id" to "cart-${a.id}", "totalPrice" to available.sumOf { linePrice(Item(it.productId, it.quantity)) }, "hasContract" to false,
        "cartItem" to lines.map { l ->
            val p = product(l.productId)!!
            mapOf(
                "_id" to "ci-${p.id}", "product" to productShort(p), "quantity" to l.quantity, "isAvailable" to p.available,
                "isAvailableInRegion" to inRegion(p, a), "hasContract" to false
            )
        },
        "suggestions" to suggestions.takeIf { it.isNotEmpty() }?.map { productShort(it) }
    )
}

/** Sets the absolute quantity (base units) of a product in the cart. */
internal fun Backend.addCartItem(c: Call): Any {
    val p = requireProduct(c.data.str("productId"))
    val quantity = c.data.num("quantity")?.takeIf { it > 0 } ?: throw RpcError(400, "Некорректное количество")
    val cart = cart(c.acc.id)
    cart.firstOrNull { it.productId == p.id }?.let { it.quantity = quantity } ?: cart.add(CartLine(p.id, quantity))
    return cartJson(c.acc)
}

// ---- requests ----
/** The personal requests of the account and the requests of its contracts. */
internal fun Backend.visibleOrders(a: Account) = seed.orders.filter { o ->
    if (o.contractId.isEmpty()) o.accountId == a.id else contractsOf(a).any { it.id == o.contractId }
}

private fun Backend.visibleOrder(a: Account, id: String?) = visibleOrders(a).firstOrNull { it.id == id } ?: throw RpcError(400, "Заявка не найдена")

private val statusColors = mapOf(
    "created" to ("#1E88E5" to "#E3F2FD"), "processing" to ("#F57C00" to "#FFF3E0"),
    "waitingforpayment" to ("#C62828" to "#FFEBEE"), "payed" to ("#00897B" to "#E0F2F1"),
    "completed" to ("#2E7D32" to "#E8F5E9"), "cancelled" to ("#616161" to "#EEEEEE")
)

internal fun Backend.orderJson(o: Order) = mapOf(
    "id" to o.id, "number" to o.number, "title" to o.title, "status" to o.status,
    "statusTextColor" to statusColors[o.status.lowercase()]?.first, "statusBackgroundColor" to statusColors[o.status.lowercase()]?.second,
    "date" to o.date, "total" to o.items.sumOf { linePrice(it) }, "agent" to account(o.accountId)?.fullName.orEmpty(),
    "regionId" to o.regionId, "contractId" to o.contractId, "deliveryAddress" to o.deliveryAddress, "deliveryComment" to o.deliveryComment,
    "items" to o.items.mapIndexedNotNull { i, it -> product(it.productId)?.let { p -> mapOf("id" to "${o.id}-$i", "product" to productShort(p), "quantity" to it.quantity) } },
    "orders" to o.orders.map { f ->
        mapOf(
            "id" to f.id, "number" to f.number, "status" to f.status, "toPay" to f.items.sumOf { linePrice(it) }, "paymentDate" to f.paymentDate,
            "items" to f.items.mapIndexedNotNull { i, it ->
                product(it.productId)?.let { p ->
                    mapOf(
                        "id" to "${f.id}-$i", "title" to p.title, "quantity" to it.quantity, "measureUnit" to p.measureUnit,
                        "price" to p.price, "shippingDate" to it.shippingDate, "status" to it.status
                    )
                }
            },
            "history" to f.history, "files" to f.files
        )
    },
    "rating" to o.rating
)

/** Conditions: id =, contractId = ("" = personal), accountId IN, status IN (case-insensitive; [] = any); sort by DATE. */
internal fun Backend.orderList(c: Call, conds: List<Condition>): Any {
    var list = visibleOrders(c.acc)
    conds.values("id")?.let { ids -> list = list.filter { it.id in ids } }
    conds.values("contractId")?.let { ids -> list = list.filter { it.contractId in ids } }
    conds.values("accountId")?.takeIf { it.isNotEmpty() }?.let { ids -> list = list.filter { it.accountId in ids } }
    conds.values("status")?.takeIf { it.isNotEmpty() }?.let { st -> list = list.filter { o -> st.any { it.equals(o.status, true) } } }
    val desc = sortOf(c.data, "DATE DESC").second
    list = list.sortedWith(compareBy<Order> { it.date }.thenBy { it.id }).let { if (desc) it.reversed() else it }
    val (items, last) = page(list, c.data) { it.id }
    return mapOf("isLastPage" to last, "items" to items.map { orderJson(it) })
}

/** A request from the cart's available items (the unavailable ones stay in the cart). */
internal fun Backend.createRequest(c: Call): Any {
    val a = c.acc
    val contractId = c.data.str("contractId").orEmpty()
    if (contractId.isNotEmpty() && contractsOf(a).none { it.id == contractId }) throw RpcError(400, "Договор не найден")
    val office = c.data.str("officeId")?.let { id -> seed.offices.firstOrNull { it.id == id } ?: throw RpcError(400, "Пункт самовывоза не найден") }
    if (office == null && c.data.str("deliveryAddress").isNullOrBlank()) throw RpcError(400, "Выберите пункт самовывоза или укажите адрес доставки")
    val cart = cart(a.id)
    val ordered = cart.filter { l -> product(l.productId)?.let { it.available && inRegion(it, a) } == true }
    if (ordered.isEmpty()) throw RpcError(400, "В корзине нет доступных товаров")
    val n = nextId()
    val order = Order(
        id = "req-$n", number = "З-%06d".format(n), title = "Заявка от " + LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy")),
        accountId = a.id, contractId = contractId, regionId = a.regionId, status = "created", date = now(),
        deliveryAddress = c.data.str("deliveryAddress") ?: office?.let { "Самовывоз: ${it.address}" }.orEmpty(),
        deliveryComment = c.data.str("deliveryComment").orEmpty(), officeId = office?.id,
        items = ordered.map { Item(it.productId, it.quantity) }.toMutableList()
    )
    seed.orders.add(order)
    cart.removeAll(ordered)
    return orderJson(order)
}

/** Adds the request's items to the cart. */
internal fun Backend.repeatRequest(c: Call): Any {
    val cart = cart(c.acc.id)
    visibleOrder(c.acc, c.data.str("requestId")).items.forEach { i ->
        cart.firstOrNull { it.productId == i.productId }?.let { it.quantity += i.quantity } ?: cart.add(CartLine(i.productId, i.quantity))
    }
    return cartJson(c.acc)
}

internal fun Backend.rateRequest(c: Call): Any? {
    val o = visibleOrder(c.acc, c.data.str("requestId"))
    if (!o.status.equals("completed", true)) throw RpcError(400, "Оценить можно только выполненную заявку")
    if (o.rating != null) throw RpcError(400, "Заявка уже оценена")
    val rating = c.data.num("rating")?.toInt()?.takeIf { it in 1..5 } ?: throw RpcError(400, "Поставьте оценку от 1 до 5")
    o.rating = rating
    o.ratingComment = c.data.str("comment").orEmpty()
    return null
}

internal fun Backend.createQuestion(c: Call): Any? {
    val question = c.data.str("question")?.trim().orEmpty()
    if (question.isEmpty()) throw RpcError(400, "Введите вопрос")
    val email = c.data.str("email")?.trim().orEmpty()
    if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw RpcError(400, "Некорректный e-mail")
    questions.add(Question(c.acc.id, c.data.str("orderId"), question, email, now()))
    println("[standin] question from ${c.acc.login} (${c.data.str("orderId") ?: "no order"}): $question")
    return null
}

// ---- payment ----
/** orderId is a fact order waiting for payment; the form page (Backend.paymentForm) settles it. */
internal fun Backend.initPayment(c: Call): Any {
    val f = visibleOrders(c.acc).flatMap { it.orders }.firstOrNull { it.id == c.data.str("orderId") } ?: throw RpcError(400, "Заказ не найден")
    if (!f.status.equals("waitingForPayment", true)) throw RpcError(400, "Заказ не ожидает оплаты")
    val p = Payment("pay-${nextId()}", f.id, c.data.str("returnUrl").orEmpty(), c.data.str("failUrl").orEmpty())
    payments.add(p)
    return mapOf("formUrl" to "${baseUrl}payment/form?id=${p.id}", "orderId" to p.id)
}

/** Marks a fact order paid, records the transaction; the request is "payed" once none of its fact orders waits. */
internal fun Backend.markPaid(factOrderId: String) {
    val o = seed.orders.first { r -> r.orders.any { it.id == factOrderId } }
    val f = o.orders.first { it.id == factOrderId }
    val t = now()
    f.status = "payed"
    f.paymentDate = t
    f.history.add(History("Заказ оплачен", t))
    val n = nextId()
    seed.transactions.add(Transaction("tr-$n", o.accountId, "П-$n", o.number, f.number, t, f.items.sumOf { linePrice(it) }))
    if (o.orders.none { it.status.equals("waitingForPayment", true) }) o.status = "payed"
}

internal fun Backend.transactionList(c: Call): Any {
    val desc = sortOf(c.data, "DATE DESC").second
    val list = seed.transactions.filter { it.accountId == c.acc.id }.sortedWith(compareBy<Transaction> { it.date }.thenBy { it.id })
        .let { if (desc) it.reversed() else it }
    val (items, last) = page(list, c.data) { it.id }
    return mapOf("isLastPage" to last, "items" to items.map {
        mapOf("id" to it.id, "number" to it.number, "requestNumber" to it.requestNumber, "orderNumber" to it.orderNumber, "date" to it.date, "total" to it.total)
    })
}

// ---- for tests: the back office's side ----
/**
 * Moves a request one step: created -> processing (one fact order with all its items) -> waitingForPayment (pay by
 * paymentDate) -> payed (as a successful payment would) -> completed (items shipped).
 */
fun Backend.advanceOrder(id: String): Order = synchronized(lock) {
    val o = order(id) ?: error("no request $id")
    val t = now()
    when (o.status.lowercase()) {
        "created" -> {
            val n = nextId()
            o.status = "processing"
            o.orders.add(FactOrder("fo-$n", "ЗК-$n", "processing", null, o.items.map { it.copy(status = "processing") }.toMutableList(),
                mutableListOf(History("Заявка принята в работу", t))))
        }
        "processing" -> {
            o.status = "waitingForPayment"
            o.orders.forEach { it.status = "waitingForPayment"; it.paymentDate = t + 3 * 86400; it.history.add(History("Выставлен счёт на оплату", t)) }
        }
        "waitingforpayment" -> {
            o.orders.filter { it.status.equals("waitingForPayment", true) }.forEach { markPaid(it.id) }
            o.status = "payed"
        }
        "payed" -> {
            o.status = "completed"
            o.orders.forEach { f ->
                f.status = "completed"
                f.items.forEach { it.status = "shipped"; it.shippingDate = t }
                f.history.add(History("Заказ выдан", t))
            }
        }
    }
    o
}

fun Backend.cancelOrder(id: String): Order = synchronized(lock) {
    val o = order(id) ?: error("no request $id")
    o.status = "cancelled"
    o.orders.forEach { it.status = "cancelled"; it.history.add(History("Заявка отменена", now())) }
    o
}
