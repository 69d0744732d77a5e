/*
 * The screen reads the email and reset hash from its arguments and checks that the new password is
 * filled in and confirmed. It then calls viewModel.resetPassword and, only on success, signs in
 * with the same credentials. A non-cancelable progress dialog covers the chain, which runs on an
 * IO thread and delivers its result on the main thread. On success the fragment dismisses itself
 * and calls the listener. Any failure in either step leaves it open with an error toast.
 * Subscriptions go into an AutoDisposable bound to the fragment's lifecycle.
 */
package com.dornezo.triplingo.presentation.signin

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.dornezo.triplingo.R
import com.dornezo.triplingo.shared.rxjava.AutoDisposable
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ui.binding.ResetPasswordBinding

/**
 * Full-screen dialog opened from a validated reset link: it sets the new password for the
 * account, then signs in with it and tells the listener that it closed.
 */
@AndroidEntryPoint
class ResetPasswordFragment : Hilt_ResetPasswordFragment() {

    /**
     * Called once, after a successful reset and sign-in, right after the fragment dismisses
     * itself.
     */
    interface ResetPasswordDialogListener {
        fun onDismissResetPasswordDialog()
    }

    private val autoDisposables = AutoDisposable()
    private var _binding: ResetPasswordBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val viewModel: ResetPasswordViewModel by viewModels()
    private var listener: ResetPasswordDialogListener? = null
    /**
     * Reassigned on every tap of the reset button. The callbacks dismiss whichever dialog was
     * created last.
     */
    internal lateinit var dialog: AlertDialog

    fun setListener(listener: ResetPasswordDialogListener) {
        this.listener = listener
    }

    override fun getTheme(): Int {
        return R.style.Theme_Appsutheme_FullScreenDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ResetPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone. The fragment instance itself can
        // outlive them.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound before any click handler runs, so every subscription added later is tied to this
        // lifecycle.
        autoDisposables.bindTo(lifecycle)
        viewModel.recordPageView("resetPassword")

        // A missing email or hash becomes an empty string, not null. newInstance sets both
        // arguments.
        val email = requireArguments().getString(ARG_EMAIL).orEmpty()
        val hash = requireArguments().getString(ARG_HASH).orEmpty()
        binding.resetPassSubtitle.text = email

        // Tints the icon white and assigns it back so the toolbar shows the tinted drawable.
        binding.toolbar.navigationIcon?.let {
            it.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.WHITE, BlendModeCompat.SRC_ATOP)
            binding.toolbar.navigationIcon = it
        }
        // Allowing state loss avoids an exception if the back arrow is tapped after the state was
        // saved.
        binding.toolbar.setNavigationOnClickListener { dismissAllowingStateLoss() }

        binding.resetButton.setOnClickListener {
            val password = binding.password.text.toString()
            // Whitespace-only input counts as blank. The error appears on the password field and
            // nothing is sent.
            if (password.isBlank()) {
                binding.password.error = getString(R.string.please_complete_info_capitalized)
                return@setOnClickListener
            }
            // The comparison is exact: "abc" against "abc " fails, and the error goes on the
            // confirm field.
            if (password != binding.confirmPassword.text.toString()) {
                binding.confirmPassword.error = getString(R.string.passwords_do_not_match)
                return@setOnClickListener
            }

            // Built with setCancelable(false), so only the callbacks below close it.
            dialog = setProgressDialog(requireContext(), getString(R.string.loading))
            dialog.show()
            // The new password is set first; only a successful reset signs the user in with it.
            viewModel.resetPassword(email, hash, password)
                .flatMap { response ->
                    if (response.successResetPassword == false) throw IllegalStateException("Password reset refused")
                    // Reached when successResetPassword is true or null, because only an explicit
                    // false throws. That exception goes to the error callback.
                    viewModel.signIn(email, password)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Order matters: the progress dialog closes first, then the fragment dismisses
                    // itself, and only then is the listener told.
                    dialog.dismiss()
                    viewModel.recordPageView("resetPasswordDone")
                    dismissAllowingStateLoss()
                    listener?.onDismissResetPasswordDialog()
                }, {
                    // Reached on failure of either the reset or the sign-in. The fragment stays
                    // open, so the user can try again.
                    dialog.dismiss()
                    Toast.makeText(activity, R.string.there_was_an_error_try_later, Toast.LENGTH_LONG).show()
                }).also { autoDisposables.addDisposable(it) }
        }
    }

    companion object {
        private const val ARG_EMAIL = "email"
        private const val ARG_HASH = "hash"

        /**
         * Stores the email and hash under the keys that onViewCreated reads back.
         */
        fun newInstance(email: String, hash: String) = ResetPasswordFragment().apply {
            arguments = bundleOf(ARG_EMAIL to email, ARG_HASH to hash)
        }
    }
}
