/*
 * Shows a static about screen: the about_us_text string with bold markup applied by
 * SpannableUtils, under a toolbar whose up arrow acts like back. Other screens launch it through
 * makeIntent.
 */
package com.dornezo.triplingo.presentation.about_us

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dornezo.triplingo.R
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.AboutUsBinding
import ui.SpannableUtils

@AndroidEntryPoint
class AboutUsActivity : Hilt_AboutUsActivity() {

    private lateinit var binding: AboutUsBinding

    companion object {
        fun makeIntent(context: Context) = Intent(context, AboutUsActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding must be set before setContentView and before any view is touched.
        binding = AboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.textView.text = SpannableUtils.applyBoldMarkup(getString(R.string.about_us_text))

        // Must come before supportActionBar is read; otherwise that is null and the let block is
        // skipped.
        setSupportActionBar(binding.toolbar)

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up goes back to whatever screen launched this one rather than to a fixed parent.
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
