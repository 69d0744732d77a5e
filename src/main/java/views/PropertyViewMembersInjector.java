package views;

import com.dornezo.triplingo.domain.property.GetPropertyUseCase;

/**
 * Sets the property use case of the property card and row views.
 */
public abstract class PropertyViewMembersInjector {

    public static void injectGetPropertyUseCase(PropertyCardView instance, GetPropertyUseCase getPropertyUseCase) {
        instance.getPropertyUseCase = getPropertyUseCase;
    }
}
