package com.eldarix.shared

import android.content.Context

object SessionClient {

    private fun prefs(context: Context) = context.getSharedPreferences("session", Context.MODE_PRIVATE)

    fun signIn(context: Context, email: String) = prefs(context).edit().putString("email", email).apply()

    fun isSignedIn(context: Context) = savedEmail(context) != null

    fun savedEmail(context: Context) = prefs(context).getString("email", null)

    fun signOut(context: Context) = prefs(context).edit().remove("email").apply()
}
