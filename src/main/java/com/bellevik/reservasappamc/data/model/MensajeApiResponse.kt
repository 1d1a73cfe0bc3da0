/*
 * Holds one non-null message string, which is the whole content of this type.
 */
package com.bellevik.reservasappamc.data.model

data class MensajeApiResponse(
    val mensaje: String
)
