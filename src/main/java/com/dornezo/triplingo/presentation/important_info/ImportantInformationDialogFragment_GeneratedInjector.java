/*
 * Declares the hook a Hilt component implements to inject an ImportantInformationDialogFragment's
 * members.
 */
package com.dornezo.triplingo.presentation.important_info;

public interface ImportantInformationDialogFragment_GeneratedInjector {
  void injectImportantInformationDialogFragment(
      ImportantInformationDialogFragment importantInformationDialogFragment);
}
