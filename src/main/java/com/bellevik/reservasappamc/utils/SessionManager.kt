/*
 * Saves and reads the login token under KEY_TOKEN in the private preferences file PREFS_NAME.
 * TokenManager removes it through these same two constants, so they must stay shared.
 */
package com.bellevik.reservasappamc.utils

import android.content.Context

/**
 * Keeps the session's token in SharedPreferences, where TokenManager clears it.
 */
class SessionManager(context: Context) {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun saveAuthToken(token: String) {
        prefs.edit().putString(KEY_TOKEN, token).apply()
    }

    /**
     * Null until saveAuthToken has run, and again after TokenManager.clearToken.
     */
    fun getToken(): String? = prefs.getString(KEY_TOKEN, null)

    companion object {
        const val PREFS_NAME = "sesion"
        const val KEY_TOKEN = "token"
    }
}
