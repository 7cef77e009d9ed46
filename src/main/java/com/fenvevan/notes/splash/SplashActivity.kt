package com.fenvevan.notes.splash

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.splash.HiltSplashActivity
import com.fenvevan.notes.R
import com.fenvevan.notes.home.HomeActivity

/**
 * The launcher: shows the app while SplashViewModel does its bookkeeping, then opens the home
 * screen and closes.
 */
class SplashActivity : HiltSplashActivity() {
    override fun getScreenName(): String = "SplashActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Scoped to this activity, so a rotation keeps the same view model and its load is not
        // started again.
        val viewModel = ViewModelProvider(this)[SplashViewModel::class.java]
        viewModel.loaded.observe(this) { loaded ->
            if (loaded) {
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            }
        }
    }
}
