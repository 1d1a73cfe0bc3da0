/*
 * Contact message with the sender's name and email, each a non-null string.
 */
package com.bellevik.reservasappamc.data.model

data class ContactoRequest(
    val nombre: String,
    val email: String,
    val mensaje: String
)
