/*
 * Drives MainActivity's login, registration and client-data screens under Robolectric against
 * ApiStub. Each test opens its own app through Screens.open, which resets ApiStub's seed. The
 * assertions lean on that seed: ANA is verified and has client data and one reservation, LUIS is
 * not verified, and both use PASSWORD.
 */
package com.bellevik.reservasappamc

import androidx.recyclerview.widget.RecyclerView
import com.bellevik.reservasappamc.Screens.Companion.ANA
import com.bellevik.reservasappamc.Screens.Companion.LUIS
import com.bellevik.reservasappamc.Screens.Companion.PASSWORD
import com.bellevik.reservasappamc.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Log in, register, complete the client data and the client home, through the real screens. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    /**
     * JUnit builds a new instance for each test, so every test gets its own activity and a freshly
     * reset server.
     */
    private val app = Screens.open()

    @Test
    fun logInStoresTheTokenAndOpensTheClientHome() {
        app.logIn()
        assertEquals(R.id.clienteFragment, app.destination)
        // Proves that a successful login wrote the token into SessionManager's preferences.
        assertNotNull(SessionManager(app.activity).getToken())
    }

    @Test
    fun logInRefusesEmptyFieldsWrongPasswordsUnverifiedAccountsAndADownServer() {
        // Both fields are empty, so the refusal comes without a request and the toast can be
        // asserted at once, with no waiting.
        app.click(R.id.btnLogin)
        assertEquals("Rellena todos los campos", ShadowToast.getTextOfLatestToast())

        app.type(R.id.etEmail, ANA)
        // ApiStub answers a wrong password with 401, and the app shows its own text for it.
        app.type(R.id.etPassword, "otra")
        app.click(R.id.btnLogin)
        app.waitForToast("Email o contraseña incorrectos.")

        // LUIS is seeded with no verification time, so ApiStub answers 403 for a correct password.
        app.type(R.id.etEmail, LUIS)
        app.type(R.id.etPassword, PASSWORD)
        app.click(R.id.btnLogin)
        app.waitForToast("Debes verificar tu correo antes de iniciar sesión.")

        // The fields still hold LUIS here. With the server stopped, the request throws, and
        // AuthViewModel turns that into "Error de conexión: " followed by the exception message.
        // That message varies, so only the prefix is matched.
        app.whileTheServerIsDown {
            app.click(R.id.btnLogin)
            app.waitFor("the connection error") { ShadowToast.getTextOfLatestToast().startsWith("Error de conexión") }
        }
        // None of the four attempts may leave the login screen.
        assertEquals(R.id.loginFragment, app.destination)
    }

    @Test
    fun registerOpensTheClientDataFormWithoutShowingTheTokenAndLogsInWithThePasswordAsTyped() {
        app.click(R.id.textViewToRegister)
        // Password and confirmation both carry spaces. ApiStub compares and stores them untrimmed,
        // trimming only name and email.
        register("nuevo@example.com", " $PASSWORD ", " $PASSWORD ")
        app.waitForDestination(R.id.completarClienteFragment)
        // The !! makes the test fail if registration stored no token.
        val token = SessionManager(app.activity).getToken()!!
        assertFalse(ShadowToast.getTextOfLatestToast().contains(token))

        // A second activity is built without Screens.open, so the server is not reset and the new
        // account survives. Logging in there with the spaced password shows that the password was
        // kept exactly as typed.
        Screens(Robolectric.buildActivity(MainActivity::class.java).setup().get()).logIn("nuevo@example.com", " $PASSWORD ")
    }

    @Test
    fun registerRefusesBlankFieldsDifferingPasswordsAndTakenEmails() {
        app.click(R.id.textViewToRegister)
        // Every field is blank, so the refusal is local and immediate.
        app.click(R.id.buttonRegister)
        assertEquals("Rellena todos los campos", ShadowToast.getTextOfLatestToast())

        // Here the confirmation is "otra" and the password defaults to PASSWORD, so the mismatch
        // is caught before any request.
        register("nuevo@example.com", "otra")
        assertEquals("Las contraseñas no coinciden", ShadowToast.getTextOfLatestToast())

        // ANA is already seeded, so ApiStub refuses with 422. The screen shows a generic error and
        // stays on registration.
        register(ANA, PASSWORD)
        app.waitForToast("Error al registrar usuario")
        assertEquals(R.id.registerFragment, app.destination)
    }

    @Test
    fun completedClientDataShowsOnTheClientHome() {
        app.click(R.id.textViewToRegister)
        register("nuevo@example.com", PASSWORD)
        app.waitForDestination(R.id.completarClienteFragment)

        // Ciudad, código postal and país are still empty, so saving is refused locally with no
        // request.
        app.type(R.id.editTextTelefono, "600111222")
        app.type(R.id.editTextDireccion, "Calle Mayor 1")
        app.click(R.id.buttonGuardarCliente)
        assertEquals("Completa todos los campos obligatorios", ShadowToast.getTextOfLatestToast())

        // DNI stays blank, which ApiStub accepts because it checks every field except dni.
        app.type(R.id.editTextCiudad, "Cuenca")
        app.type(R.id.editTextCodigoPostal, "16001")
        app.type(R.id.editTextPais, "España")
        app.click(R.id.buttonGuardarCliente)
        app.waitForDestination(R.id.clienteFragment)
        // Data arrives asynchronously after navigation, so the test waits on the phone before
        // reading the other fields.
        app.waitFor("the client data") { app.text(R.id.tvTelefono) == "600111222" }
        // The name shown is the one typed at registration, which ApiStub returns inside the
        // client's nested user.
        assertEquals("Nueva Clienta", app.text(R.id.tvNombre))
        assertEquals("Cuenca", app.text(R.id.tvCiudad))
    }

    @Test
    fun clientHomeShowsTheClientDataAndReservations() {
        app.logIn()
        app.waitFor("the client data") { app.text(R.id.tvNombre) == "Ana García" }
        // Ana's seed fills every field, including dni.
        for (id in listOf(R.id.tvTelefono, R.id.tvDireccion, R.id.tvCiudad, R.id.tvCodigoPostal, R.id.tvPais, R.id.tvDni)) {
            assertTrue(app.text(id).isNotBlank())
        }
        // Ana's seed has exactly one reservation.
        app.waitFor("the reservations") { app.view<RecyclerView>(R.id.rvReservasActivas).adapter?.itemCount == 1 }
    }

    /**
     * The confirmation comes before the password, and the password defaults to PASSWORD. A call
     * with only email and one text therefore types that text into the confirmation field alone.
     */
    private fun register(email: String, confirmation: String, password: String = PASSWORD) {
        app.type(R.id.editTextName, "Nueva Clienta")
        app.type(R.id.editTextEmail, email)
        app.type(R.id.editTextPassword, password)
        app.type(R.id.editTextPasswordConfirm, confirmation)
        app.click(R.id.buttonRegister)
    }
}
