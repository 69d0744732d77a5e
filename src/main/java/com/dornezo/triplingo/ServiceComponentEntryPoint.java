/*
 * Abstract class with no body that gathers ApplicationInjector and the listed Hilt entry-point
 * interfaces into one type marked GeneratedComponent.
 */
package com.dornezo.triplingo;

public abstract class ServiceComponentEntryPoint implements com.dornezo.triplingo.ApplicationInjector, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
