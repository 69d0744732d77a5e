package com.dornezo.triplingo;

public final class DorneZoApplication_MembersInjector implements sf.a_2<DorneZoApplication> {

  /**
   * Overwrites the package-private field directly, replacing any earlier value.
   */
  public static void injectDependencies(DorneZoApplication instance, b3.a_2 dependencies) {
    instance.dependencies = dependencies;
  }
}
