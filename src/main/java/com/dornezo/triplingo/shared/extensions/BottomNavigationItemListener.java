package com.dornezo.triplingo.shared.extensions;

import android.util.SparseArray;
import android.view.MenuItem;

import androidx.fragment.app.f0_2;
import androidx.lifecycle.v_2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dh.d0_2;
import dh.z_2;

/**
 * Captures the navigation state once, at construction, so every item selection goes to
 * onNavigationItemSelected with the same six values.
 */
public final class BottomNavigationItemListener implements BottomNavigationView.c_2 {
    public final f0_2 fragmentManager;
    public final SparseArray menuIdMap;
    public final d0_2 navController;
    public final String startTag;
    public final z_2 navigationState;
    public final v_2 lifecycleOwner;

    public BottomNavigationItemListener(f0_2 fragmentManager, SparseArray menuIdMap, d0_2 navController, String startTag, z_2 navigationState, v_2 lifecycleOwner) {
        this.fragmentManager = fragmentManager;
        this.menuIdMap = menuIdMap;
        this.navController = navController;
        this.startTag = startTag;
        this.navigationState = navigationState;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final boolean a(MenuItem item) {
        return NavigationExtensionsKt.onNavigationItemSelected(this.fragmentManager, this.menuIdMap, this.navController, this.startTag, this.navigationState, this.lifecycleOwner, item);
    }
}
