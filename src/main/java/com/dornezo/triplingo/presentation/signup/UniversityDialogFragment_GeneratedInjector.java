/*
 * Declares one method that takes a UniversityDialogFragment so its dependencies can be injected
 * into it.
 */
package com.dornezo.triplingo.presentation.signup;

public interface UniversityDialogFragment_GeneratedInjector {
  void injectUniversityDialogFragment(UniversityDialogFragment universityDialogFragment);
}
