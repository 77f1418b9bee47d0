/*
 * Shows the activity_navisor layout and holds no state or logic of its own.
 */
package com.weldazo.navisor

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class NavisorActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_navisor)
    }
}
