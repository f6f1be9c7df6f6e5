/*
 * Builds a full-screen black pager of photos in code and opens it at the requested index. The
 * photo URLs come from the "photos" extra, a parcelable list of categories whose icons are the
 * images. Without that extra they come from the "urls" string list that start fills. Only the
 * photos path also gives each page a transition name for the shared-element animation. Each page
 * is a plain image view loaded through ImageBinding.
 */
package london.secondscreen.ui.photo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import london.secondscreen.binding.ImageBinding;
import london.secondscreen.model.Category;

/**
 * Shows photos full size, starting at "index": the categories in "photos", or the image URLs in "urls".
 */
public class PhotoViewActivity extends AppCompatActivity {

    /**
     * Filled once in onCreate before the pager is built; the pager's adapter reads both lists.
     */
    private final ArrayList<String> mUrls = new ArrayList<>();
    /**
     * Kept in the same order as mUrls, but left empty when the URLs come from "urls".
     */
    private final ArrayList<String> mTransitionNames = new ArrayList<>();

    public static void start(Context context, ArrayList<String> urls, int index) {
        context.startActivity(new Intent(context, PhotoViewActivity.class)
                .putStringArrayListExtra("urls", urls)
                .putExtra("index", index));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<Category> photos = getIntent().getParcelableArrayListExtra("photos");
        // Category photos take priority when both extras are present.
        if (photos != null) {
            for (Category photo : photos) {
                mUrls.add(photo.getIcon());
                // The name CategoryFragment gives the shared-element animation.
                mTransitionNames.add("trans_" + photo.getId());
            }
        } else if (getIntent().getStringArrayListExtra("urls") != null) {
            mUrls.addAll(getIntent().getStringArrayListExtra("urls"));
        }

        ViewPager2 pager = new ViewPager2(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ImageView image = (ImageView) holder.itemView;
                // Cleared on pages without a name so that a recycled view does not keep the name
                // of an earlier page.
                image.setTransitionName(position < mTransitionNames.size() ? mTransitionNames.get(position) : null);
                // No placeholder drawable is passed for full-size photos.
                ImageBinding.loadImage(image, mUrls.get(position), null);
            }

            @Override
            public int getItemCount() {
                return mUrls.size();
            }
        });
        // Set after the adapter so the pager has pages to move to; false jumps straight there
        // without scrolling through the pages before it.
        pager.setCurrentItem(getIntent().getIntExtra("index", 0), false);
        setContentView(pager);
    }
}
