package com.dornezo.triplingo.presentation.important_info

import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod

import com.dornezo.triplingo.data.checkout.model.FeesAndRestrictionsRule

import ui.binding.FeesTableBinding
import ui.binding.RulesItemBinding

/**
 * Fills the change and cancellation cells with text that is already formatted; nothing is
 * converted here.
 */
private fun FeesTableBinding.bind(changeValueText: String, cancellationValueText: String) {
    changeValue.text = changeValueText
    cancellationValue.text = cancellationValueText
}

@Suppress("DEPRECATION")
private fun RulesItemBinding.bind(rule: FeesAndRestrictionsRule) {
    ruleHeader.text = rule.header
    // FROM_HTML_MODE_LEGACY exists only from API 24; older devices fall back to the deprecated
    // one-argument overload, hence the suppression.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        ruleText.text = Html.fromHtml(rule.text, Html.FROM_HTML_MODE_LEGACY)
    } else {
        ruleText.text = Html.fromHtml(rule.text)
    }
    // Without a movement method, links in the rule HTML render but cannot be tapped.
    ruleText.movementMethod = LinkMovementMethod.getInstance()
}
