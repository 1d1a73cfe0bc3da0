// Stands in for the app's REST API (the business's server, which can't be had here): an in-memory
// HTTP server, on loopback only, for the tests and for starting the app against something real.
package com.bellevik.reservasappamc.stubs

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.Executors

object ApiStub {

    private class User(
        val id: Long, val name: String, val email: String, val password: String,
        val verifiedAt: String?, val createdAt: String
    )

    /** [datos] holds the six fields of [CAMPOS]. */
    private class Cliente(val id: Long, val userId: Long, var datos: Map<String, String>, val createdAt: String) {
        var updatedAt = createdAt
    }

    private class Caravan(val id: Long, val name: String, val description: String, val price: Double, val extras: String)

    private class Reserva(val id: Long, val userId: Long, var caravanId: Long, var inicio: LocalDate, var fin: LocalDate) {
        var estado = "pendiente"
    }

    /** Thrown anywhere in a handler to answer [status] with {"message": message}. */
    private class HttpError(val status: Int, message: String) : Exception(message)

    private fun fail(status: Int, message: String): Nothing = throw HttpError(status, message)

    private val CAMPOS = listOf("telefono", "direccion", "ciudad", "codigo_postal", "pais", "dni")
    private const val SEED_TIME = "2025-01-15T10:00:00.000000Z"

    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private var server: HttpServer? = null
    private var port = 0
    private val caravans = mutableListOf<Caravan>()
    private val users = mutableListOf<User>()
    private val clientes = mutableListOf<Cliente>()
    private val reservas = mutableListOf<Reserva>()
    private val contactos = mutableListOf<Map<String, String>>()
    private val tokens = mutableMapOf<String, Long>()

    /** One counter for every table, above the seed ids, so a new row never takes a seed id. */
    private var nextId = 100L

    init {
        reset()
    }

    /**
     * Starts the server on a free loopback port (127.0.0.1), the same one again after [stop], sets
     * System property "reservas.api.url" to "http://127.0.0.1:<port>/api/" and returns that URL;
     * while it runs, later calls return the same URL. Its threads are daemons, so it never keeps
     * the JVM alive.
     */
    @Synchronized
    fun start(): String {
        if (server == null) {
            val started = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
            started.executor = Executors.newCachedThreadPool { Thread(it, "api-stub").apply { isDaemon = true } }
            started.createContext("/") { handle(it) }
            // The dispatcher thread takes its daemon flag from the thread that starts the server.
            Thread { started.start() }.apply { isDaemon = true; start(); join() }
            port = started.address.port
            server = started
        }
        return "http://127.0.0.1:$port/api/".also { System.setProperty("reservas.api.url", it) }
    }

    /** Stops the server, so that the app finds it unreachable until [start]. */
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    /**
     * Puts the data back to the seed (tests call it before each test). It also forgets every
     * token issued so far, so log in again after it.
     */
    @Synchronized
    fun reset() {
        listOf(caravans, users, clientes, reservas, contactos).forEach { it.clear() }
        tokens.clear()
        nextId = 100L
        caravans += Caravan(1, "Caravana Familiar Sol", "Amplia y luminosa, para viajar en familia.", 50.0,
            "4 plazas, cocina completa, baño, toldo")
        caravans += Caravan(2, "Autocaravana Brisa del Mar", "Cómoda autocaravana para recorrer la costa.", 75.0,
            "5 plazas, aire acondicionado, placas solares")
        caravans += Caravan(3, "Camper Montaña Azul", "Camper compacta y ágil para rutas de montaña.", 90.0,
            "2 plazas, calefacción, nevera, ducha exterior")
        users += User(1, "Ana García", "ana@example.com", "secreto123", SEED_TIME, SEED_TIME)
        users += User(2, "Luis Pérez", "luis@example.com", "secreto123", null, SEED_TIME)
        val datosAna = listOf("600123456", "Calle Mayor 12", "Madrid", "28013", "España", "12345678Z")
        clientes += Cliente(1, 1, CAMPOS.zip(datosAna).toMap(), SEED_TIME)
        reservas += Reserva(1, 1, 1, LocalDate.of(2026, 7, 1), LocalDate.of(2026, 7, 4)).apply { estado = "confirmada" }
    }

