package com.dornezo.triplingo;

/**
 * The view component implements this, so a PropertyRowView can have its members injected.
 */
public interface PropertyRowView_GeneratedInjector {
    void injectPropertyRowView(views.PropertyRowView propertyRowView);
}
