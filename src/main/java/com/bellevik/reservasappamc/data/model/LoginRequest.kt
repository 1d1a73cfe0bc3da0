/*
 * Pairs an email and password as one immutable login request value.
 */
package com.bellevik.reservasappamc.data.model

data class LoginRequest(
    val email: String,
    val password: String
)
