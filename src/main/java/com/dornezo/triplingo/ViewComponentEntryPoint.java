/*
 * Abstract class with no body that joins two view injectors with Hilt's ViewComponent marker.
 */
package com.dornezo.triplingo;

public abstract class ViewComponentEntryPoint implements PropertyCardView_GeneratedInjector, PropertyRowView_GeneratedInjector, dagger.hilt.android.components.ViewComponent, dagger.hilt.internal.GeneratedComponent {
}
