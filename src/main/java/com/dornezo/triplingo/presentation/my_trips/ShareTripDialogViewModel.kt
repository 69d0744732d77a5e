/*
 * Packs the email list and invoice number into a SendConfirmationEmailRequest and returns
 * ShareTripUseCase's LiveData directly, keeping no state of its own.
 */
package com.dornezo.triplingo.presentation.my_trips

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.dornezo.triplingo.data.trips.model.SendConfirmationEmailRequest
import com.dornezo.triplingo.data.trips.model.SendConfirmationEmailResponse
import com.dornezo.triplingo.domain.trips.ShareTripUseCase
import com.dornezo.triplingo.shared.livedata.Result
import javax.inject.Inject

class ShareTripDialogViewModel @Inject constructor(
    private val shareTripUseCase: ShareTripUseCase,
) : ViewModel(), LifecycleObserver {

    /**
     * Each call builds a new request, so every tap that passes validation sends again.
     */
    fun sendEmail(emails: List<String>, invoiceNumber: String): LiveData<Result<SendConfirmationEmailResponse?>> {
        return shareTripUseCase.invoke(SendConfirmationEmailRequest(emails, invoiceNumber))
    }
}
