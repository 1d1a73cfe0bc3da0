/*
 * Builds the navigation action from registration to the client-completion destination. The action
 * carries the user id and token in a Bundle under the keys "userId" and "token". Callers can only
 * get it through the companion factory.
 */
package com.bellevik.reservasappamc.ui.auth

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bellevik.reservasappamc.R

class RegisterFragmentDirections private constructor() {
  private data class ActionRegisterFragmentToCompletarClienteFragment(
    public val userId: Long,
    public val token: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_registerFragment_to_completarClienteFragment

    /**
     * A fresh Bundle is built on every read, so callers never share or alter a stored instance.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("userId", this.userId)
        result.putString("token", this.token)
        return result
      }
  }

  public companion object {
    public fun actionRegisterFragmentToCompletarClienteFragment(userId: Long, token: String):
        NavDirections = ActionRegisterFragmentToCompletarClienteFragment(userId, token)
  }
}
