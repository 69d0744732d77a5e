/*
 * Feeds a RecyclerView of hotel cards, optionally topped by a header row that advertises
 * members-only hotels. The visible list is recomputed on every query: members-only hotels are
 * filtered out when there is no host activity or no signed-in user. headerMode is either 0 or 1
 * and doubles as the number of header rows, so it offsets positions in getItemCount and getHotel.
 * setHotels must be called before the adapter is queried. Header clicks ask the host activity to
 * show sign-in, and hotel clicks go to the fragment listener with the adapter position.
 */
package ui.hotels;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dornezo.triplingo.PreferenceHelper_Store;
import com.dornezo.triplingo.R;
import com.dornezo.triplingo.activities.SearchHotelsResultsActivity;
import com.dornezo.triplingo.fragments.HotelsListFragment;
import com.dornezo.triplingo.rest.search_hotels.PropertyWapi;
import com.dornezo.triplingo.shared.model.AppCountry;

import java.util.ArrayList;
import java.util.List;

import ui.SpannableUtils;

public class HotelListAdapter extends RecyclerView.Adapter<HotelViewHolder> {
    AppCountry country;
    private HotelsListFragment itemClickListener;
    private List<PropertyWapi> hotels;
    private SearchHotelsResultsActivity hostActivity;
    /**
     * Only 0 or 1 is assigned. The value is added to the item count and subtracted from positions,
     * so with 1 the header takes position 0.
     */
    private int headerMode = 0;
    private int opaqueCount = 0;
    private String searchQuery;
    Context context;
    boolean memberRates;
    private int opaquePrice = 0;

    public HotelListAdapter(Context context, AppCountry country, boolean memberRates) {
        this.context = context;
        this.country = country;
        this.memberRates = memberRates;
    }

    /**
     * Builds a new filtered list on each call, so every count or lookup makes a pass over all
     * hotels. Example: 10 hotels of which 3 are members-only and no user is signed in gives 7.
     */
    private List<PropertyWapi> getVisibleHotels() {
        if (hostActivity == null || PreferenceHelper_Store.getCurrentUser(hostActivity) == null) {
            ArrayList<PropertyWapi> results = new ArrayList<>();
            for (PropertyWapi wapi : hotels) {
                if (!wapi.getMembersOnly()) {
                    results.add(wapi);
                }
            }
            return results;
        } else {
            return hotels;
        }
    }

    private boolean isHeaderPosition(int position) {
        return position == 0;
    }

    private void onOpaqueClick(View v) {
        if (hostActivity != null) {
            hostActivity.showSignIn();
        }
    }

    private void onItemClick(HotelViewHolder holder, View v) {
        // The adapter position includes the header row, so with the header shown the first hotel
        // reports 1, not 0.
        itemClickListener.onItemClick(v, holder.getAdapterPosition());
    }

    public void hideOpaqueHeader() {
        headerMode = 0;
        notifyDataSetChanged();
    }

    /**
     * Both values are read when the header view is created in onCreateViewHolder and again when it
     * is bound.
     */
    public void showOpaqueHeader(int numberOfExclusives, int memberPrice) {
        headerMode = 1;
        opaqueCount = numberOfExclusives;
        opaquePrice = memberPrice;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The test is on the full list, not the visible one. Example: 3 hotels, all members-only,
        // no user and headerMode 1 gives 0 + 1 = 1, so only the header shows.
        if (hotels.size() == 0) {
            return 0; // no element visible at all
        }
        return getVisibleHotels().size() + headerMode;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 is the header and 1 is a hotel card; onCreateViewHolder branches on these
        // values.
        if (headerMode == 1 && isHeaderPosition(position)) {
            return 0;
        } else {
            return 1;
        }
    }

    public PropertyWapi getHotel(int position) {
        // Shifts past the header. Example: with the header shown, position 3 maps to visible index
        // 2.
        return getVisibleHotels().get(position - headerMode);
    }

    public boolean hasNoHotels() {
        // Filters twice and is true only when filtering leaves no hotel at all.
        return getVisibleHotels() != null && getVisibleHotels().isEmpty();
    }

    @Override
    public void onBindViewHolder(@NonNull HotelViewHolder holder, int position) {
        // The header carries no hotel, and its count and price texts are refreshed on every bind.
        if (headerMode == 1 && position == 0) {
            View view = holder.itemView;
            TextView count = view.findViewById(R.id.we_have_another);
            count.setText(SpannableUtils.applyBoldMarkup(view.getContext().
                    getString(R.string.we_have_another_d_exclusive_hotels_visible_only_for_our_members, opaqueCount)));
            TextView textView = view.findViewById(R.id.price);
            textView.setText(String.valueOf(opaquePrice));
            return;
        }
        ((HotelItemCard) holder.itemView).bind(getHotel(position), searchQuery, country, memberRates);
    }

    @NonNull
    @Override
    public HotelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // Members-only hotels header
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hotel_list_opaque_item_view, null);

            TextView count = view.findViewById(R.id.we_have_another);
            count.setText(SpannableUtils.applyBoldMarkup(parent.getContext().
                    getString(R.string.we_have_another_d_exclusive_hotels_visible_only_for_our_members, opaqueCount)));

            TextView label = view.findViewById(R.id.log_in_members_only);
            label.setText(SpannableUtils.applyBoldMarkup(parent.getContext().
                    getString(R.string.log_in_to_see_member_s_only_hotels_from)));
            TextView textView = view.findViewById(R.id.price);
            textView.setText(String.valueOf(opaquePrice));

            // With no host activity set, a header click does nothing.
            view.setOnClickListener(this::onOpaqueClick);

            return new HotelViewHolder(view);
        } else {
            View view = HotelItemView.create(parent.getContext());
            HotelViewHolder vh = new HotelViewHolder(view);
            // The listener is checked when the row is created, so card rows created before
            // setItemClickListener never get a click handler.
            if (itemClickListener != null) {
                view.setOnClickListener(v -> onItemClick(vh, v));
            }
            return vh;
        }
    }


    public void setSearchQuery(String searchQuery) {
        // Takes effect on the next bind; no change notification is sent.
        this.searchQuery = searchQuery;
    }

    public void setItemClickListener(HotelsListFragment itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setHotels(List<PropertyWapi> hotels) {
        // Unlike the header setters, this sends no change notification, so the caller decides when
        // the list is redrawn.
        this.hotels = hotels;
    }

    public void setHostActivity(SearchHotelsResultsActivity triplingoApplication) {
        this.hostActivity = triplingoApplication;
    }
}
