/*
 * Lets an implementing component inject members into a given ContactUsActivity.
 */
package com.dornezo.triplingo.presentation.contact_us;

public interface ContactUsActivity_GeneratedInjector {
  void injectContactUsActivity(ContactUsActivity contactUsActivity);
}
