/*
 * Callback given the clicked View and that item's position.
 */
package com.dornezo.triplingo.listeners;

import android.view.View;

public interface SuItemClickListener {
    void onItemClick(View view, int position);
}
