/*
 * Hosts a two-page ViewPager, filters at index 0 and sort options at index 1, and returns the
 * edited search state to the caller. setupPager builds the toolbar, creates both fragments seeded
 * from searchHelper and filtersInfo, and wires a page listener that swaps the toolbar title and
 * page visibility. applyFilters copies both fragments' selections into searchHelper and returns it
 * under "searchHotelsHelper" with RESULT_OK, while the up arrow returns RESULT_CANCELED. pager,
 * filtersPage, sortPage, searchHelper and filtersInfo must be assigned before setupPager runs.
 */
package com.dornezo.triplingo.activities;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dornezo.triplingo.R;
import com.dornezo.triplingo.fragments.SortFragment;
import com.dornezo.triplingo.fragments.SortOptionsFragment;
import com.dornezo.triplingo.helpers.SearchHotelsHelper;
import com.dornezo.triplingo.presentation.hotels.HotelFiltersFragment;
import com.dornezo.triplingo.rest.search_hotels.FiltersInfo;

import java.util.ArrayList;
import java.util.List;

public class FiltersActivity extends BaseActivity2 {


	protected ViewPager pager;
	protected View filtersPage;
	protected View sortPage;

	protected String key;

	protected SearchHotelsHelper searchHelper;

	protected FiltersInfo filtersInfo;

	private Toolbar toolbar;

	private SortOptionsFragment sortFragment;
	private HotelFiltersFragment filtersFragment;

	/**
	 * Starts on the filters title and a reset label, queues the reset icon through Coil, and
	 * installs the toolbar as the action bar with an up arrow.
	 */
	private void setupToolbar() {
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		TextView actionBarTitle = (TextView) toolbar.findViewById(R.id.title);
		actionBarTitle.setText(R.string.set_your_filters);

		TextView actionBarRightTitle = (TextView) toolbar
				.findViewById(R.id.action_bar_right_title);
		actionBarRightTitle.setText(getString(R.string.reset));

		ImageView actionBarRightIcon = (ImageView) toolbar
				.findViewById(R.id.action_bar_right_icon);

		coil.request.ImageRequest imageRequest = new coil.request.ImageRequest.Builder(this)
				.data(R.drawable.reset_icon)
				.crossfade(true).target(actionBarRightIcon).build();
		coil.Coil.imageLoader(this).enqueue(imageRequest);

		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
	}

	/**
	 * The toolbar check is needed because toolbar is assigned only in setupToolbar. INVISIBLE
	 * hides the filters page but keeps its layout space.
	 */
	protected void showSortPage() {
		pager.setCurrentItem(1, true);
		if (toolbar != null) {
			TextView actionBarTitle = (TextView) toolbar
					.findViewById(R.id.title);
			actionBarTitle.setText(R.string.sort_your_results);
		}

		filtersPage.setVisibility(View.INVISIBLE);
		sortPage.setVisibility(View.VISIBLE);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Up cancels and leaves. Every item, handled or not, returns true and counts as consumed.
		if (item.getItemId() == android.R.id.home) {
			setResult(RESULT_CANCELED);
			onBackPressed();
		}
		return true;
	}

	protected void setupPager() {
		setupToolbar();

		// The sort fragment starts on the helper's current sort key, and the filters fragment gets
		// the available options plus the helper's current filters.
		sortFragment = SortFragment.builder().build();
		sortFragment.setSortKey(searchHelper.getSortKey());

		filtersFragment = HotelFiltersFragment.Companion.newInstance(filtersInfo, searchHelper.getFilters());

		// The adapter must be built after both fragments exist, since its constructor reads the
		// fields.
		FiltersPagerAdapter adapter = new FiltersPagerAdapter(
				getSupportFragmentManager());

		pager.setAdapter(adapter);
		pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrolled(int i, float v, int i1) {

			}

			@Override
			public void onPageScrollStateChanged(int i) {
			}

			@Override
			public void onPageSelected(int i) {
				// Only indices 0 and 1 can arrive because the adapter reports two pages.
				if (i == 0) {
					showFiltersPage();
				} else if (i == 1) {
					showSortPage();
				}
			}
		});

		pager.setCurrentItem(0);
	}

	/**
	 * Both setters must run before the helper is put in the intent, because the extra carries that
	 * helper. This needs setupPager to have run, or the fragments are null.
	 */
	protected void applyFilters() {
		searchHelper.setSortKey(sortFragment.getSelectedSort());
		searchHelper.setFilters(filtersFragment.getFilters());

		Intent intent = new Intent();
		intent.putExtra("searchHotelsHelper", searchHelper);

		setResult(RESULT_OK, intent);
		finish();
	}

	protected void showFiltersPage() {
		pager.setCurrentItem(0, true);

		if (toolbar != null) {
			TextView actionBarTitle = (TextView) toolbar
					.findViewById(R.id.title);
			actionBarTitle.setText(R.string.set_your_filters);
		}

		filtersPage.setVisibility(View.VISIBLE);
		sortPage.setVisibility(View.INVISIBLE);
	}

	/**
	 * Valid only after setupPager, which creates both fragments.
	 */
	void resetFilters() {
		sortFragment.reset();
		filtersFragment.reset();
	}

	/**
	 * List order fixes the page indices: filters at 0 and sort at 1, matching onPageSelected.
	 */
	private class FiltersPagerAdapter extends FragmentStatePagerAdapter {

		List<Fragment> pages;

		FiltersPagerAdapter(FragmentManager fm) {
			super(fm);

			pages = new ArrayList<Fragment>();

			pages.add(FiltersActivity.this.filtersFragment);
			pages.add(FiltersActivity.this.sortFragment);
		}

		@Override
		public int getCount() {
			return 2;
		}

		@Override
		public Fragment getItem(int position) {
			return pages.get(position);
		}

	}
}
