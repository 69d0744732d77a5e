/*
 * Declares the chained setters for LoadingMoreResultsDisplayModel_. It offers only Epoxy identity,
 * layout, lifecycle and visibility listeners and span size, with no data fields of its own. Each
 * method returns the builder so calls chain.
 */
package com.dornezo.triplingo.presentation.search_results.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface LoadingMoreResultsDisplayModelBuilder {

    LoadingMoreResultsDisplayModelBuilder id(long id);

    LoadingMoreResultsDisplayModelBuilder id(long id1, long id2);

    LoadingMoreResultsDisplayModelBuilder id(CharSequence id);

    LoadingMoreResultsDisplayModelBuilder id(CharSequence key, long id);

    LoadingMoreResultsDisplayModelBuilder id(CharSequence key1, CharSequence... otherKeys);

    LoadingMoreResultsDisplayModelBuilder id(Number... ids);

    LoadingMoreResultsDisplayModelBuilder layout(int layoutRes);

    /**
     * Holder is used without an import, so it resolves to a class in this same package.
     */
    LoadingMoreResultsDisplayModelBuilder onBind(OnModelBoundListener<LoadingMoreResultsDisplayModel_, Holder> listener);

    LoadingMoreResultsDisplayModelBuilder onUnbind(OnModelUnboundListener<LoadingMoreResultsDisplayModel_, Holder> listener);

    LoadingMoreResultsDisplayModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoadingMoreResultsDisplayModel_, Holder> listener);

    LoadingMoreResultsDisplayModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LoadingMoreResultsDisplayModel_, Holder> listener);

    LoadingMoreResultsDisplayModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
