package app.trip.views;

import android.content.Context;

import com.dornezo.triplingo.shared.model.AppCountry;

import java.util.LinkedHashMap;

/**
 * Builds the traveler forms of the traveler information screen.
 */
public final class TravelerFormFactory {

    private TravelerFormFactory() {
    }

    /** index is the traveler's number as shown, starting at 1. */
    public static TravelerForm createTravelerForm(Context context, AppCountry appCountry, LinkedHashMap<String, String> prefixes, int index) {
        return new TravelerForm(context, prefixes, index);
    }
}
