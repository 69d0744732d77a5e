/*
 * Binds ImportantInformationDialogViewModel under the ViewModel type and pairs it with its fully
 * qualified class name as a string key. Private constructors block outside instantiation of both
 * holders.
 */
package com.dornezo.triplingo.presentation.important_info;

import androidx.lifecycle.ViewModel;

public final class ImportantInformationDialogViewModel_HiltModules {
  private ImportantInformationDialogViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ImportantInformationDialogViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.dornezo.triplingo.presentation.important_info.ImportantInformationDialogViewModel";
    }
  }
}
