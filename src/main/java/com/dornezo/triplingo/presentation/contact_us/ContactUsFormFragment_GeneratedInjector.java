/*
 * Lets an implementing component inject members into a given ContactUsFormFragment.
 */
package com.dornezo.triplingo.presentation.contact_us;

public interface ContactUsFormFragment_GeneratedInjector {
  void injectContactUsFormFragment(ContactUsFormFragment contactUsFormFragment);
}
