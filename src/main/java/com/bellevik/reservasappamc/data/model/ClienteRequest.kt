/*
 * Client fields without id, timestamps or nested user; user_id points at an existing User.
 */
package com.bellevik.reservasappamc.data.model

data class ClienteRequest(
    val user_id: Long,
    val telefono: String,
    val direccion: String,
    val ciudad: String,
    val codigo_postal: String,
    val pais: String,
    val dni: String
)
