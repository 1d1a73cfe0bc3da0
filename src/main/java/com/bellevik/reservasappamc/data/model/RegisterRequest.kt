/*
 * Carries name, email, password and its confirmation for a registration request.
 */
package com.bellevik.reservasappamc.data.model

data class RegisterRequest(
    val name: String,
    val email: String,
    val password: String,
    val password_confirmation: String
)
