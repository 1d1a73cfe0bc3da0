/*
 * Pairs a token string with the User record it comes with, both non-null.
 */
package com.bellevik.reservasappamc.data.model

data class AuthResponse(
    val token: String,
    val user: User
)
