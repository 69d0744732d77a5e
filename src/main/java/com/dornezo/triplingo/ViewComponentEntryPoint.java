package com.dornezo.triplingo;

/**
 * Abstract and empty: only joins the four listed interfaces into one type.
 */
public abstract class ViewComponentEntryPoint implements cf.f_2, cf.h_2, vf.d_2, cg.a_2 {
}
