/*
 * Shows one hotel's room rates in a RecyclerView, one RoomRateCard per rate, bound with the
 * adapter's country and that rate's own currency code. setRates replaces the whole list and
 * redraws every row. When the context implements SuItemClickListener, a tap reports the card and
 * its current adapter position to it.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dornezo.triplingo.listeners.SuItemClickListener;
import com.dornezo.triplingo.rest.search_hotels.RateWapi;
import com.dornezo.triplingo.shared.model.AppCountry;

import java.util.ArrayList;
import java.util.List;

import ui.hotels.RoomRateCard;
import ui.hotels.RoomRateView;

/**
 * Room rates of one hotel, one RoomRateView row each. A tap is passed to the context when it is a
 * SuItemClickListener.
 */
public class RatesAdapter extends RecyclerView.Adapter<RatesAdapter.RateHolder> {

    private final Context context;
    private final AppCountry country;
    private List<RateWapi> rates = new ArrayList<>();

    public RatesAdapter(Context context, AppCountry country) {
        this.context = context;
        this.country = country;
    }

    public void setRates(List<RateWapi> rates) {
        // A null list becomes an empty one, so getItemCount and onBindViewHolder never see null.
        // The given list is kept by reference and not copied.
        this.rates = rates == null ? new ArrayList<>() : rates;
        notifyDataSetChanged();
    }

    public RateWapi getItem(int position) {
        return rates.get(position);
    }

    @Override
    public int getItemCount() {
        return rates.size();
    }

    @NonNull
    @Override
    public RateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RoomRateCard card = RoomRateView.create(parent.getContext());
        // These params make each card fill the list's width while its height follows its content.
        card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RateHolder holder = new RateHolder(card);
        if (context instanceof SuItemClickListener) {
            // The position is read at tap time, so it follows rows that moved since the holder was
            // created. It is RecyclerView.NO_POSITION (-1) for a holder no longer bound.
            card.setOnClickListener(v -> ((SuItemClickListener) context).onItemClick(v, holder.getBindingAdapterPosition()));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RateHolder holder, int position) {
        RateWapi rate = rates.get(position);
        ((RoomRateCard) holder.itemView).bind(rate, country, rate.getCurrencyCode());
    }

    static class RateHolder extends RecyclerView.ViewHolder {
        RateHolder(View itemView) {
            super(itemView);
        }
    }
}
