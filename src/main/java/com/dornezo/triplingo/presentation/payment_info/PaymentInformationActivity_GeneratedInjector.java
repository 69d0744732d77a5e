/*
 * Declares the method a component uses to inject PaymentInformationActivity, and
 * Hilt_PaymentInformationActivity.inject casts its component to this type.
 */
package com.dornezo.triplingo.presentation.payment_info;

public interface PaymentInformationActivity_GeneratedInjector {
  void injectPaymentInformationActivity(PaymentInformationActivity paymentInformationActivity);
}
