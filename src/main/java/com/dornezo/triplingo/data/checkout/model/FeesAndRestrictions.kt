/*
 * Holds the age limits, eligibility flags, cancel and change fees, a penalty rule and two rule
 * lists, and is marked Serializable; FeesAndRestrictionsJsonAdapter fills it through its setters
 * and public properties.
 */
package com.dornezo.triplingo.data.checkout.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class FeesAndRestrictions : Serializable {
    var studentMinAge: Int? = null
    var facultyMinAge: Int? = null
    var studentMaxAge: Int? = null
    var facultyMaxAge: Int? = null
    var studentAllowed: Boolean? = null
    var facultyAllowed: Boolean? = null
    var sucancelFees: Float = 0.toFloat()
    var suchangesFees: Float = 0.toFloat()
    var suPenalties: FeesAndRestrictionsRule? = null
    private var outboundRules: List<FeesAndRestrictionsRule>? = null
    private var inboundRules: List<FeesAndRestrictionsRule>? = null


    /**
     * A null list is swapped for a new empty ArrayList and stored, so callers never get null; the
     * first call on a fresh object therefore changes its state.
     */
    fun getOutboundRules(): List<FeesAndRestrictionsRule> {
        if (outboundRules == null) {
            outboundRules = ArrayList()
        }
        return outboundRules!!
    }

    fun setOutboundRules(outboundRules: List<FeesAndRestrictionsRule>?) {
        this.outboundRules = outboundRules
    }

    /**
     * Uses the same lazy empty-list rule as getOutboundRules, so a null set through
     * setInboundRules reads back as an empty list.
     */
    fun getInboundRules(): List<FeesAndRestrictionsRule> {
        if (inboundRules == null) {
            inboundRules = ArrayList()
        }
        return inboundRules!!
    }

    fun setInboundRules(inboundRules: List<FeesAndRestrictionsRule>?) {
        this.inboundRules = inboundRules
    }
}
