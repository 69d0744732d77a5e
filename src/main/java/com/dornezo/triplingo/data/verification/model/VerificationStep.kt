/*
 * A fixed set of six states, whose ordinals follow declaration order.
 */
package com.dornezo.triplingo.data.verification.model

enum class VerificationStep {
    PERSONAL_INFO,
    VERIFICATION_SSO,
    DOCUMENT_UPLOAD,
    SUCCESS,
    ERROR,
    PENDING
}
