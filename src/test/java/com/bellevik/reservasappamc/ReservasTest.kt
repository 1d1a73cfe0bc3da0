/*
 * Exercises Ana's reservation screens (list, delete, detail, create and edit) against a reset
 * ApiStub. Each test starts on the management list showing her one seeded reservation: caravan 1
 * from 2026-07-01 to 2026-07-04, confirmada. Creation picks January 2027 dates, when all three
 * caravans are free. Availability and edit checks reuse July 2026 to hit ApiStub's inclusive
 * overlap rule. Server failures come from stopping ApiStub around a click and matching only the
 * error prefix.
 */
package com.bellevik.reservasappamc

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.navigation.Navigation
import com.bellevik.reservasappamc.data.model.Caravan
import com.bellevik.reservasappamc.data.model.Reserva
import com.bellevik.reservasappamc.ui.reservas.VerReservaFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.util.TimeZone

/** Ana's reservations from the client home: list, delete, view, create and edit. */
@RunWith(RobolectricTestRunner::class)
class ReservasTest {

    /**
     * The setup waits for the single row, so every test can read rows at once.
     */
    private val app = Screens.open().apply {
        logIn()
        click(R.id.btnReservas)
        waitFor("the reservations") { count(R.id.rvGestionReservas) == 1 }
    }

    @Test
    fun listShowsTheReservationsAndDeletesOneAfterAsking() {
        assertEquals("Caravana Familiar Sol", rowText(0, R.id.tvNombreCaravana))
        assertEquals("2026-07-01 - 2026-07-04", rowText(0, R.id.tvFechas))
        assertEquals("confirmada", rowText(0, R.id.tvEstado))

        app.row(R.id.rvGestionReservas, 0).findViewById<View>(R.id.btnBorrar)!!.performClick()
        app.confirm()
        app.confirm()
        app.waitForToast("Reserva eliminada correctamente")
        // The empty-state view appears once the last reservation is gone.
        app.waitFor("the empty list") { app.view<View>(R.id.tvSinReservas).isShown }
        assertEquals(0, app.count(R.id.rvGestionReservas))
    }

    @Test
    fun viewShowsTheReservationAndItsTotalPrice() {
        app.row(R.id.rvGestionReservas, 0).performClick()
        app.waitForDestination(R.id.verReservaFragment)
        assertEquals("Caravana Familiar Sol", app.text(R.id.tvNombreCaravana))
        assertEquals("Del 2026-07-01 al 2026-07-04", app.text(R.id.tvFechas))
        assertEquals("Estado: confirmada", app.text(R.id.tvEstado))
        // 2026-07-01 to 2026-07-04 is three days apart, and 3 × 50.0 gives 150.00.
        assertEquals("Precio total: 150.00 €", app.text(R.id.tvPrecioTotal))
    }

    @Test
    fun totalPriceCountsTheDaysAcrossAClockChangeAndOneForASameDayOrReversedRange() {
        // The zone is saved so the finally block can restore it for later tests in the same JVM.
        val zona = TimeZone.getDefault()
        // Madrid moves its clocks forward on 2027-03-28, so 27 to 30 March spans only 71 hours. A
        // count by elapsed time divided by 24 hours would give 2 days, but the expected total is 3
        // × 50 = 150.00.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Madrid"))
        try {
            // A same-day range and a reversed range are each expected to charge one day, 50.00.
            for ((fechas, total) in listOf(
                ("2027-03-27" to "2027-03-30") to "150.00",
                ("2026-07-01" to "2026-07-01") to "50.00",
                ("2026-07-04" to "2026-07-01") to "50.00"
            )) {
                val caravan = Caravan(1, "Caravana Familiar Sol", "", 50.0, null, null)
                val reserva = Reserva(1, 1, 1, fechas.first, fechas.second, "pendiente", caravan)
                // The reservation is built in place and passed through its Safe Args bundle, so
                // each range reaches the detail screen without touching the server.
                Navigation.findNavController(app.activity, R.id.nav_host_fragment)
                    .navigate(R.id.verReservaFragment, VerReservaFragmentArgs(reserva).toBundle())
                // Lets the navigation and the view binding run before the total is read.
                Screens.idle()
                assertEquals("Precio total: $total €", app.text(R.id.tvPrecioTotal))
            }
        } finally {
            TimeZone.setDefault(zona)
        }
    }

    @Test
    fun createSavesTheReservationWithEitherButtonAndStaysWhenTheServerIsDown() {
        // The first click opens the create screen. The second is that screen's own save button,
        // and it refuses while nothing is picked.
        app.click(R.id.fabCrearReserva)
        app.click(R.id.fabCrearReserva)
        assertEquals("Por favor, selecciona fechas y una caravana", ShadowToast.getTextOfLatestToast())
        // The other save button checks the same emptiness but shows its own message.
        app.click(R.id.btnGuardarReserva)
        assertEquals("Completa todos los campos", ShadowToast.getTextOfLatestToast())

        // January 2027 overlaps nothing in the seed, so all three caravans are offered.
        pickDates(R.id.etFechaInicio, R.id.etFechaFin, 10, 12)
        clickWhileTheServerIsDown(R.id.btnGuardarReserva)
        // The failed save must keep the create screen with its picks intact.
        assertEquals(R.id.crearReservaFragment, app.destination)
        // Same dates and caravan, now with the server up, saved through the floating button.
        app.click(R.id.fabCrearReserva)
        app.waitForDestination(R.id.gestionReservasFragment)
        app.waitFor("the new reservation") { app.count(R.id.rvGestionReservas) == 2 }

        app.click(R.id.fabCrearReserva)
        pickDates(R.id.etFechaInicio, R.id.etFechaFin, 20, 22)
        // ApiStub lists caravans in seed order, so index 1 is Autocaravana Brisa del Mar.
        app.view<Spinner>(R.id.spinnerCaravanas).setSelection(1)
        Screens.idle()
        app.click(R.id.btnGuardarReserva)
        app.waitForDestination(R.id.gestionReservasFragment)
        app.waitFor("the second new reservation") { app.count(R.id.rvGestionReservas) == 3 }
        // ApiStub appends new reservations, so the second new one is row 2.
        assertEquals("2027-01-20 - 2027-01-22", rowText(2, R.id.tvFechas))
        assertEquals("Autocaravana Brisa del Mar", rowText(2, R.id.tvNombreCaravana))
    }

