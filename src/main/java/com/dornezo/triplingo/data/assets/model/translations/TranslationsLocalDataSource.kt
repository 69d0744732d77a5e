/*
 * Stores translations locally as EntryError rows through DBFlow, converting them with
 * TranslationMapper. Translations can be saved in bulk, looked up by code, listed, or all deleted.
 */
package com.dornezo.triplingo.data.assets.model.translations

import com.raizlabs.android.dbflow.config.FlowManager
import com.dornezo.triplingo.db.EntryError
import com.dornezo.triplingo.db.EntryError_Table
import com.dornezo.triplingo.db.SUDatabase
import com.raizlabs.android.dbflow.sql.language.Delete
import com.raizlabs.android.dbflow.sql.language.SQLite

class TranslationsLocalDataSource(
    private val translationMapper: TranslationMapper
) {
    // Saves all translations inside a single database transaction
    fun saveTranslations(data: List<Translation>) {
        FlowManager.getDatabase(SUDatabase::class.java).executeTransaction {
            // Each entity is saved one by one inside the transaction, so the batch commits
            // together.
            data.map { translationMapper.mapToEntity(it) }.forEach { it.save() }
        }
    }

    /**
     * Returns the text of the row whose code equals the key, or null when no row matches.
     */
    fun getTranslation(translationKey: String): String? =
        SQLite.select().from(EntryError::class.java)
            .where(EntryError_Table.code.eq(translationKey)).querySingle()?.text

    /**
     * The true flag sorts in ascending order of code, so the list comes back alphabetical by key.
     */
    fun getTranslations(): List<Translation> =
        SQLite.select()
            .from(EntryError::class.java)
            .orderBy(EntryError_Table.code, true)
            .queryList()
            .mapNotNull { translationMapper.mapToTranslation(it) }

    fun resetTranslationsTable() {
        // Removes every row from the EntryError table.
        Delete.table(EntryError::class.java)
    }
}
