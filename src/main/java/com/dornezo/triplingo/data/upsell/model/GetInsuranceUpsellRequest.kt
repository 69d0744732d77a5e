/*
 * Declares an empty request type with no properties or behavior.
 */
package com.dornezo.triplingo.data.upsell.model

class GetInsuranceUpsellRequest
