// Stand-in for the app's backend: a small working replacement written from the client's calls, since the
// real backend can't be had. A JDK HttpServer on 127.0.0.1 serves POST api/rpc (the JSON envelope {method, data,
// parameters} answered as {statusCode, data, parameters}), GET api/getCountry, GET api/files/download/{fileId}
// (with Range), placeholder files under api/files/web/** (images from standin/images) and a payment form page.
// Every answer is computed from the state (Seed.kt, loaded from standin/seed.json) and the request. This file: the
// server, the envelope, tokens, sign-in/sign-up/recovery, the account; Catalog.kt and Orders.kt hold the rest.
//
// Seed accounts (login / password): +79123456789 / Qwerty12 (two contracts), +79234567890 / Parol123 (no contracts),
// +79345678901 / Secret12 (contract ctr-1), +79456789012 / Blocked1 (blocked). More in seed.json's "_about".
// Run alone: java -cp <gson.jar:kotlin-stdlib.jar:classes> standin.BackendKt [port]
package standin

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.Instant
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/** A business error: answered with HTTP 200 and [status] in the body, or with a real HTTP [http] status (419). */
class RpcError(val status: Int, val userMessage: String, val http: Int = 200) : Exception(userMessage)

/** An answer with a body status other than 200 (e.g. 304 with no data). */
class Reply(val status: Int, val data: Any?)

/** The account behind the call (null for the anonymous methods) and the request's `data`. */
class Call(val method: String, val data: JsonObject, val account: Account?) {
    val acc: Account get() = account!!
}

data class AccessToken(val accountId: String, var expired: Boolean = false)

data class CodeSession(
    val id: String, val kind: String, val target: String, val code: String, val expiresAt: Long,
    var attempts: Int = 0, val accountId: String? = null, val passwordHash: String? = null, val signUp: JsonObject? = null
)

data class Payment(val id: String, val factOrderId: String, val returnUrl: String, val failUrl: String, var status: String = "new")
data class Question(val accountId: String, val orderId: String?, val question: String, val email: String, val date: Long)

class Backend(val seed: Seed = Seed.load()) {
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    lateinit var baseUrl: String
        private set

    // ---- state that tests read (besides [seed]) ----
    val accessTokens = mutableMapOf<String, AccessToken>()
    val refreshTokens = mutableMapOf<String, String>()
    val sessions = mutableMapOf<String, CodeSession>()
    /** Codes "sent" by SMS or e-mail: normalised phone or e-mail -> the last code. */
    val codes = mutableMapOf<String, String>()
    val payments = mutableListOf<Payment>()
    val questions = mutableListOf<Question>()
    /** Every RPC served, as "Method" or "GetObjectList Type". */
    val calls = CopyOnWriteArrayList<String>()
    /** Requests being answered right now. */
    val inFlight = AtomicInteger()

    // ---- test switches ----
    /** The payment form page answers UNPAID (redirect to failUrl) unless a test sets this. */
    @Volatile var payAnswersPaid = false
    @Volatile var countryCode = "RU"
    var codeTtl = 60
    var maxCodeAttempts = 3
    var pageSize = 15
    /** Calls ("Method" or "GetObjectList Type") that answer a server error once the token is checked, as a failing backend would. */
    val failCalls: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()
    /** Seconds of the last change of the global settings; GetGlobalSettings answers 304 to a client synced after it. */
    var settingsChangedAt = Instant.now().epochSecond - 1

    private val random = SecureRandom()
    private var counter = 600
    internal val lock = Any()

