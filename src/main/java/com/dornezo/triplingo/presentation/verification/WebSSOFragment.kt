/*
 * Shows a WebView that loads the given URL and reports the result of a verification to the
 * activity-scoped VerificationViewModel. Once the view exists, the fragment subscribes to the
 * verified and timeout streams of WebSSOViewModel. A true verified value records a success page
 * view and calls success(). A timeout launches a main-thread coroutine that calls
 * timeoutExceeded() and stores a timeout flag. onDestroy disposes both subscriptions and cancels
 * the view model's jobs, except during a configuration change.
 */
package com.dornezo.triplingo.presentation.verification

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import timber.log.Timber
import com.dornezo.triplingo.PreferenceHelper_Store
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui.binding.WebActivityNewBinding

@AndroidEntryPoint
class WebSSOFragment: Hilt_WebSSOFragment() {

    private var _binding: WebActivityNewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!
    private val viewModel: WebSSOViewModel by viewModels()
    /**
     * Scoped to the activity, so success and timeout calls reach a model that outlives this
     * fragment.
     */
    private val verificationViewModel: VerificationViewModel by activityViewModels()

    /**
     * Holds the coroutine started on timeout so that onDestroy can cancel it.
     */
    private var myJob: Job? = null

    private lateinit var url: String

    private var verifiedDisposable: Disposable? = null
    private var timeoutDisposable: Disposable? = null


    companion object {
        /**
         * url is lateinit and onViewCreated reads it, so the fragment must be created through this
         * method.
         */
        fun newInstance(url: String) = WebSSOFragment().apply {
            this.url = url
        }
    }

    /**
     * Null and false are ignored; only true reports success.
     */
    private fun onProofsReceived(proofsReceived: Boolean?) {
        if (proofsReceived == true) {
            verificationViewModel.recordPageView("verification.success")
            verificationViewModel.success()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = WebActivityNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Cancel pending work and drop the verified and timeout subscriptions before super, while
        // the view models are still reachable.
        myJob?.cancel()
        verifiedDisposable?.dispose()
        timeoutDisposable?.dispose()
        // During a rotation the fragment-scoped view model survives, so its jobs keep running and
        // are cancelled only on a real destroy.
        if (activity?.isChangingConfigurations != true) {
            viewModel.cancelJobs()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val closeIcon = binding.toolbar.navigationIcon
        if (context != null && closeIcon != null) {
            // SRC_ATOP paints white only where the icon is opaque, so its shape stays the same.
            closeIcon.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    Color.WHITE,
                    BlendModeCompat.SRC_ATOP
                )
        }
        binding.toolbar.navigationIcon = closeIcon
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

        // log each WebView page
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }.also {
            binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    Timber.d("LOADED URL --> %s", url)
                }
            }
        }
        // subscribe for verification result; a recreated view replaces the earlier subscriptions
        verifiedDisposable?.dispose()
        timeoutDisposable?.dispose()
        // There is no observeOn here, so onProofsReceived runs on whatever thread the stream emits
        // on.
        verifiedDisposable = viewModel.verified.subscribe(::onProofsReceived)
        timeoutDisposable = viewModel.timeout
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Each emission launches a new job, and only the latest one is kept in myJob.
                myJob = CoroutineScope(Dispatchers.Main).launch {
                    verificationViewModel.timeoutExceeded()
                    PreferenceHelper_Store.saveTimeoutFlag(true, context)
                }
            }
        // Loading starts only after both subscriptions are in place.
        binding.webView.loadUrl(url)
    }
}
