package com.dornezo.triplingo.domain.newsletter

/**
 * Has no dependencies, so no stored preference can affect the result.
 */
class ShouldShowNewsletterDialogUseCase() {

    /**
     * Always returns false, so the newsletter dialog is never shown from here.
     * */
    fun execute() = false
}
