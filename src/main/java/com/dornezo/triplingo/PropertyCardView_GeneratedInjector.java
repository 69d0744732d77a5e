package com.dornezo.triplingo;

/**
 * The view component implements this, so a PropertyCardView can have its members injected.
 */
public interface PropertyCardView_GeneratedInjector {
    void injectPropertyCardView(views.PropertyCardView propertyCardView);
}
