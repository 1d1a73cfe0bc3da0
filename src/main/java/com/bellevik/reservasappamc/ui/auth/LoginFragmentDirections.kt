/*
 * Supplies argument-free navigation directions for the login screen's two actions, to registration
 * and to the client view, each wrapping its action id in ActionOnlyNavDirections.
 */
package com.bellevik.reservasappamc.ui.auth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bellevik.reservasappamc.R

/**
 * The private constructor leaves the companion functions as the only way to get these directions.
 */
class LoginFragmentDirections private constructor() {
  companion object {
    public fun actionLoginFragmentToRegisterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_registerFragment)

    public fun actionLoginFragmentToClienteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_clienteFragment)
  }
}
