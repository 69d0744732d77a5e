package com.dornezo.triplingo.shared.extensions;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.f0_2;
import androidx.fragment.app.g0_2;
import androidx.lifecycle.v_2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dh.b0_2;
import dh.z_2;

/**
 * Holds the values that restoreFirstFragmentSelection needs, all fixed at construction; none of
 * them can be swapped later.
 */
public final class FragmentBackStackListener implements f0_2.n_2 {
    public final z_2 navigationState;
    public final f0_2 fragmentManager;
    public final String startTag;
    public final BottomNavigationView bottomNavigation;
    public final b0_2 destinationState;
    public final v_2 lifecycleOwner;

    public FragmentBackStackListener(z_2 navigationState, f0_2 fragmentManager, String startTag, BottomNavigationView bottomNavigation, b0_2 destinationState, v_2 lifecycleOwner) {
        this.navigationState = navigationState;
        this.fragmentManager = fragmentManager;
        this.startTag = startTag;
        this.bottomNavigation = bottomNavigation;
        this.destinationState = destinationState;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public void a(Fragment fragment, boolean shouldAttach) {
        g0_2.a(this, fragment, shouldAttach);
    }

    @Override
    public void b(Fragment fragment, boolean shouldDetach) {
        g0_2.b(this, fragment, shouldDetach);
    }

    @Override
    public final void c() {
        NavigationExtensionsKt.restoreFirstFragmentSelection(this.navigationState,
                this.fragmentManager, this.startTag, this.bottomNavigation,
                this.destinationState, this.lifecycleOwner);
    }
}
