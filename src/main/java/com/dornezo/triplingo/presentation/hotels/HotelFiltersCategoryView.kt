/*
 * Renders one filter category as a titled list of checkboxes. Each checkbox shows a translated
 * label and is tagged with the filter value, or with the label when the value is blank. For the
 * amenities category, an icon name is turned into a drawable id and drawn left of the text. When
 * maxVisibleItems is positive and smaller than the entry count, only the first rows are shown and
 * a show-more label reveals the rest. Selections are read and restored as lists of tag strings.
 */
package com.dornezo.triplingo.presentation.hotels

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.dornezo.triplingo.rest.search_hotels.FilterSummary
import ui.binding.HotelFilterCategoryOptionBinding
import ui.binding.HotelFiltersCategoryBinding

class HotelFiltersCategoryView(context: Context) : ConstraintLayout(context) {

    private val binding =
        HotelFiltersCategoryBinding.inflate(LayoutInflater.from(context), this, true)

    // Maps an icon name such as "icon-some-name" to the drawable "some_name"
    @SuppressLint("DiscouragedApi")
    private fun getResourceId(drawableName: String): Int {
        // The name must contain "icon-", because element 1 of the split is read before the try;
        // the hyphens in the remaining text become underscores.
        val newName = drawableName.split("icon-")[1].replace("-", "_")
        return try {
            // getIdentifier returns 0 when no drawable has that name, and bind treats 0 as no
            // icon.
            resources.getIdentifier(newName, "drawable", this.context.packageName)
        } catch (e: Exception) {
            0
        }
    }

    fun bind(
        viewModel: HotelFiltersFragmentViewModel,
        title: String,
        summary: FilterSummary,
        maxVisibleItems: Int = 0,
        filtersCategory: HotelFiltersCategory? = null
    ) {
        binding.title.text = title

        var viewMoreOptionEnabled = false
        // Example: a limit of 3 with 5 entries turns on show more, while a limit of 3 with 3
        // entries, or the default 0, shows every row and no label.
        if (maxVisibleItems > 0 && maxVisibleItems < summary.filterDatas.size) {
            viewMoreOptionEnabled = true
        }

        summary.filterDatas.forEachIndexed { index, filterData ->

            val optionBinding =
                HotelFilterCategoryOptionBinding.inflate(LayoutInflater.from(context))

            if (!filterData.icon.isNullOrBlank()) {
                if (filtersCategory == HotelFiltersCategory.AMENITIES) {
                    val filterIconResourceId = getResourceId(filterData.icon)
                    if (filterIconResourceId != 0) {
                        optionBinding.checkbox.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                context,
                                filterIconResourceId
                            ), null, null, null
                        )
                    }
                }
            }

            if (filterData.translationCode.isNullOrBlank()) {
                optionBinding.checkbox.text = viewModel.getTranslation(filterData.label)
            } else {
                optionBinding.checkbox.text =
                    viewModel.getTranslation(filterData.translationCode)
            }

            // The tag is what selections are read and restored by, so a blank value falls back to
            // the label.
            if (filterData.value.isNullOrBlank()) {
                optionBinding.checkbox.tag = filterData.label
            } else {
                optionBinding.checkbox.tag = filterData.value
            }

            // With a limit of 3, indexes 0 to 2 stay visible and index 3 onward is hidden until
            // show more is tapped.
            if (viewMoreOptionEnabled && index > 0) {
                if (index > maxVisibleItems - 1) {
                    optionBinding.root.visibility = GONE
                }
            }

            binding.options.addView(optionBinding.root)
        }

        if (viewMoreOptionEnabled) {
            binding.showMoreLabel.setOnClickListener {
                viewMoreOptionEnabled = false

                binding.showMoreLabel.visibility = GONE
                // Unhides every option row, including the rows hidden during bind.
                binding.options.children.forEach { view ->
                    view.visibility = VISIBLE
                }
            }
            binding.showMoreLabel.visibility = VISIBLE
        } else {
            binding.showMoreLabel.visibility = GONE
        }
    }

    fun getSelectedOptions(): List<String> {
        val selectedOptions = ArrayList<String>()
        // Only direct children of the options container that are checked CheckBoxes are collected,
        // and each tag is cast to String.
        binding.options.children.filter { it is CheckBox && it.isChecked }.forEach { view ->
            selectedOptions.add(view.tag as String)
        }
        return selectedOptions
    }

    fun getSelectedOptionsOrNull(): List<String>? {
        val selectedOptions = getSelectedOptions()
        // Returns null instead of an empty list when nothing is checked.
        return if (selectedOptions.isEmpty()) {
            null
        } else {
            selectedOptions
        }
    }

    fun setSelectedOptions(filtersSelected: List<String>) {
        binding.options.children.filter { it is CheckBox }.forEach { view ->
            val checkbox = view as CheckBox
            // A checkbox ends up checked only when its tag is in the list, so any box not listed
            // is cleared.
            checkbox.isChecked = filtersSelected.contains(checkbox.tag)
        }
    }

}
