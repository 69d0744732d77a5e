/*
 * Declares one callback that injects dependencies into a ConfirmingTicketDialogFragment.
 */
package com.dornezo.triplingo.presentation.checkout;

public interface ConfirmingTicketDialogFragment_GeneratedInjector {
  void injectConfirmingTicketDialogFragment(ConfirmingTicketDialogFragment confirmingTicketDialogFragment);
}
