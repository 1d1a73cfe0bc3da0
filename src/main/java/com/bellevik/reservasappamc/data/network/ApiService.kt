/*
 * Declares the Retrofit endpoints the repositories call, each a suspend function resolved against
 * the base URL in RetrofitClient. Every endpoint except login and register takes the complete
 * Authorization header value, so callers pass "Bearer " plus the token. Most return Response<T>
 * and leave status checks to the caller. getReservas and getMisDatos return the decoded body
 * directly, so with them a non-2xx status arrives as a thrown HttpException.
 */
package com.bellevik.reservasappamc.data.network

import com.bellevik.reservasappamc.data.model.AuthResponse
import com.bellevik.reservasappamc.data.model.Caravan
import com.bellevik.reservasappamc.data.model.Cliente
import com.bellevik.reservasappamc.data.model.ClienteRequest
import com.bellevik.reservasappamc.data.model.ContactoRequest
import com.bellevik.reservasappamc.data.model.LoginRequest
import com.bellevik.reservasappamc.data.model.MensajeApiResponse
import com.bellevik.reservasappamc.data.model.RegisterRequest
import com.bellevik.reservasappamc.data.model.Reserva
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations; RetrofitClient.apiService holds one
 * lazily created instance.
 */
interface ApiService {

    // Autenticación
    @POST("login")
    suspend fun login(@Body request: LoginRequest): Response<AuthResponse>

    /**
     * Returns the same AuthResponse shape as login and likewise sends no Authorization header.
     */
    @POST("register")
    suspend fun register(@Body request: RegisterRequest): Response<AuthResponse>

    // Reservas
    @POST("reservas")
    suspend fun crearReserva(
        @Header("Authorization") token: String,
        @Body datos: Map<String, @JvmSuppressWildcards Any>
    ): Response<Reserva>

    /**
     * ClienteRepository.getReservasActivas calls this without a try, so any HTTP or network error
     * reaches its caller.
     */
    @GET("reservas")
    suspend fun getReservas(
        @Header("Authorization") token: String
    ): List<Reserva>

    @DELETE("reservas/{id}")
    suspend fun deleteReserva(
        @Path("id") id: Long,
        @Header("Authorization") token: String
    ): Response<Unit>

    /**
     * The new dates and caravan travel as query parameters of the PUT with no request body.
     */
    @PUT("reservas/{id}")
    suspend fun actualizarReserva(
        @Header("Authorization") token: String,
        @Path("id") reservaId: Int,
        @Query("fecha_inicio") fechaInicio: String,
        @Query("fecha_fin") fechaFin: String,
        @Query("caravan_id") caravanId: Long
    ): Response<Unit>

    // Caravanas
    @GET("caravans")
    suspend fun getCaravanas(
        @Header("Authorization") token: String
    ): Response<List<Caravan>>

    @GET("caravanas-disponibles")
    suspend fun getCaravanasDisponibles(
        @Header("Authorization") token: String
    ): Response<List<Caravan>>

    // Cliente
    @GET("cliente")
    suspend fun getMisDatos(
        @Header("Authorization") token: String
    ): Cliente

    /**
     * Sends a flat string map as the JSON body, as actualizarMisDatos does; ClienteRepository
     * builds the keys for the latter.
     */
    @PUT("cliente")
    suspend fun actualizarClienteGeneral(
        @Header("Authorization") token: String,
        @Body body: Map<String, String>
    ): Response<Unit>

    @POST("clientes")
    suspend fun guardarClienteAuth(
        @Header("Authorization") token: String,
        @Body clienteRequest: ClienteRequest
    ): Response<Unit>

    @PUT("clientes/mis-datos")
    suspend fun actualizarMisDatos(
        @Header("Authorization") token: String,
        @Body datos: Map<String, String>
    ): Response<Void>

    // Contacto
    @POST("contacto")
    suspend fun enviarMensajeContacto(
        @Header("Authorization") token: String,
        @Body contacto: ContactoRequest
    ): Response<MensajeApiResponse>

    /**
     * Narrows availability to a date range that is sent as two query parameters.
     */
    @GET("caravanas-disponibles-entre-fechas")
    suspend fun getCaravanasDisponiblesEntreFechas(
        @Header("Authorization") token: String,
        @Query("fecha_inicio") fechaInicio: String,
        @Query("fecha_fin") fechaFin: String
    ): Response<List<Caravan>>

}
