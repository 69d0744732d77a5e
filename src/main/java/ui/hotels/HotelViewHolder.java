/*
 * Plain holder wrapping a row view, used for both header and hotel rows.
 */
package ui.hotels;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class HotelViewHolder extends RecyclerView.ViewHolder {

    HotelViewHolder(View itemView) {
        super(itemView);
    }
}
