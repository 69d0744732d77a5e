/*
 * Abstract empty class declaring the Hilt view-with-fragment component and generated-component
 * interfaces.
 */
package com.dornezo.triplingo;

public abstract class GeneratedReceiverBase implements dagger.hilt.android.components.ViewWithFragmentComponent, dagger.hilt.internal.GeneratedComponent {

}
