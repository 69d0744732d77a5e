/*
 * Lets the user pick a US state of residence from a dropdown, or declare non-US residence, and
 * saves the choice through the view model before closing the screen. The state names are read from
 * the view model once in onCreate. Each of the two buttons calls onStateSelected first and then
 * goes back.
 */
package com.dornezo.triplingo.presentation.checkout.insurance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import com.dornezo.triplingo.R
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.NonUsInsuranceBinding

@AndroidEntryPoint
class InsuranceStateOfResidenceActivity : Hilt_InsuranceStateOfResidenceActivity() {

    private lateinit var binding: NonUsInsuranceBinding
    private val viewModel: InsuranceStateOfResidenceViewModel by viewModels()

    companion object {
        fun makeIntent(context: Context): Intent {
            return Intent(context, InsuranceStateOfResidenceActivity::class.java)
        }

        // Sent as the state value for non-US residence; the view model checks for this same
        // literal string.
        const val NON_US = "NON_US"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NonUsInsuranceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.actionBar.toolbar)
        binding.actionBar.title.text = getString(R.string.select_state)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val states = viewModel.states.map { it.state }

        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            states
        )
        binding.stateDropdown.setAdapter(adapter)

        // Button click handling
        binding.selectButton.setOnClickListener {
            // Reads whatever text the dropdown field holds. That text may be blank or may not
            // match a list entry exactly, and the view model handles both cases.
            val selectedState = binding.stateDropdown.text.toString()
            viewModel.onStateSelected(selectedState)
            onBackPressed()
        }

        binding.nonUsButton.setOnClickListener {
            viewModel.onStateSelected(NON_US)
            onBackPressed()
        }
    }
}
