/*
 * Shows an update screen whose button opens the app's store listing through a market URI; if
 * starting that intent throws, for example when no app handles market links, a toast tells the
 * user to go to the store instead. The back button is overridden to do nothing, so it does not
 * close this screen.
 */
package com.dornezo.triplingo.presentation.force_update

import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.dornezo.triplingo.R
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.ActivityForceUpdateBinding

@AndroidEntryPoint
class ForceUpdateActivity : Hilt_ForceUpdateActivity() {

    private lateinit var binding: ActivityForceUpdateBinding

    companion object {
        /**
         * Callers start the screen with this intent; it carries no extras.
         */
        fun makeIntent(context: Context) = Intent(context, ForceUpdateActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForceUpdateBinding.inflate(layoutInflater)

        setContentView(binding.root)

        binding.updateNowButton.setOnClickListener {
            try {
                val intentAction = Intent(ACTION_VIEW)
                intentAction.data = Uri.parse("market://details?id=com.dornezo.triplingo")
                startActivity(intentAction)
            } catch (e: Exception) {
                Toast.makeText(this, getString(R.string.go_to_store), Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onBackPressed() {
        // disable back button
    }

}
