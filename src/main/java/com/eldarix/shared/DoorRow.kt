package com.eldarix.shared

import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.LinearLayout

class DoorRow(context: Context, here: String) : LinearLayout(context) {

    init {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        for (app in context.packageManager.queryIntentActivities(launcher, 0)) {
            val pkg = app.activityInfo.packageName
            if (!pkg.startsWith("com.eldarix.") || pkg == "com.eldarix.$here") continue
            addView(Button(context).apply {
                text = app.loadLabel(context.packageManager)
                setOnClickListener { context.startActivity(Intent(launcher).setPackage(pkg)) }
            })
        }
    }
}
