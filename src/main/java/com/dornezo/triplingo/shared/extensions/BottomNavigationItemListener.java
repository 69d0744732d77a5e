/*
 * Bridges Material bottom-navigation selection events to
 * NavigationExtensionsKt.onNavigationItemSelected. The constructor captures six shared values, and
 * each selection forwards all of them together with the tapped item. Because navController and
 * navigationState are kotlin Ref boxes, any change the delegate makes to their contents is visible
 * to other code that holds the same boxes.
 */
package com.dornezo.triplingo.shared.extensions;

import android.util.SparseArray;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Ref;

public final class BottomNavigationItemListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final FragmentManager fragmentManager;
    public final SparseArray menuIdMap;
    public final Ref.ObjectRef navController;
    public final String startTag;
    public final Ref.BooleanRef navigationState;
    public final MutableLiveData lifecycleOwner;

    public BottomNavigationItemListener(FragmentManager fragmentManager, SparseArray menuIdMap, Ref.ObjectRef navController, String startTag, Ref.BooleanRef navigationState, MutableLiveData lifecycleOwner) {
        this.fragmentManager = fragmentManager;
        this.menuIdMap = menuIdMap;
        this.navController = navController;
        this.startTag = startTag;
        this.navigationState = navigationState;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Returning true makes BottomNavigationView show the item as selected; false leaves the
        // current selection in place.
        return NavigationExtensionsKt.onNavigationItemSelected(this.fragmentManager, this.menuIdMap, this.navController, this.startTag, this.navigationState, this.lifecycleOwner, item);
    }
}
