/*
 * Starts the app the way the launcher does and checks that the splash screen blocks with the
 * update dialog, whose positive button sends the user to the store page and finishes the splash.
 */
package com.dradedor.paroleetpriere

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.dradedor.paroleetpriere.activities.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The README's start: the launcher, whose expiry check blocks with the "update needed" dialog. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun theLauncherAsksForAnUpdateAndOpensTheStore() {
        // Clears the stored state, so the splash runs as on a first launch.
        TestApp.reset()
        val app = RuntimeEnvironment.getApplication()
        // The package's launch intent has to resolve to the splash screen.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashScreenActivity::class.java.name, launch.component!!.className)

        val controller = Robolectric.buildActivity(SplashScreenActivity::class.java, launch).setup()
        // setup() runs the splash's start, and its check shows this dialog straight away.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.maj_needed), dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling lets the click's work run, including starting the store activity.
        shadowOf(Looper.getMainLooper()).idle()
        val store = shadowOf(controller.get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.dradedor.paroleetpriere", store.dataString)
        // The splash finishes after handing off to the store.
        assertTrue(controller.get().isFinishing)
    }
}
