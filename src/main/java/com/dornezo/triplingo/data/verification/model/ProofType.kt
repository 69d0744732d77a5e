/*
 * Lists the kinds of proof document, each paired with the string resource id used for its label.
 */
package com.dornezo.triplingo.data.verification.model

import com.dornezo.triplingo.R

enum class ProofType(val stringId: Int) {
    PROOF_TRANSCRIPT(R.string.school_transcript),
    PROOF_CLASS_SCHEDULE(R.string.class_schedule),
    PROOF_SCHOOL_ID(R.string.school_id),
    PROOF_OFFICIAL_LETTER(R.string.official_school_letter),
    PROOF_BURSAR(R.string.tuition_bill),
    PROOF_VISA(R.string.student_visa),
    PROOF_PAY_STUB(R.string.pay_stub)
}
