package com.eldarix.ideago

import android.app.Activity
import android.content.Intent
import android.content.pm.*
import android.view.*
import android.widget.*
import com.eldarix.shared.LoginActivity
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun Activity.view(vararg path: Int) =
        path.fold(findViewById<View>(android.R.id.content)) { v, i -> (v as ViewGroup).getChildAt(i) }!!

    @Test
    fun doorAndSignInOut() {
        for (pkg in listOf("com.eldarix.ideago", "com.eldarix.other")) {
            shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = pkg } })
        }
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = home.get()
        assertEquals(1, (main.view(0, 1) as ViewGroup).childCount)
        main.view(0, 1, 0).performClick()
        assertEquals("com.eldarix.other", shadowOf(main).nextStartedActivity.`package`)
        main.view(0, 0, 3).performClick()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val email = login.view(0, 0) as EditText
        login.view(0, 1).performClick()
        assertEquals("Enter your email", email.error)
        email.setText(" a@b.c ")
        login.view(0, 1).performClick()
        assertTrue(login.isFinishing)
        home.pause().resume()
        assertEquals("Signed in as a@b.c", (main.view(0, 0, 3) as Button).text)
        main.view(0, 0, 3).performClick()
        assertEquals("Sign in", (main.view(0, 0, 3) as Button).text)
    }
}
