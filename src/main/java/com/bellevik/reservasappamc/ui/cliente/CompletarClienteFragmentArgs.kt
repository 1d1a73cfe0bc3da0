/*
 * Carries the navigation arguments for the client-completion screen: a required token and a userId
 * that defaults to -1. The instance methods write both values under the keys "userId" and "token"
 * into a Bundle or a SavedStateHandle. The companion factories read them back with the same keys,
 * so the key strings must match on both sides. Reading throws IllegalArgumentException when the
 * token is absent or null, while a missing userId falls back to -1.
 */
package com.bellevik.reservasappamc.ui.cliente

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CompletarClienteFragmentArgs(
    val token: String,
    val userId: Long = -1) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("userId", this.userId)
        result.putString("token", this.token)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["userId"] = this.userId
        result["token"] = this.token
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompletarClienteFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = CompletarClienteFragmentArgs::class.java.classLoader
            val __userId : Long
            if (bundle.containsKey("userId")) {
                __userId = bundle.getLong("userId")
            } else {
                // For example, a bundle holding only a token "abc" yields an instance with userId
                // -1.
                __userId = -1
            }
            if (!bundle.containsKey("token")) {
                throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
            }
            val __token : String?
            if (bundle.containsKey("token")) {
                __token = bundle.getString("token")
                // A token key stored with a null value is rejected, because the token property is
                // non-null.
                if (__token == null) {
                    throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
            }
            return CompletarClienteFragmentArgs(__token, __userId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CompletarClienteFragmentArgs {
            val __userId : Long?
            if (savedStateHandle.contains("userId")) {
                __userId = savedStateHandle["userId"]
                // Here a stored null userId throws instead of falling back to -1, unlike in the
                // Bundle path.
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" of type long does not support null values")
                }
            } else {
                __userId = -1
            }
            if (!savedStateHandle.contains("token")) {
                throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
            }
            val __token : String?
            if (savedStateHandle.contains("token")) {
                __token = savedStateHandle["token"]
                if (__token == null) {
                    throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
            }
            return CompletarClienteFragmentArgs(__token, __userId)
        }
    }
}
