/*
 * Declares the hook through which Hilt's activity component injects AboutUsActivity's
 * dependencies.
 */
package com.dornezo.triplingo.presentation.about_us;

public interface AboutUsActivity_GeneratedInjector {
  void injectAboutUsActivity(AboutUsActivity aboutUsActivity);
}
