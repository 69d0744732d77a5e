/*
 * Collects the current and new password from two fields, rejects blank input, and sends both
 * through UpdatePasswordViewModel.updatePassword while a progress dialog is shown. The request
 * runs on the io scheduler and its result is handled on the main thread. If the response has a
 * form error, the first one is shown on the current-password field; otherwise a toast confirms the
 * change and the screen goes back. Each subscription is added to autoDisposables, which
 * onViewCreated binds to the fragment lifecycle before any click can subscribe.
 */
package com.dornezo.triplingo.presentation.my_account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.dornezo.triplingo.R
import com.dornezo.triplingo.shared.rxjava.AutoDisposable
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ui.binding.UpdatePasswordFragmentBinding

/**
 * Changes the signed-in user's password; the server checks the current one first.
 */
@AndroidEntryPoint
class UpdatePasswordFragment : Hilt_UpdatePasswordFragment() {
    private var _binding: UpdatePasswordFragmentBinding? = null
    /**
     * Non-null accessor for _binding; because of !! it throws if read before onCreateView or after
     * onDestroyView clears the field.
     */
    private val binding get() = _binding!!
    private val viewModel: UpdatePasswordViewModel by viewModels()
    private val autoDisposables = AutoDisposable()
    /**
     * Assigned just before each request is sent, so both result callbacks have a dialog to
     * dismiss.
     */
    internal lateinit var dialog: AlertDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = UpdatePasswordFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        autoDisposables.bindTo(lifecycle)
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

        binding.updatePassword.setOnClickListener {
            val oldPassword = binding.oldPassword.text.toString()
            val newPassword = binding.newPassword.text.toString()
            // Both checks run before the early return, so when both fields are blank both show an
            // error at once.
            if (oldPassword.isBlank()) binding.oldPassword.error = getString(R.string.please_complete_info_capitalized)
            if (newPassword.isBlank()) binding.newPassword.error = getString(R.string.please_complete_info_capitalized)
            if (oldPassword.isBlank() || newPassword.isBlank()) return@setOnClickListener

            dialog = setProgressDialog(requireContext(), getString(R.string.loading))
            dialog.show()
            viewModel.updatePassword(oldPassword, newPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    dialog.dismiss()
                    // Any form error means the password was not changed.
                    val error = response.formErrors?.firstOrNull()
                    if (error != null) {
                        // Example: formErrors null or empty makes error null and takes the success
                        // branch; a form error whose message is null shows the wrong_password text
                        // instead.
                        binding.oldPassword.error = error.message ?: getString(R.string.wrong_password)
                    } else {
                        Toast.makeText(activity, R.string.password_updated, Toast.LENGTH_LONG).show()
                        requireActivity().onBackPressed()
                    }
                }, {
                    dialog.dismiss()
                    Toast.makeText(activity, R.string.there_was_an_error_try_later, Toast.LENGTH_LONG).show()
                }).also { autoDisposables.addDisposable(it) }
        }
    }
}
