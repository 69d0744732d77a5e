/*
 * Lets an implementing component inject members into a given ContactUsPhoneFragment.
 */
package com.dornezo.triplingo.presentation.contact_us;

public interface ContactUsPhoneFragment_GeneratedInjector {
  void injectContactUsPhoneFragment(ContactUsPhoneFragment contactUsPhoneFragment);
}
