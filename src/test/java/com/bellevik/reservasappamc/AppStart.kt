package com.bellevik.reservasappamc

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start (README): the API's stand-in on loopback, then MainActivity under Robolectric as the
 * launcher opens it; prints the screen it shows. `mvn test` leaves it out (no Test suffix).
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val app = Screens.open()
        println("API (stand-in): ${System.getProperty("reservas.api.url")}")
        println("Pantalla: ${app.activity.resources.getResourceEntryName(app.destination)}")
        show(app.activity.window.decorView, "")
    }

    private fun show(view: View, indent: String) {
        if (!view.isShown) return
        val words = (view as? TextView)?.let { "\"${it.text}\"" + if (it.hint != null) " (${it.hint})" else "" } ?: ""
        val id = if (view.id > 0 && view.id ushr 24 == 0x7f) view.resources.getResourceEntryName(view.id) else ""
        if (id.isNotEmpty() || words.isNotEmpty()) println("$indent${view.javaClass.simpleName} $id $words")
        if (view is ViewGroup) (0 until view.childCount).forEach { show(view.getChildAt(it), "$indent  ") }
    }
}
