/*
 * Holds the chosen hotel sort order among four keys: rank, price, distance and taRating. Each
 * select method sets selectedSort and sortKey to its key and redraws all four rows so that only
 * its own row shows the tick, bold text and no click handling. applySort reconciles a key set from
 * outside through setSortKey with the row views.
 */
package com.dornezo.triplingo.fragments;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class SortOptionsFragment extends Fragment {

	protected View popularityTick;
	protected View priceTick;
	protected View distanceTick;
	protected View tripAdvisorTick;
	protected ViewGroup popularityContainer;
	protected ViewGroup priceContainer;
	protected ViewGroup distanceContainer;
	protected ViewGroup tripAdvisorContainer;
	protected TextView popularityText;
	protected TextView priceText;
	protected TextView distanceText;
	protected TextView tripAdvisorText;
	/**
	 * Last key chosen through a select method; starts at rank.
	 */
	protected String selectedSort = "rank";
	/**
	 * Requested key, which may be set before the views exist; applySort acts on it.
	 */
	protected String sortKey;

	/**
	 * Selects popularity, which also makes it the sortKey.
	 */
	public void reset() {
		// Needs the row views bound.
		selectPopularity();
	}

	public String getSelectedSort() {
		// Changes only through select methods; setSortKey alone leaves it as is until applySort
		// runs.
		return selectedSort;
	}

	protected void selectPopularity() {
		selectedSort = "rank";
		sortKey = selectedSort;
		popularityContainer.setClickable(false);
		popularityTick.setVisibility(View.VISIBLE);
		// A null typeface with a style keeps the default family and applies just that style.
		popularityText.setTypeface(null, Typeface.BOLD);
		priceContainer.setClickable(true);
		// INVISIBLE rather than GONE keeps the tick's space, so rows do not shift when the
		// selection moves.
		priceTick.setVisibility(View.INVISIBLE);
		priceText.setTypeface(null, Typeface.NORMAL);
		distanceContainer.setClickable(true);
		distanceTick.setVisibility(View.INVISIBLE);
		distanceText.setTypeface(null, Typeface.NORMAL);
		tripAdvisorContainer.setClickable(true);
		tripAdvisorTick.setVisibility(View.INVISIBLE);
		tripAdvisorText.setTypeface(null, Typeface.NORMAL);
	}

	protected void selectPrice() {
		selectedSort = "price";
		sortKey = selectedSort;
		priceContainer.setClickable(false);
		priceTick.setVisibility(View.VISIBLE);
		priceText.setTypeface(null, Typeface.BOLD);
		popularityContainer.setClickable(true);
		popularityTick.setVisibility(View.INVISIBLE);
		popularityText.setTypeface(null, Typeface.NORMAL);
		distanceContainer.setClickable(true);
		distanceTick.setVisibility(View.INVISIBLE);
		distanceText.setTypeface(null, Typeface.NORMAL);
		tripAdvisorContainer.setClickable(true);
		tripAdvisorTick.setVisibility(View.INVISIBLE);
		tripAdvisorText.setTypeface(null, Typeface.NORMAL);
	}

	protected void selectDistance() {
		selectedSort = "distance";
		sortKey = selectedSort;
		distanceContainer.setClickable(false);
		distanceTick.setVisibility(View.VISIBLE);
		distanceText.setTypeface(null, Typeface.BOLD);
		popularityContainer.setClickable(true);
		popularityTick.setVisibility(View.INVISIBLE);
		popularityText.setTypeface(null, Typeface.NORMAL);
		priceContainer.setClickable(true);
		priceTick.setVisibility(View.INVISIBLE);
		priceText.setTypeface(null, Typeface.NORMAL);
		tripAdvisorContainer.setClickable(true);
		tripAdvisorTick.setVisibility(View.INVISIBLE);
		tripAdvisorText.setTypeface(null, Typeface.NORMAL);
	}

	protected void selectTripAdvisor() {
		selectedSort = "taRating";
		sortKey = selectedSort;
		tripAdvisorContainer.setClickable(false);
		tripAdvisorTick.setVisibility(View.VISIBLE);
		tripAdvisorText.setTypeface(null, Typeface.BOLD);
		popularityContainer.setClickable(true);
		popularityTick.setVisibility(View.INVISIBLE);
		popularityText.setTypeface(null, Typeface.NORMAL);
		priceContainer.setClickable(true);
		priceTick.setVisibility(View.INVISIBLE);
		priceText.setTypeface(null, Typeface.NORMAL);
		distanceContainer.setClickable(true);
		distanceTick.setVisibility(View.INVISIBLE);
		distanceText.setTypeface(null, Typeface.NORMAL);
	}

	public void setSortKey(String sortKey) {
		this.sortKey = sortKey;
	}

	protected void applySort()  {
		// A missing or empty key takes selectedSort's value without touching any view.
		if (sortKey == null || sortKey.isEmpty()) {
			sortKey = selectedSort;
		} else {
			// The checks are independent, but each select method sets sortKey to its own key, so
			// at most one matches. Example: setSortKey with price, then applySort calls
			// selectPrice and both fields become price. An unknown key such as name matches none
			// and changes nothing.
			if (sortKey.equals("rank")) {
				selectPopularity();
			}
			if (sortKey.equals("price")) {
				selectPrice();
			}
			if (sortKey.equals("distance")) {
				selectDistance();
			}
			if (sortKey.equals("taRating")) {
				selectTripAdvisor();
			}
		}
	}

}
