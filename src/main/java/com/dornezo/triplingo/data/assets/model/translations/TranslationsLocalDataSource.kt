package com.dornezo.triplingo.data.assets.model.translations

import com.raizlabs.android.dbflow.config.FlowManager
import com.dornezo.triplingo.db.EntryError
import com.dornezo.triplingo.db.EntryError_Table
import com.dornezo.triplingo.db.SUDatabase
import re.f_2
import re.p_2

class TranslationsLocalDataSource(
    private val translationMapper: TranslationMapper
) {
    // Saves all translations inside a single database transaction
    fun saveTranslations(data: List<Translation>) {
        FlowManager.d(SUDatabase::class.java).g {
            // Each translation is mapped and saved one at a time. An empty list saves nothing.
            data.map { translationMapper.mapToEntity(it) }.forEach { it.save() }
        }
    }

    /**
     * Yields null when no row has this code.
     */
    fun getTranslation(translationKey: String): String? =
        p_2.a().a(EntryError::class.java)
            .t(EntryError_Table.code.f(translationKey)).o()?.text

    /**
     * Every row is mapped, so mapNotNull drops nothing here.
     */
    fun getTranslations(): List<Translation> =
        p_2.a()
            .a(EntryError::class.java)
            .r(EntryError_Table.code, true)
            .n()
            .mapNotNull { translationMapper.mapToTranslation(it) }

    fun resetTranslationsTable() {
        f_2.d(EntryError::class.java)
    }
}