    @Test
    fun freeCaravansLeaveOutOneBookedOnAnOverlappingRangeAndAReversedRangeKeepsTheScreen() {
        app.click(R.id.fabCrearReserva)
        app.view<View>(R.id.etFechaInicio).performClick()
        app.pickDate(2026, 7, 3)
        app.view<View>(R.id.etFechaFin).performClick()
        // An end of July 1 before a start of July 3 makes ApiStub answer 422 when asked for free
        // caravans.
        app.pickDate(2026, 7, 1)
        app.waitFor("the refused range") { ShadowToast.getTextOfLatestToast().startsWith("Error al cargar caravanas") }
        assertEquals(R.id.crearReservaFragment, app.destination)

        app.view<View>(R.id.etFechaFin).performClick()
        // July 3 to 8 overlaps the seeded July 1 to 4 booking of caravan 1, so only two caravans
        // remain.
        app.pickDate(2026, 7, 8)
        val spinner = app.view<Spinner>(R.id.spinnerCaravanas)
        app.waitFor("the free caravans") { spinner.adapter?.count == 2 }
        assertFalse((0 until 2).any { spinner.adapter.getItem(it) == "Caravana Familiar Sol" })
    }

    @Test
    fun editSavesTheNewDatesAndRefusesAnEndBeforeTheStartOrADownServer() {
        app.row(R.id.rvGestionReservas, 0).performLongClick()
        app.waitForDestination(R.id.editarReservaFragment)
        assertEquals("2026-07-01", app.text(R.id.btnFechaInicio))
        assertEquals("2026-07-04", app.text(R.id.btnFechaFin))
        val spinner = app.view<Spinner>(R.id.spinnerCaravanasDisponibles)
        // Availability ignores which reservation is being edited, so this reservation's own
        // caravan 1 is left out and two remain.
        app.waitFor("the free caravans") { spinner.adapter?.count == 2 }

        app.click(R.id.btnFechaFin)
        // June 30 falls before the July 1 start, so the free-caravan query fails and saving is
        // then refused locally.
        app.pickDate(2026, 6, 30)
        app.waitFor("the refused range") { ShadowToast.getTextOfLatestToast().startsWith("Error al cargar caravanas") }
        app.click(R.id.btnGuardarCambios)
        assertEquals("La fecha de fin no puede ser anterior a la de inicio", ShadowToast.getTextOfLatestToast())

        // The spinner already shows two items, so waiting on the count alone would pass at once.
        // The test therefore waits for a new adapter.
        val antes = spinner.adapter
        app.click(R.id.btnFechaFin)
        // July 1 to 6 still overlaps this reservation, so again only two caravans are free.
        app.pickDate(2026, 7, 6)
        app.waitFor("the new free caravans") { spinner.adapter !== antes && spinner.adapter.count == 2 }
        clickWhileTheServerIsDown(R.id.btnGuardarCambios)
        assertEquals(R.id.editarReservaFragment, app.destination)
        // ApiStub's update leaves the edited reservation out of its own overlap check, so the
        // longer range is accepted.
        app.click(R.id.btnGuardarCambios)
        app.waitForToast("Reserva actualizada")
        app.waitForDestination(R.id.gestionReservasFragment)
        app.waitFor("the new dates") { rowText(0, R.id.tvFechas) == "2026-07-01 - 2026-07-06" }
    }

    /** Clicks [id] with the stand-in stopped, and waits for the error that it shows. */
    private fun clickWhileTheServerIsDown(id: Int) = app.whileTheServerIsDown {
        // The edit and create screens report failures with this prefix, unlike the login screen.
        app.click(id)
        app.waitFor("the connection error") { ShadowToast.getTextOfLatestToast().startsWith("Excepción") }
    }

    /**
     * The row is scrolled into view first. The !! fails the test if the row lacks the view.
     */
    private fun rowText(row: Int, id: Int) = app.row(R.id.rvGestionReservas, row).findViewById<TextView>(id)!!.text.toString()

    /** Picks two days of January 2027 in the date pickers, then waits for the free caravans. */
    private fun pickDates(inicio: Int, fin: Int, first: Int, last: Int) {
        app.click(inicio)
        app.pickDate(2027, 1, first)
        app.click(fin)
        app.pickDate(2027, 1, last)
        // January 2027 is free for all three caravans, including after the first new booking on
        // the 10th to the 12th, which the 20th to the 22nd does not overlap.
        app.waitFor("the free caravans") { app.view<Spinner>(R.id.spinnerCaravanas).adapter?.count == 3 }
    }
}
