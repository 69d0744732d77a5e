/*
 * Shows a university picker dialog whose autocomplete field gets its suggestions from an adapter
 * built on this dialog's own UniversityViewModel. Picking a suggestion stores that University in
 * both activity-scoped view models, fills the field with its name and closes the dialog. While the
 * user types, a text watcher shows a "no matches" error block whenever the adapter is empty and
 * the text is not blank, and hides it otherwise.
 */
package com.dornezo.triplingo.presentation.signup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.assets.model.universities.University
import com.dornezo.triplingo.presentation.my_account.MyAccountViewModel
import ui.binding.UniversityDialogBinding

class UniversityDialogFragment : Hilt_UniversityDialogFragment() {

    private var _binding: UniversityDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this dialog, so it is recreated with each new dialog, unlike the two
     * activity-scoped models below that outlive it.
     */
    private val viewModel: UniversityViewModel by viewModels()
    private val viewModelSignUp: SignUpViewModel by activityViewModels()
    private val viewModelMyAccount: MyAccountViewModel by activityViewModels()

    override fun getTheme(): Int =
        R.style.Theme_Appsutheme_NoActionBar_Newsletter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = UniversityDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not hold a destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let {
            val universityAdapter =
                AutoCompleteUniversityAdapter(
                    it,
                    R.layout.support_simple_spinner_dropdown_item,
                    viewModel
                )
            binding.universityAutocompleteTextView.setAdapter(universityAdapter)
        }

        // Starts in the same hidden state as the watcher's else branch, so no error shows before
        // the user types.
        binding.errorMessageView.visibility = View.GONE
        binding.smallErrorMessageView.visibility = View.GONE
        binding.errorMessage.text = ""
        binding.message.visibility = View.GONE

        binding.universityAutocompleteTextView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, _, position, _ ->
                viewModelSignUp.university.value = parent.getItemAtPosition(position) as University
                viewModelMyAccount.university.value = parent.getItemAtPosition(position) as University
                // Reads the name back from the sign-up model just set, so the field shows the
                // picked university's name.
                binding.universityAutocompleteTextView.setText(viewModelSignUp.university.value?.name)
                dismiss()
            }

        binding.universityAutocompleteTextView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Both conditions are needed, so whitespace-only text like "   " with no matches
                // keeps the error hidden.
                if (binding.universityAutocompleteTextView.adapter
                        .isEmpty && binding.universityAutocompleteTextView.text.isNotBlank()
                ) {
                    binding.errorMessageView.visibility = View.VISIBLE
                    binding.smallErrorMessageView.visibility = View.VISIBLE
                    binding.errorMessage.text =
                        getString(
                            R.string.there_are_no_matches_for,
                            binding.universityAutocompleteTextView.text
                        )
                    binding.message.visibility = View.VISIBLE
                } else {
                    binding.errorMessageView.visibility = View.GONE
                    binding.smallErrorMessageView.visibility = View.GONE
                    binding.errorMessage.text = ""
                    binding.message.visibility = View.GONE
                }
            }
        })

        binding.closeUniversities.setOnClickListener { dismiss() }

        // Hides only the large error view; the small view and message stay until the next text
        // change resets them.
        binding.closeErrorMessage.setOnClickListener {
            binding.errorMessageView.visibility = View.GONE
        }
    }
}
