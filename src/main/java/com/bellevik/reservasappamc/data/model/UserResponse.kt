/*
 * Pairs a token string with the User it belongs to.
 */
package com.bellevik.reservasappamc.data.model

data class UserResponse(
    val token: String,
    val user: User
)
