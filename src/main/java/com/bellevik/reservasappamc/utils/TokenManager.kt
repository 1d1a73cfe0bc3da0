package com.bellevik.reservasappamc.utils

import android.content.Context

/**
 * Removes the token that SessionManager stores: one token, one store.
 */
class TokenManager(context: Context) {

    private val prefs = context.getSharedPreferences(SessionManager.PREFS_NAME, Context.MODE_PRIVATE)

    fun clearToken() {
        prefs.edit().remove(SessionManager.KEY_TOKEN).apply()
    }
}
