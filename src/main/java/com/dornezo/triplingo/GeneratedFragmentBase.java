/*
 * Abstract class with no body that only declares the Hilt activity-retained component, its
 * entry-point interfaces and the generated-component marker.
 */
package com.dornezo.triplingo;

public abstract class GeneratedFragmentBase implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
		dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {

}
