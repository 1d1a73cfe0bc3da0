/*
 * Caravan record whose image URL and features text may be null; @Parcelize generates the
 * Parcelable code, so instances can go into a Bundle.
 */
package com.bellevik.reservasappamc.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Caravan(
    val id: Long,
    val name: String,
    val description: String,
    val price: Double,
    val image_url: String?,
    val caracteristicas: String?
) : Parcelable
