/*
 * Declares the call through which the activity component fills an
 * InsuranceStateOfResidenceActivity's members.
 */
package com.dornezo.triplingo.presentation.checkout.insurance;

public interface InsuranceStateOfResidenceActivity_GeneratedInjector {
  void injectInsuranceStateOfResidenceActivity(
      InsuranceStateOfResidenceActivity insuranceStateOfResidenceActivity);
}
