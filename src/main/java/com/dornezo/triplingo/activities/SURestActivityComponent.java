/*
 * Declares the injection method that the base activity calls on its component.
 */
package com.dornezo.triplingo.activities;

public interface SURestActivityComponent {
   void injectSURestActivity_(SURestActivity_ activity);
}
