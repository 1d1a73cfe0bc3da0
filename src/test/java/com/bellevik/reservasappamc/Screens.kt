package com.bellevik.reservasappamc

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.bellevik.reservasappamc.stubs.ApiStub
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Drives MainActivity's real screens, as a user would, against the API's stand-in on loopback.
 */
class Screens(val activity: MainActivity) {

    val destination: Int
        get() = Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination!!.id

    fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    fun text(id: Int): String = view<android.widget.TextView>(id).text.toString()

    fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /** Runs the main looper, and its frames, until [done] holds: answers come over the network. */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("waited in vain for $what; last toast: ${ShadowToast.getTextOfLatestToast()}")
            Thread.sleep(10)
        }
    }

    fun waitForToast(text: String) = waitFor("toast \"$text\"") { ShadowToast.getTextOfLatestToast() == text }

    fun waitForDestination(id: Int) = waitFor("screen ${activity.resources.getResourceEntryName(id)}") { destination == id }

    fun count(id: Int): Int = view<RecyclerView>(id).adapter?.itemCount ?: 0

    /** Row [position] of the RecyclerView [id], scrolled into sight. */
    fun row(id: Int, position: Int): View {
        val list = view<RecyclerView>(id)
        list.scrollToPosition(position)
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun pickDate(year: Int, month: Int, day: Int) {
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month - 1, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** Says yes to the dialog on top. */
    fun confirm() {
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** Runs [action] with the stand-in stopped, then starts it again. */
    fun whileTheServerIsDown(action: () -> Unit) {
        ApiStub.stop()
        try {
            action()
        } finally {
            ApiStub.start()
        }
    }

    fun logIn(email: String = ANA, password: String = PASSWORD) {
        type(R.id.etEmail, email)
        type(R.id.etPassword, password)
        click(R.id.btnLogin)
        waitForDestination(R.id.clienteFragment)
    }

    companion object {
        const val ANA = "ana@example.com"
        const val LUIS = "luis@example.com"
        const val PASSWORD = "secreto123"

        /** Starts the stand-in with its seed, and MainActivity as the launcher does. */
        fun open(): Screens {
            ApiStub.start()
            ApiStub.reset()
            // AndroidViewModelFactory keeps the first Application it is given; each test has its own.
            ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
                .apply { isAccessible = true }.set(null, null)
            return Screens(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        }

        fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}
