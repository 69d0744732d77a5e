/*
 * Supplies a ViewPager with one page per media entry. Each page is an inflated image layout whose
 * ImageView Coil fills asynchronously from that entry's media link, showing a placeholder until
 * the image arrives and then cross-fading it in. instantiateItem adds each page to the container
 * and destroyItem removes it. The page view itself is the key object, which is why
 * isViewFromObject compares by identity. A click listener, if one has been set, is attached to
 * pages as they are created.
 */
package ui.hotels;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.dornezo.triplingo.R;
import com.dornezo.triplingo.rest.search_hotels.MediaWapi;

import java.util.List;

public class HotelImagePagerAdapter extends PagerAdapter {
    private final LayoutInflater inflater;
    private final List<MediaWapi> media;
    /**
     * Read only in instantiateItem, so setting it affects pages created afterwards, not pages
     * already on screen.
     */
    private View.OnClickListener itemClickListener;
    private final Context context;

    public HotelImagePagerAdapter(Context context, List<MediaWapi> media) {
        this.context = context;
        this.media = media;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The list is the caller's own reference, so its size at the moment of the call is the
        // page count.
        return media.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull final ViewGroup container, int position) {
        // The view is not attached here because it is added to the container explicitly further
        // down.
        final View itemView = inflater.inflate(R.layout.image_pager_item, container, false);
        if (itemClickListener != null) {
            itemView.setOnClickListener(itemClickListener);
        }

        ImageView imageView = itemView.findViewById(R.id.imageView);

        coil.request.ImageRequest request = new coil.request.ImageRequest.Builder(context)
                .data(media.get(position).getMediaLink())
                .placeholder(R.drawable.hotel_placeholder)
                .crossfade(true)
                .target(imageView)
                .build();

        // enqueue returns at once; the image is loaded in the background and delivered into
        // imageView as the target.
        coil.Coil.imageLoader(context).enqueue(request);

        container.addView(itemView);

        // This same view comes back as the key object in isViewFromObject and destroyItem.
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        container.removeView((LinearLayout) object);
    }

    public void setOnItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
