/*
 * Shows a screen for a failed itinerary whose UUID comes from the launching intent; its button
 * sends that UUID to the view model and then opens search results.
 */
package com.dornezo.triplingo.presentation.checkout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.dornezo.triplingo.presentation.search_results.SearchResultsActivity
import com.dornezo.triplingo.shared.rxjava.AutoDisposable
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.AshamedActivityBinding

@AndroidEntryPoint
class AshamedActivity: Hilt_AshamedActivity()
{
	companion object
	{
		private const val FAILED_ITINERARY_UUID = "FAILED_ITINERARY_UUID"

		// Start this screen through this intent so the UUID is stored under the key that the click
		// handler reads.
		fun makeIntent(context: Context, failedItineraryUUID: String) = Intent(context, AshamedActivity::class.java)
			.putExtra(FAILED_ITINERARY_UUID, failedItineraryUUID)
	}

	private val viewModel by viewModels<AshamedViewModel>()
	private lateinit var binding: AshamedActivityBinding
	private val autoDisposables = AutoDisposable()

	override fun onCreate(savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)

		binding = AshamedActivityBinding.inflate(layoutInflater)
		setContentView(binding.root)

		autoDisposables.bindTo(lifecycle)

		binding.seeAllTicketsButton.setOnClickListener {
			val failedItineraryUUID = intent.getStringExtra(FAILED_ITINERARY_UUID)
			// If the extra is missing, nothing is blacklisted, but the user is still sent back to
			// search results.
			failedItineraryUUID?.let {
				viewModel.blacklistItinerary(failedItineraryUUID)
			}
			startActivity(SearchResultsActivity.makeIntentToGoBack(this))
		}
	}

	/**
	 * Back does nothing here, so the user has to leave through the button.
	 */
	override fun onBackPressed() { /*we dont go back*/ }
}
