/*
 * Holds an account's profile and timestamp fields, with nullable types where a value may be
 * absent.
 */
package com.bellevik.reservasappamc.data.model

data class User(
    val id: Long,
    val name: String,
    val email: String,
    val email_verified_at: String?,
    val two_factor_confirmed_at: String?,
    val is_admin: Int,
    val current_team_id: Long?,
    val profile_photo_path: String?,
    val created_at: String,
    val updated_at: String,
    val profile_photo_url: String
)
