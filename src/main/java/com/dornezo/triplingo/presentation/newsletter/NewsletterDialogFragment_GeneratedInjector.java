/*
 * Declares the one method that injects dependencies into a NewsletterDialogFragment.
 */
package com.dornezo.triplingo.presentation.newsletter;

public interface NewsletterDialogFragment_GeneratedInjector {
  void injectNewsletterDialogFragment(NewsletterDialogFragment newsletterDialogFragment);
}
