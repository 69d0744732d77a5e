/*
 * Abstract empty class declaring the Hilt view-model component, its factories entry point and
 * generated-component interfaces.
 */
package com.dornezo.triplingo;

public abstract class GeneratedServiceBase implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {

}
