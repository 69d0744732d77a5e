/*
 * Declares the method a component uses to inject IFrameErrorDialogFragment.
 */
package com.dornezo.triplingo.presentation.payment_info;

public interface IFrameErrorDialogFragment_GeneratedInjector {
  void injectIFrameErrorDialogFragment(IFrameErrorDialogFragment iFrameErrorDialogFragment);
}
