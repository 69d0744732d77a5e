package com.dornezo.triplingo;

/**
 * Abstract and empty; a concrete subtype must implement every listed interface.
 */
public abstract class GeneratedFragmentBase implements vf.b_2, dagger.hilt.android.internal.managers.a_2.a_3,
		dagger.hilt.android.internal.managers.b_2.d_2, cg.a_2 {

}
