/*
 * Copies code and text field by field between the Translation model and the EntryError database
 * entity, in both directions.
 */
package com.dornezo.triplingo.data.assets.model.translations

import com.dornezo.triplingo.db.EntryError

class TranslationMapper {
    fun mapToTranslation(entity: EntryError): Translation =
        Translation(entity.code, entity.text)

    fun mapToEntity(translation: Translation): EntryError = EntryError().apply {
        code = translation.code
        text = translation.text
    }
}
