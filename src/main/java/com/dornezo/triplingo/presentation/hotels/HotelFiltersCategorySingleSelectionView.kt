/*
 * Renders one filter category as a titled radio group, with one RadioButton per filter entry. Each
 * button's text is the translated label and its tag is the filter value. Callers bind it with data
 * from the filters view model, then read or restore the choice as that tag string rather than as a
 * view id.
 */
package com.dornezo.triplingo.presentation.hotels

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.dornezo.triplingo.rest.search_hotels.FilterSummary
import ui.binding.HotelFilterCategorySingleSelectionBinding

class HotelFiltersCategorySingleSelectionView(context: Context) : ConstraintLayout(context) {

    private val binding =
        HotelFilterCategorySingleSelectionBinding.inflate(LayoutInflater.from(context), this, true)

    private var category: HotelFiltersCategory? = null

    @SuppressLint("SetTextI18n")
    fun bind(
        viewModel: HotelFiltersFragmentViewModel,
        title: String,
        summary: FilterSummary,
        filterCategory: HotelFiltersCategory? = null
    ) {
        category = filterCategory
        binding.title.text = title

        // Each call appends buttons to the group and does not remove buttons added earlier.
        summary.filterDatas.forEach { filterData ->
            val rowView = RadioButton(context)
            rowView.text = viewModel.getTranslation(filterData.translationCode)
            rowView.tag = filterData.value
            binding.radioOptions.addView(rowView)
        }
    }

    fun getSelectedOption(): String? {
        // checkedRadioButtonId is -1 when nothing is checked, so only a positive id is looked up
        // and its tag is returned.
        return if (binding.radioOptions.checkedRadioButtonId > 0) {
            findViewById<RadioButton>(binding.radioOptions.checkedRadioButtonId)!!.tag as String
        } else {
            null
        }
    }

    fun setSelectedOption(selectedFilter: String) {

        for (view in binding.radioOptions.children.filter { it is RadioButton }) {

            if (view.tag.equals(selectedFilter)) {
                binding.radioOptions.check(view.id)
                view.isSelected = true
                break
            }
            // A second match that ignores leading and trailing spaces on both sides, so " 4 "
            // selects the button tagged "4".
            if (selectedFilter.trim() == view.tag.toString().trim()) {
                binding.radioOptions.check(view.id)
                view.isSelected = true
                break
            }
        }
    }

    fun setTitleCompoundDrawablesWithIntrinsicBounds(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        binding.title.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
    }

}