    fun start(port: Int = 0): Backend {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        executor = Executors.newCachedThreadPool { r -> Thread(r, "standin-backend").apply { isDaemon = true } }
        s.executor = executor
        s.createContext("/") { ex -> inFlight.incrementAndGet(); try { handle(ex) } finally { ex.close(); inFlight.decrementAndGet() } }
        s.start()
        server = s
        baseUrl = "http://127.0.0.1:${s.address.port}/"
        println("[standin] backend at $baseUrl")
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    // ---- state readers ----
    fun account(loginOrId: String): Account? = seed.accounts.firstOrNull { it.id == loginOrId || it.login == normalisePhone(loginOrId) }
    fun lastCode(loginOrEmail: String): String? = codes[if ('@' in loginOrEmail) loginOrEmail else normalisePhone(loginOrEmail)]
    fun cart(accountId: String): MutableList<CartLine> = seed.carts.getOrPut(accountId) { mutableListOf() }
    fun favorites(accountId: String): MutableList<String> = seed.favorites.getOrPut(accountId) { mutableListOf() }
    fun order(id: String): Order? = seed.orders.firstOrNull { it.id == id }
    fun product(id: String): Product? = seed.products.firstOrNull { it.id == id }
    fun region(id: String): Region? = seed.regions.firstOrNull { it.id == id }

    /** Makes every access token issued so far expired: the next call answers 401 and the client refreshes. */
    fun expireAccessTokens() = synchronized(lock) { accessTokens.values.forEach { it.expired = true } }

    internal fun nextId() = synchronized(lock) { ++counter }
    internal fun now() = Instant.now().epochSecond

    // ---- HTTP ----
    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        try {
            when {
                path == "/api/rpc" || path == "/api/rpc/" -> rpc(ex)
                path == "/api/getCountry" -> sendJson(ex, 200, mapOf("countryCode" to countryCode))
                path.startsWith("/api/files/download/") -> download(ex, path.removePrefix("/api/files/download/"))
                path.startsWith("/api/files/web/") -> webFile(ex, path)
                path == "/payment/form" -> paymentForm(ex, query(ex)["id"])
                else -> sendJson(ex, 404, envelope(404, error("Not found: $path"), "Не найдено"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            sendJson(ex, 500, envelope(500, error(e.toString()), "Внутренняя ошибка сервера"))
        }
    }

    private fun rpc(ex: HttpExchange) {
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val req = try {
            gson.fromJson(body, JsonObject::class.java) ?: JsonObject()
        } catch (e: Exception) {
            return sendJson(ex, 200, envelope(400, error("Malformed JSON: ${e.message}"), "Некорректный запрос"))
        }
        val method = req.str("method") ?: ""
        val data = req.obj("data") ?: JsonObject()
        val name = if (method == "GetObjectList") "$method ${data.str("type")}" else method
        calls.add(name)
        val header = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer")?.trim().orEmpty()
        val token = header.ifEmpty { req.obj("parameters").str("Authorization")?.removePrefix("Bearer")?.trim().orEmpty() }
        val (http, answer) = try {
            val result = synchronized(lock) {
                val account = if (method in anonymous) null else authorise(token)
                if (name in failCalls) throw RpcError(500, "Внутренняя ошибка сервера")
                dispatch(Call(method, data, account))
            }
            if (result is Reply) 200 to envelope(result.status, result.data) else 200 to envelope(200, result)
        } catch (e: RpcError) {
            e.http to envelope(e.status, error(e.userMessage), e.userMessage)
        } catch (e: Exception) {
            e.printStackTrace()
            200 to envelope(500, error(e.toString()), "Внутренняя ошибка сервера")
        }
        sendJson(ex, http, answer)
    }

    private fun authorise(token: String): Account {
        val t = accessTokens[token]
        val account = t?.let { a -> seed.accounts.firstOrNull { it.id == a.accountId } }
        if (t == null || t.expired || account == null || account.blocked) throw RpcError(401, "Требуется авторизация")
        return account
    }

    private fun dispatch(c: Call): Any? = when (c.method) {
        "Authorize" -> authorize(c)
        "StartAccountRegistration" -> startRegistration(c)
        "EndAccountRegistration" -> endRegistration(c)
        "StartRestorePassword" -> startRecovery(c)
        "EndRestorePassword" -> endRecovery(c)
        "UpdateAccessTokens" -> updateTokens(c)
        "GetGlobalSettings" -> globalSettings(c)
        "GetPdaConfirmationText" -> pda(c)
        "GetContacts" -> contacts()
        "GetAccountData" -> accountData(c.acc)
        "SaveAccountData" -> saveAccount(c)
        "StartChangingAccountEmail" -> startEmailChange(c)
        "EndChangingAccountEmail" -> endEmailChange(c)
        "BlockAccount" -> blockAccount(c.acc)
        "GetObjectList" -> getObjectList(c)
        "GetProductInfo" -> productInfo(c)
        "CreateFilter" -> createFilter(c)
        "UpdateFilter" -> updateFilter(c)
        "DeleteFilter" -> deleteFilter(c)
        "AddToFavorites" -> { val id = requireProduct(c.data.str("productId")).id; favorites(c.acc.id).let { if (id !in it) it.add(id) }; null }
        "RemoveFromFavorites" -> { favorites(c.acc.id).remove(c.data.str("productId")); null }
        "FavoritesProductsIds" -> mapOf("isLastPage" to true, "productIds" to favorites(c.acc.id))
        "GetCart" -> cartJson(c.acc)
        "AddCartItem" -> addCartItem(c)
        "RemoveCartItem" -> { cart(c.acc.id).removeAll { it.productId == c.data.str("productId") }; cartJson(c.acc) }
        "CreateRequest" -> createRequest(c)
        "RepeatRequest" -> repeatRequest(c)
        "InitPayment" -> initPayment(c)
        "CreateQuestion" -> createQuestion(c)
        "RateRequest" -> rateRequest(c)
        else -> throw RpcError(404, "Неизвестный метод ${c.method}")
    }

    // ---- tokens, codes ----
    private fun issueTokens(account: Account): Map<String, String> {
        val access = "at-" + hex(16)
        val refresh = "rt-" + hex(16)
        accessTokens[access] = AccessToken(account.id)
        refreshTokens[refresh] = account.id
        return mapOf("accessToken" to access, "refreshToken" to refresh, "accountId" to account.id)
    }

    private fun hex(bytes: Int) = ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    /** Opens a code session (a resend replaces the previous one for the same target) and "sends" the code. */
    private fun openSession(kind: String, target: String, accountId: String? = null, passwordHash: String? = null, signUp: JsonObject? = null): Map<String, Any> {
        sessions.values.removeIf { it.kind == kind && it.target == target }
        val code = (1000 + random.nextInt(9000)).toString()
        val s = CodeSession("sess-$kind-" + hex(6), kind, target, code, System.currentTimeMillis() + 600_000, 0, accountId, passwordHash, signUp)
        sessions[s.id] = s
        codes[target] = code
        println("[standin] code $code for $target ($kind)")
        return mapOf("sessionId" to s.id, "message" to "Код отправлен на $target", "ttl" to codeTtl)
    }

    /** Checks the code of a session; a wrong one answers [wrongStatus], the last allowed wrong one HTTP 419. */
    private fun checkCode(c: Call, kind: String, wrongStatus: Int): CodeSession {
        val s = sessions[c.data.str("sessionId")]?.takeIf { it.kind == kind }
            ?: throw RpcError(400, "Сессия не найдена. Запросите код повторно")
        if (System.currentTimeMillis() > s.expiresAt) throw RpcError(400, "Срок действия кода истёк. Запросите код повторно")
        if (c.data.num("verificationCode")?.toLong() != s.code.toLong()) {
            s.attempts++
            if (s.attempts >= maxCodeAttempts) {
                sessions.remove(s.id)
                throw RpcError(419, "Слишком много попыток. Запросите код позже", http = 419)
            }
            throw RpcError(wrongStatus, "Неверный код подтверждения")
        }
        sessions.remove(s.id)
        return s
    }

    // ---- sign-in, sign-up, recovery ----
    private fun authorize(c: Call): Any {
        val cred = c.data.obj("credentials")
        val account = account(cred.str("login").orEmpty())
        if (account == null || account.passwordHash != Seed.sha256(account.salt + cred.str("password").orEmpty()))
            throw RpcError(400, "Неверный номер телефона или пароль")
        if (account.blocked) throw RpcError(403, "Учётная запись заблокирована")
        return issueTokens(account)
    }

    private fun startRegistration(c: Call): Any {
        val login = normalisePhone(c.data.str("login").orEmpty())
        if (login.length != 12 || !login.startsWith("+7")) throw RpcError(400, "Некорректный номер телефона")
        if (c.data.str("firstName").isNullOrBlank()) throw RpcError(400, "Введите имя")
        if (c.data.str("password").isNullOrBlank()) throw RpcError(400, "Введите пароль")
        if (region(c.data.str("regionId").orEmpty()) == null) throw RpcError(400, "Выберите регион")
        if (account(login) != null) throw RpcError(400, "Пользователь с таким номером уже зарегистрирован")
        return openSession("signup", login, signUp = c.data)
    }

    private fun endRegistration(c: Call): Any {
        val s = checkCode(c, "signup", 400)
        if (account(s.target) != null) throw RpcError(400, "Пользователь с таким номером уже зарегистрирован")
        val d = s.signUp!!
        val account = Account(
            id = "acc-${nextId()}", login = s.target, firstName = d.str("firstName").orEmpty(),
            lastName = d.str("lastName").orEmpty(), patronymic = d.str("patronymic").orEmpty(), regionId = d.str("regionId").orEmpty()
        )
        Seed.setPassword(account, d.str("password").orEmpty())
        seed.accounts.add(account)
        return issueTokens(account)
    }

    private fun startRecovery(c: Call): Any {
        val account = account(c.data.str("login").orEmpty())?.takeIf { !it.blocked }
            ?: throw RpcError(400, "Пользователь с таким номером не найден")
        if (c.data.str("password").isNullOrBlank()) throw RpcError(400, "Введите пароль")
        return openSession("recovery", account.login, account.id, c.data.str("password"))
    }

    private fun endRecovery(c: Call): Any? {
        val s = checkCode(c, "recovery", 409)
        Seed.setPassword(account(s.accountId!!)!!, s.passwordHash!!)
        return null
    }

    private fun updateTokens(c: Call): Any {
        val accountId = refreshTokens.remove(c.data.str("refreshToken").orEmpty())
        val account = accountId?.let { account(it) }?.takeIf { !it.blocked }
            ?: throw RpcError(401, "Сессия истекла. Войдите снова")
        return issueTokens(account)
    }

    // ---- settings, account ----
    private fun globalSettings(c: Call): Any {
        val since = c.data.num("lastSyncDate")?.toLong() ?: 0
        if (since > 0 && since >= settingsChangedAt) return Reply(304, null)
        val st = seed.settings
        return mapOf("configuration" to mapOf(
            "lastSyncDate" to settingsChangedAt,
            "availableRegions" to seed.regions.map {
                mapOf("objectId" to mapOf("id" to it.id, "title" to it.title, "type" to "Region"), "phone" to it.phone, "timeOffset" to it.timeOffset)
            },
            "uiMessages" to seed.uiMessages,
            "privacyPolicy" to st.privacyPolicy, "serviceTerms" to st.serviceTerms,
            "InfoPartition1" to st.infoPartition1, "InfoPartition2" to st.infoPartition2,
            "pdaId" to st.pdaId, "promotionIcon" to st.promotionIcon, "logo" to st.logo,
            "fileTransferSettings" to mapOf("fileFragmentSize" to st.fileFragmentSize)
        ))
    }

    private fun pda(c: Call): Any {
        val st = seed.settings
        val id = c.data.str("pdaId")
        if (id != null && id != st.pdaId) throw RpcError(400, "Текст согласия не найден")
        return mapOf("id" to st.pdaId, "title" to st.pdaTitle, "pdaText" to st.pdaText)
    }

    private fun contacts() = mapOf("contacts" to seed.regions.map { r ->
        mapOf("id" to r.id, "title" to r.title, "offices" to seed.contacts.filter { it.regionId == r.id }.map { officeJson(it) })
    })

    internal fun officeJson(o: Office) = mapOf(
        "id" to o.id, "title" to o.title, "address" to o.address, "email" to o.email, "phone" to o.phone,
        "workingHours" to o.workingHours, "lat" to o.lat, "lon" to o.lon
    )

    internal fun regionJson(id: String) = (region(id) ?: seed.regions.first()).let {
        mapOf("id" to it.id, "type" to "Region", "title" to it.title, "phone" to it.phone, "timeOffset" to it.timeOffset)
    }

    private fun accountData(a: Account) = mapOf(
        "login" to a.login, "email" to a.email, "firstName" to a.firstName, "lastName" to a.lastName,
        "patronymic" to a.patronymic, "region" to regionJson(a.regionId)
    )

    private fun saveAccount(c: Call): Any? {
        val a = c.acc
        c.data.str("regionId")?.let { if (region(it) == null) throw RpcError(400, "Неизвестный регион"); a.regionId = it }
        c.data.str("firstName")?.takeIf { it.isNotBlank() }?.let { a.firstName = it }
        c.data.str("lastName")?.takeIf { it.isNotBlank() }?.let { a.lastName = it }
        c.data.str("patronymic")?.let { a.patronymic = it }
        return null
    }

    private fun startEmailChange(c: Call): Any {
        val email = c.data.str("newEmail").orEmpty().trim()
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw RpcError(400, "Некорректный e-mail")
        return openSession("email", email, c.acc.id)
    }

    private fun endEmailChange(c: Call): Any? {
        val s = checkCode(c, "email", 400)
        if (s.accountId != c.acc.id) throw RpcError(400, "Сессия не найдена. Запросите код повторно")
        c.acc.email = s.target
        return null
    }

    private fun blockAccount(a: Account): Any? {
        a.blocked = true
        accessTokens.values.removeIf { it.accountId == a.id }
        refreshTokens.values.removeIf { it == a.id }
        return null
    }

    // ---- files ----
    private fun download(ex: HttpExchange, fileId: String) {
        val account = synchronized(lock) {
            val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer")?.trim().orEmpty()
            try { authorise(token) } catch (e: RpcError) { null }
        } ?: return sendJson(ex, 401, envelope(401, error("Unauthorized"), "Требуется авторизация"))
        val doc = synchronized(lock) {
            seed.documents.firstOrNull { d -> d.id == fileId && visibleOrders(account).any { o -> o.orders.any { f -> f.files.any { it.value == d.id } } } }
        } ?: return sendJson(ex, 404, envelope(404, error("No file $fileId"), "Файл не найден"))
        val bytes = documentBytes(doc.id)
        ex.responseHeaders.add("Content-Type", contentType(doc.id))
        ex.responseHeaders.add("Accept-Ranges", "bytes")
        val range = ex.requestHeaders.getFirst("Range")?.let { Regex("bytes=(\\d*)-(\\d*)").find(it) }
        if (range == null) return send(ex, 200, bytes)
        val size = bytes.size.toLong()
        val start = range.groupValues[1].toLongOrNull() ?: 0
        val end = minOf(range.groupValues[2].toLongOrNull() ?: (size - 1), size - 1)
        if (start >= size || start > end) {
            ex.responseHeaders.add("Content-Range", "bytes */$size")
            return send(ex, 416, ByteArray(0))
        }
        ex.responseHeaders.add("Content-Range", "bytes $start-$end/$size")
        send(ex, 206, bytes.copyOfRange(start.toInt(), end.toInt() + 1))
    }

    /** The bytes of a seed document, generated from its id (a PDF-like header, then filler text). */
    fun documentBytes(id: String): ByteArray {
        val size = seed.documents.first { it.id == id }.size
        val head = "%PDF-1.4\n% Stand-in document $id\n".toByteArray()
        val line = "Stand-in document $id: placeholder content line.\n".toByteArray()
        return ByteArray(size) { i -> if (i < head.size) head[i] else line[(i - head.size) % line.size] }
    }

    private fun contentType(name: String) = when (name.substringAfterLast('.').lowercase()) {
        "pdf" -> "application/pdf"
        "png" -> "image/png"
        "jpg", "jpeg" -> "image/jpeg"
        else -> "application/octet-stream"
    }

    private fun webFile(ex: HttpExchange, path: String) {
        val ext = path.substringAfterLast('.', "").lowercase()
        if (ext in setOf("png", "jpg", "jpeg", "gif", "webp")) {
            // standin/images holds one solid-colour PNG per image the seed names, sized for the view that shows it
            val image = Backend::class.java.getResourceAsStream("/standin/images" + path.removePrefix("/api/files/web"))
                ?.use { it.readBytes() } ?: return send(ex, 404, ByteArray(0))
            ex.responseHeaders.add("Content-Type", "image/png")
            send(ex, 200, image)
        } else {
            ex.responseHeaders.add("Content-Type", "text/plain; charset=utf-8")
            send(ex, 200, "Stand-in document ${path.removePrefix("/api/files/web")}\n".toByteArray())
        }
    }

    private fun paymentForm(ex: HttpExchange, id: String?) {
        val location = synchronized(lock) {
            val p = payments.firstOrNull { it.id == id } ?: return@synchronized null
            if (p.status == "new") p.status = if (payAnswersPaid) "paid".also { markPaid(p.factOrderId) } else "failed"
            if (p.status == "paid") p.returnUrl else p.failUrl
        } ?: return sendJson(ex, 404, envelope(404, error("No payment $id"), "Платёж не найден"))
        ex.responseHeaders.add("Location", location)
        send(ex, 302, ByteArray(0))
    }

    private fun query(ex: HttpExchange) = ex.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun send(ex: HttpExchange, status: Int, body: ByteArray) {
        ex.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) ex.responseBody.write(body)
    }

    private fun sendJson(ex: HttpExchange, status: Int, value: Any?) {
        ex.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        send(ex, status, gson.toJson(value).toByteArray())
    }

    private fun envelope(status: Int, data: Any?, userMessage: String? = null) =
        mapOf("statusCode" to status, "data" to data, "parameters" to (userMessage?.let { mapOf("userMessage" to it) } ?: emptyMap()))

    private fun error(message: String) = mapOf("errorMessage" to message, "errorDate" to Instant.now().toString())

    companion object {
        val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
        private val anonymous = setOf(
            "Authorize", "StartAccountRegistration", "EndAccountRegistration", "StartRestorePassword",
            "EndRestorePassword", "UpdateAccessTokens", "GetGlobalSettings", "GetPdaConfirmationText"
        )

        /** Normalise a phone: strip spaces ( ) + -, 8XXXXXXXXXX -> 7XXXXXXXXXX, then "+" in front. */
        fun normalisePhone(raw: String): String {
            val digits = raw.replace(" ", "").replace("(", "").replace(")", "").replace("+", "").replace("-", "")
            val phone = if (digits.length == 11 && digits.first() == '8') "7" + digits.substring(1) else digits
            return if (phone.isEmpty()) "" else "+$phone"
        }
    }
}

// ---- JSON helpers on the request ----
internal fun JsonObject?.get0(key: String): JsonElement? = this?.get(key)?.takeIf { !it.isJsonNull }
internal fun JsonObject?.str(key: String): String? = get0(key)?.takeIf { it.isJsonPrimitive }?.asString
internal fun JsonObject?.obj(key: String): JsonObject? = get0(key)?.takeIf { it.isJsonObject }?.asJsonObject
internal fun JsonObject?.arr(key: String): JsonArray? = get0(key)?.takeIf { it.isJsonArray }?.asJsonArray
internal fun JsonObject?.num(key: String): Double? = get0(key)?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull()

fun main(args: Array<String>) {
    Backend().start(args.firstOrNull()?.toInt() ?: 0)
    Thread.currentThread().join()
}
