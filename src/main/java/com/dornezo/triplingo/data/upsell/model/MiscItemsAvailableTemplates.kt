/*
 * Lists the six known add-on template ids and offers a lookup that checks whether a given id is
 * one of them.
 */
package com.dornezo.triplingo.data.upsell.model

enum class MiscItemsAvailableTemplates(val templateId: String) {
    TEMPLATE_1("addons_template_1"),
    TEMPLATE_2("addons_template_2"),
    TEMPLATE_3("addons_template_3"),
    TEMPLATE_4("addons_template_4"),
    TEMPLATE_5("addons_template_5"),
    TEMPLATE_6("addons_template_6");

    companion object {
        /**
         * Linear exact-match scan; null or an unlisted id such as addons_template_7 returns false.
         */
        fun contains(templateId: String?): Boolean {
            for (i in values()) {
                if (i.templateId == templateId) {
                    return true
                }
            }
            return false
        }
    }
}
