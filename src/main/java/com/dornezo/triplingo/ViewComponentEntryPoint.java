package com.dornezo.triplingo;

/**
 * Abstract and empty: only joins the four listed interfaces into one type.
 */
public abstract class ViewComponentEntryPoint implements cf.f_2, cf.h_2, dagger.hilt.android.components.ViewComponent, dagger.hilt.internal.GeneratedComponent {
}
