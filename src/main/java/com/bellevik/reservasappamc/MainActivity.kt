/*
 * Activity that on creation shows the activity_main layout as its screen, after super.onCreate has
 * set up its base state.
 */
package com.bellevik.reservasappamc

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity()
{
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)


    }
}
