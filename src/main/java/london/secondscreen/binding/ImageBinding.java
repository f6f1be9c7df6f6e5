/*
 * Shares one Picasso instance built on the application context and uses it to load URL strings or
 * content Uris into image views. Drawables and empty values are set directly without Picasso.
 */
package london.secondscreen.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import london.secondscreen.R;

/**
 * Loads images into views: the placeholder shows first, then the image from its URL.
 */
public class ImageBinding {

    private static Picasso sPicasso;
    private static Context sContext;

    /**
     * Rebuilds the Picasso instance only when the application context differs from the one it was
     * built on; otherwise every call reuses the cached one.
     */
    private static Picasso picasso(Context context) {
        Context application = context.getApplicationContext();
        if (sPicasso == null || sContext != application) {
            sContext = application;
            sPicasso = new Picasso.Builder(application).build();
        }
        return sPicasso;
    }

    /**
     * image is a URL, a content Uri or a Drawable; the placeholder may be null.
     */
    public static void loadImage(ImageView view, Object image, Drawable placeholder) {
        if (image instanceof Drawable) {
            view.setImageDrawable((Drawable) image);
            return;
        }
        // Covers null and any value whose toString is empty, such as an empty URL. In that case
        // the placeholder is shown, and it may itself be null.
        if (image == null || TextUtils.isEmpty(image.toString())) {
            view.setImageDrawable(placeholder);
            return;
        }
        // Any value that is not a Uri is loaded by its toString, so a URL string passes unchanged.
        RequestCreator request = image instanceof Uri ? picasso(view.getContext()).load((Uri) image)
                : picasso(view.getContext()).load(image.toString());
        if (placeholder != null) {
            request.placeholder(placeholder);
        }
        request.into(view);
    }

    public static void loadUserImage(ImageView view, String url) {
        loadImage(view, url, view.getContext().getResources().getDrawable(R.drawable.placeholder, null));
    }
}
