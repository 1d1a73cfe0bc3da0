/*
 * Holds one record tying user and caravan ids to string fields and a nested Caravan.
 */
package com.bellevik.reservasappamc.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so Caravan must be Parcelable too.
 */
@Parcelize
data class Reserva(
    val id: Int,
    val user_id: Int,
    val caravan_id: Int,
    val fecha_inicio: String,
    val fecha_fin: String,
    val estado: String,
    val caravan: Caravan
) : Parcelable
