package com.dornezo.triplingo.presentation.shared

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.binding.SpinnerFragmentBinding

/**
 * Fills its container with a loading spinner while a screen waits for its next step.
 */
class SpinnerFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return SpinnerFragmentBinding.inflate(inflater, container, false).root
    }
}
