/*
 * Builds the home screen in code as a vertical root holding a weighted content column above a
 * DoorRow footer. buildHome runs from both onCreate and onResume, so the whole view tree is
 * replaced each time the activity comes back, which picks up sign-in changes made in
 * LoginActivity. The account button reads SessionClient state only while the screen is being
 * built.
 */
package com.eldarix.ideago

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.eldarix.shared.DoorRow
import com.eldarix.shared.LoginActivity
import com.eldarix.shared.SessionClient

class MainActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        buildHome()
    }

    /**
     * On first launch onCreate and onResume both run, so the screen is built twice; the rebuild
     * here is what updates the account label after returning from LoginActivity.
     */
    override fun onResume() {
        super.onResume()
        buildHome()
    }

    private fun buildHome() {
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }

        val col = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(48, 96, 48, 48)
            // A height of 0 with weight 1 gives the column all the space DoorRow leaves, keeping
            // the footer at the bottom.
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f
            )
        }

        col.addView(TextView(this).apply {
            text = "idea"
            textSize = 30f
        })
        col.addView(TextView(this).apply {
            text = "by Quillworks"
            textSize = 13f
            setPadding(0, 4, 0, 0)
        })
        col.addView(TextView(this).apply {
            text = "Describe your idea — design it, price it, and walk it down the Build Road."
            textSize = 16f
            setPadding(0, 16, 0, 32)
        })

        // Account button: signs out when signed in, otherwise opens the login screen.
        val account = Button(this)
        // The label is set only when this runs, so it changes only when buildHome rebuilds the
        // screen.
        fun refreshAccountButton() {
            account.text = if (SessionClient.isSignedIn(this)) {
                "Signed in as ${SessionClient.savedEmail(this) ?: "your account"}"
            } else {
                "Sign in"
            }
        }
        refreshAccountButton()
        account.setOnClickListener {
            if (SessionClient.isSignedIn(this)) {
                SessionClient.signOut(this)
                // Rebuilding the whole screen replaces the signed-in label with "Sign in".
                buildHome()
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }
        col.addView(account)

        col.addView(TextView(this).apply {
            text = "Coming natively, in build order: the describe box, your Ideas shelf, your product page with its numbers, the Build Road tracker, the cart, and your store and website pages."
            setPadding(0, 32, 0, 0)
        })
        root.addView(col)
        root.addView(DoorRow(this, "ideago"))
        setContentView(root)
    }
}
