/*
 * Client record tied to a User through user_id, holding that User as well, with both timestamps
 * kept as strings.
 */
package com.bellevik.reservasappamc.data.model

data class Cliente(
    val id: Long,
    val user_id: Long,
    val telefono: String,
    val direccion: String,
    val ciudad: String,
    val codigo_postal: String,
    val pais: String,
    val dni: String,
    val created_at: String,
    val updated_at: String,
    val user: User
)
