/*
 * Checks that a freshly opened MainActivity lands on loginFragment, with both fields, the login
 * button and the register link visible, and the button labelled "Iniciar sesión".
 */
package com.bellevik.reservasappamc

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun mainActivityOpensOnTheLoginScreen() {
        val app = Screens.open()
        assertEquals(R.id.loginFragment, app.destination)
        for (id in listOf(R.id.etEmail, R.id.etPassword, R.id.btnLogin, R.id.textViewToRegister)) {
            assertTrue(app.view<android.view.View>(id).isShown)
        }
        assertEquals("Iniciar sesión", app.text(R.id.btnLogin))
    }
}
