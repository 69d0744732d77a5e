/*
 * Rebuilds Parcelable objects from their marshalled bytes, either directly or from a byte-array
 * extra of an Intent.
 */
package parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import androidx.core.util.Preconditions;

public final class ParcelUtils {

    @NonNull
    public static <T extends Parcelable> T unmarshall(
            @NonNull byte[] data, @NonNull Parcelable.Creator<T> creator) {
        Preconditions.checkNotNull(creator);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(data, 0 /* offset */, data.length);
        // unmarshall leaves the read position at the end of the data, so it must be rewound before
        // the creator reads.
        parcel.setDataPosition(0 /* index */);
        T result = creator.createFromParcel(parcel);
        parcel.recycle();
        return result;
    }

    public static <T extends Parcelable> T getParcelableExtra(@NonNull Intent source, @NonNull
            String name, @NonNull Parcelable.Creator<T> creator) {
        byte[] data = source.getByteArrayExtra(name);
        // A missing extra gives null instead of being unmarshalled.
        if (null == data) {
            return null;
        }
        return unmarshall(data, creator);
    }

}
