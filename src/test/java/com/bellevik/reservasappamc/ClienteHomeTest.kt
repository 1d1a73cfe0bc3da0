/*
 * Covers the screens reached from the client home: caravan list, client-data editing and the
 * contact form. Each test starts logged in as ANA on a freshly reset ApiStub. The expected texts
 * come from ApiStub's seed: three caravans, the first costing 50.0 with its features, and Ana's
 * phone 600123456.
 */
package com.bellevik.reservasappamc

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The client home's other screens: the caravans, editing the client data, writing to the business. */
@RunWith(RobolectricTestRunner::class)
class ClienteHomeTest {

    /**
     * The apply block runs logIn during construction, so every test begins on clienteFragment.
     */
    private val app = Screens.open().apply { logIn() }

    @Test
    fun caravansShowAndATapTellsTheirFeatures() {
        app.click(R.id.btnVerCaravanas)
        app.waitFor("the caravans") { app.count(R.id.rvCaravanas) == 3 }
        val row = app.row(R.id.rvCaravanas, 0)
        assertEquals("Caravana Familiar Sol", row.findViewById<TextView>(R.id.tvNombre)!!.text.toString())
        // The seed price 50.0 is expected as its plain Double text followed by the euro sign.
        assertEquals("50.0 €", row.findViewById<TextView>(R.id.tvPrecio)!!.text.toString())
        row.performClick()
        // The tap toast joins the caravan name and its seeded features with ": ".
        assertEquals("Caravana Familiar Sol: 4 plazas, cocina completa, baño, toldo", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun caravansThatCannotLoadShowAToast() {
        app.whileTheServerIsDown {
            app.click(R.id.btnVerCaravanas)
            app.waitForToast("Error al cargar caravanas")
        }
    }

    @Test
    fun editedClientDataShowsOnTheClientHome() {
        app.click(R.id.btnEditar)
        app.waitFor("the client data") { app.text(R.id.editTextTelefono) == "600123456" }
        // A blank phone passes the screen but ApiStub answers 422, so the error arrives
        // asynchronously and must be waited for.
        app.type(R.id.editTextTelefono, "")
        app.click(R.id.buttonGuardarCliente)
        app.waitForToast("Error al actualizar")

        app.type(R.id.editTextTelefono, "699000111")
        app.type(R.id.editTextCiudad, "Toledo")
        app.click(R.id.buttonGuardarCliente)
        app.waitForToast("Datos actualizados correctamente")

        // Going back must show the new values, so the home reloads the client data instead of
        // keeping what it showed before.
        app.back()
        app.waitFor("the new data") { app.text(R.id.tvTelefono) == "699000111" }
        assertEquals("Toledo", app.text(R.id.tvCiudad))
    }

    @Test
    fun contactSendsTheMessageAndRefusesBlankFields() {
        app.click(R.id.btnContacto)
        app.type(R.id.etNombre, "Ana")
        app.type(R.id.etEmail, "ana@example.com")
        // The message is still empty, so the refusal is local and immediate.
        app.click(R.id.btnEnviar)
        assertEquals("Completa todos los campos", ShadowToast.getTextOfLatestToast())

        app.type(R.id.etMensaje, "¿Admiten mascotas?")
        app.click(R.id.btnEnviar)
        app.waitForToast("Mensaje recibido. Te responderemos pronto.")
        // A successful send clears the message field.
        assertEquals("", app.text(R.id.etMensaje))
    }
}
