/*
 * Static helper that writes the given HiltWorkerFactory into the application's package-private
 * dependencies field.
 */
package com.dornezo.triplingo;

public abstract class DorneZoApplication_MembersInjector implements dagger.MembersInjector<DorneZoApplication> {

  public static void injectDependencies(DorneZoApplication instance, androidx.hilt.work.HiltWorkerFactory dependencies) {
    instance.dependencies = dependencies;
  }
}
