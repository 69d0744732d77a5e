/*
 * Forwards each FragmentManager back-stack change to
 * NavigationExtensionsKt.restoreFirstFragmentSelection, passing the six values captured at
 * construction in the same order. navigationState and destinationState are kotlin Ref boxes, so
 * the delegate can read and write state shared with any other code holding those boxes. The bottom
 * navigation view is passed along so the delegate can act on it.
 */
package com.dornezo.triplingo.shared.extensions;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Ref;

public final class FragmentBackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final Ref.BooleanRef navigationState;
    public final FragmentManager fragmentManager;
    public final String startTag;
    public final BottomNavigationView bottomNavigation;
    public final Ref.IntRef destinationState;
    public final MutableLiveData lifecycleOwner;

    public FragmentBackStackListener(Ref.BooleanRef navigationState, FragmentManager fragmentManager, String startTag, BottomNavigationView bottomNavigation, Ref.IntRef destinationState, MutableLiveData lifecycleOwner) {
        this.navigationState = navigationState;
        this.fragmentManager = fragmentManager;
        this.startTag = startTag;
        this.bottomNavigation = bottomNavigation;
        this.destinationState = destinationState;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void onBackStackChanged() {
        // FragmentManager calls this after each change to its back stack, but only once the
        // listener has been registered on it.
        NavigationExtensionsKt.restoreFirstFragmentSelection(this.navigationState,
                this.fragmentManager, this.startTag, this.bottomNavigation,
                this.destinationState, this.lifecycleOwner);
    }
}
