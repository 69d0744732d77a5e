package com.dornezo.triplingo;

/**
 * Abstract and empty; a concrete subtype must implement every listed interface.
 */
public abstract class GeneratedReceiverBase implements vf.f_2, cg.a_2 {

}
