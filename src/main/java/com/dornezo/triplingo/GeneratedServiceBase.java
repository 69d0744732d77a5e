package com.dornezo.triplingo;

/**
 * Abstract and empty; a concrete subtype must implement every listed interface.
 */
public abstract class GeneratedServiceBase implements vf.e_2, zf.d_2.b_2, cg.a_2 {

}