    private fun handle(ex: HttpExchange) {
        val (status, body) = try {
            val raw = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val query = (ex.requestURI.rawQuery ?: "").split("&").filter { it.isNotEmpty() }.associate {
                val kv = it.split("=", limit = 2)
                decode(kv[0]) to decode(kv.getOrElse(1) { "" })
            }
            val auth = ex.requestHeaders.getFirst("Authorization")
            synchronized(this) { route(ex.requestMethod, ex.requestURI.path, query, auth, raw) }
        } catch (e: HttpError) {
            e.status to mapOf("message" to e.message)
        } catch (e: Exception) {
            500 to mapOf("message" to "Error interno: $e")
        }
        val bytes = gson.toJson(body).toByteArray(Charsets.UTF_8)
        ex.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /** The JDK server already turns away a malformed URI with its own 400, before [handle]. */
    private fun decode(s: String): String = URLDecoder.decode(s, "UTF-8")

    /** An unknown path answers 404 before any token check; a known one checks the token first. */
    private fun route(method: String, path: String, q: Map<String, String>, auth: String?, raw: String): Pair<Int, Any> {
        val p = if (path.startsWith("/api/")) path.removePrefix("/api/").trimEnd('/') else ""
        val me = { caller(auth) }
        return when {
            method == "POST" && p == "login" -> login(json(raw))
            method == "POST" && p == "register" -> register(json(raw))
            method == "GET" && p == "cliente" -> 200 to clienteJson(clienteDe(me()))
            method == "POST" && p == "clientes" -> crearCliente(me(), json(raw))
            method == "PUT" && p == "clientes/mis-datos" -> {
                val c = clienteDe(me())
                c.datos = datosCliente(json(raw))
                c.updatedAt = now()
                200 to clienteJson(c)
            }
            method == "GET" && p == "reservas" -> me().let { u -> 200 to reservas.filter { it.userId == u.id }.map(::reservaJson) }
            method == "POST" && p == "reservas" -> {
                val u = me()
                val o = json(raw)
                val (cid, ini, fin) = validarReserva(o.str("caravan_id"), o.str("fecha_inicio"), o.str("fecha_fin"), null)
                201 to reservaJson(Reserva(nextId++, u.id, cid, ini, fin).also { reservas += it })
            }
            (method == "PUT" || method == "DELETE") && p.startsWith("reservas/") -> {
                val u = me()
                val r = reservas.find { "reservas/${it.id}" == p && it.userId == u.id } ?: fail(404, "Reserva no encontrada")
                if (method == "DELETE") {
                    reservas.remove(r)
                    200 to mapOf("message" to "Reserva eliminada")
                } else {
                    val (cid, ini, fin) = validarReserva(q["caravan_id"], q["fecha_inicio"], q["fecha_fin"], r.id)
                    r.caravanId = cid; r.inicio = ini; r.fin = fin
                    200 to reservaJson(r)
                }
            }
            method == "GET" && p == "caravans" -> me().let { 200 to caravans.map(::caravanJson) }
            method == "GET" && p == "caravanas-disponibles-entre-fechas" -> {
                me()
                val (ini, fin) = rango(q["fecha_inicio"], q["fecha_fin"])
                200 to caravans.filter { libre(it.id, ini, fin, null) }.map(::caravanJson)
            }
            method == "POST" && p == "contacto" -> {
                me()
                val o = json(raw)
                val m = listOf("nombre", "email", "mensaje").associateWith { o.str(it) ?: "" }
                if (m.values.any { it.isBlank() }) fail(422, "Todos los campos son obligatorios")
                contactos += m
                200 to mapOf("mensaje" to "Mensaje recibido. Te responderemos pronto.")
            }
            else -> fail(404, "Not found")
        }
    }

    private fun login(o: JsonObject): Pair<Int, Any> {
        val u = users.find { it.email.equals(o.str("email"), ignoreCase = true) }
        if (u == null || u.password != o.str("password")) fail(401, "Credenciales incorrectas")
        if (u.verifiedAt == null) fail(403, "Debes verificar tu correo electrónico")
        return 200 to sesion(u)
    }

    private fun register(o: JsonObject): Pair<Int, Any> {
        val f = listOf("name", "email", "password", "password_confirmation").associateWith { o.str(it) ?: "" }
        if (f.values.any { it.isBlank() }) fail(422, "Todos los campos son obligatorios")
        if (f["password"] != f["password_confirmation"]) fail(422, "Las contraseñas no coinciden")
        val email = f.getValue("email").trim()
        if (users.any { it.email.equals(email, ignoreCase = true) }) fail(422, "El email ya está registrado")
        // No mail is sent here, so the account counts as verified at once.
        val t = now()
        val u = User(nextId++, f.getValue("name").trim(), email, f.getValue("password"), t, t)
        users += u
        return 201 to sesion(u)
    }

    private fun sesion(u: User): Map<String, Any> {
        val token = "${u.id}|" + UUID.randomUUID().toString().replace("-", "")
        tokens[token] = u.id
        return mapOf("token" to token, "user" to userJson(u))
    }

    private fun caller(auth: String?): User {
        val id = tokens[auth?.takeIf { it.startsWith("Bearer ") }?.substring(7)?.trim()] ?: fail(401, "Unauthenticated.")
        return users.first { it.id == id }
    }

    private fun clienteDe(u: User) = clientes.find { it.userId == u.id } ?: fail(404, "Cliente no encontrado")

    private fun crearCliente(u: User, o: JsonObject): Pair<Int, Any> {
        if (o.str("user_id")?.toDoubleOrNull() != u.id.toDouble()) fail(403, "No autorizado")
        if (clientes.any { it.userId == u.id }) fail(422, "El usuario ya tiene datos de cliente")
        val datos = datosCliente(o)
        val c = Cliente(nextId++, u.id, datos, now())
        clientes += c
        return 201 to clienteJson(c)
    }

    /** Every field but dni must be non-blank. */
    private fun datosCliente(o: JsonObject): Map<String, String> {
        val d = CAMPOS.associateWith { o.str(it)?.trim() ?: "" }
        if (d.any { (k, v) -> k != "dni" && v.isBlank() }) fail(422, "Completa todos los campos obligatorios")
        return d
    }

    /** Checks caravan, dates and availability, leaving reservation [excluir] aside. */
    private fun validarReserva(caravan: String?, inicio: String?, fin: String?, excluir: Long?): Triple<Long, LocalDate, LocalDate> {
        val c = caravans.find { it.id.toDouble() == caravan?.toDoubleOrNull() } ?: fail(422, "La caravana no existe")
        val (ini, f) = rango(inicio, fin)
        if (!libre(c.id, ini, f, excluir)) fail(422, "La caravana ya está reservada en esas fechas")
        return Triple(c.id, ini, f)
    }

    private fun rango(inicio: String?, fin: String?): Pair<LocalDate, LocalDate> {
        val ini = fecha(inicio)
        val f = fecha(fin)
        if (f < ini) fail(422, "La fecha de fin no puede ser anterior a la de inicio")
        return ini to f
    }

    private fun fecha(s: String?): LocalDate = try {
        LocalDate.parse(s ?: "")
    } catch (e: DateTimeParseException) {
        fail(422, "Fecha no válida: ${s ?: ""}")
    }

    /** Days are inclusive: a reservation ending on the day another starts still overlaps it. */
    private fun libre(caravanId: Long, ini: LocalDate, fin: LocalDate, excluir: Long?) = reservas.none {
        it.id != excluir && it.caravanId == caravanId && it.inicio <= fin && ini <= it.fin
    }

    private fun json(raw: String): JsonObject = try {
        gson.fromJson(raw, JsonObject::class.java)
    } catch (e: Exception) {
        null
    } ?: fail(400, "JSON no válido")

    /** The field as text (numbers too), or null when absent or not a plain value. */
    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString

    private fun now() = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()

    private fun userJson(u: User) = linkedMapOf(
        "id" to u.id, "name" to u.name, "email" to u.email,
        "email_verified_at" to u.verifiedAt, "two_factor_confirmed_at" to null, "is_admin" to 0,
        "current_team_id" to null, "profile_photo_path" to null,
        "created_at" to u.createdAt, "updated_at" to u.createdAt,
        "profile_photo_url" to ""
    )

    private fun clienteJson(c: Cliente): Map<String, Any?> =
        linkedMapOf<String, Any?>("id" to c.id, "user_id" to c.userId) + c.datos + linkedMapOf(
            "created_at" to c.createdAt, "updated_at" to c.updatedAt,
            "user" to userJson(users.first { it.id == c.userId })
        )

    private fun caravanJson(c: Caravan) = linkedMapOf(
        "id" to c.id, "name" to c.name, "description" to c.description, "price" to c.price,
        "image_url" to "caravanas/${c.id}.jpg", "caracteristicas" to c.extras
    )

    private fun reservaJson(r: Reserva) = linkedMapOf(
        "id" to r.id, "user_id" to r.userId, "caravan_id" to r.caravanId,
        "fecha_inicio" to r.inicio.toString(), "fecha_fin" to r.fin.toString(), "estado" to r.estado,
        "caravan" to caravanJson(caravans.first { it.id == r.caravanId })
    )
}
