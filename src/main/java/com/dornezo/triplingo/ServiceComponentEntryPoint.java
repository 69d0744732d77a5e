package com.dornezo.triplingo;

/**
 * Abstract and empty: only joins the four listed interfaces into one type.
 */
public abstract class ServiceComponentEntryPoint implements com.dornezo.triplingo.ApplicationInjector, wf.a_2.a_3, dagger.hilt.android.internal.managers.b_2.b_3, cg.a_2 {
}
