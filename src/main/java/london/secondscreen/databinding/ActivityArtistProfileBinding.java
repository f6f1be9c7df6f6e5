/*
 * Abstract binding for the artist profile layout. It keeps the layout's views as final fields and
 * holds one Artist variable whose setter the subclass provides. The static inflate overloads
 * funnel into ViewDataBinding.inflateInternal with R.layout.activity_artist_profile. The bind
 * overloads go to ViewDataBinding.bind with the same id, so both paths end with a ready subclass
 * instance. Overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and
 * pass it on.
 */
package london.secondscreen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the artist profile's views and bound variables. The fields are filled by the subclass from the mapped
 * view slots.
 */
public abstract class ActivityArtistProfileBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and never changes, so a reference held
     * by a caller stays valid for the binding's life.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.TextView bio;
    @NonNull
    public final android.widget.Button book;
    @NonNull
    public final android.widget.LinearLayout buttonsContainer;
    @NonNull
    public final android.widget.LinearLayout contentFrame;
    @NonNull
    public final android.widget.ImageButton facebook;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final london.secondscreen.widgets.SquareRelativeLayout imageContainer;
    @NonNull
    public final android.widget.ImageButton instagram;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.ImageButton twitter;
    @NonNull
    public final android.widget.ImageButton youtube;

    /**
     * Protected so the subclass setter can store the artist; nothing in this class reads it.
     */
    @Nullable
    protected london.secondscreen.model.Artist mArtist;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. The thirteen views must be passed in
     * parameter order, since each lands in the field of the same name.
     */
    protected ActivityArtistProfileBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar, android.widget.TextView bio, android.widget.Button book, android.widget.LinearLayout buttonsContainer, android.widget.LinearLayout contentFrame, android.widget.ImageButton facebook, android.widget.ImageView image, london.secondscreen.widgets.SquareRelativeLayout imageContainer, android.widget.ImageButton instagram, android.widget.TextView name, androidx.appcompat.widget.Toolbar toolbar, android.widget.ImageButton twitter, android.widget.ImageButton youtube) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bio = bio;
        this.book = book;
        this.buttonsContainer = buttonsContainer;
        this.contentFrame = contentFrame;
        this.facebook = facebook;
        this.image = image;
        this.imageContainer = imageContainer;
        this.instagram = instagram;
        this.name = name;
        this.toolbar = toolbar;
        this.twitter = twitter;
        this.youtube = youtube;
    }

    public abstract void setArtist(@Nullable london.secondscreen.model.Artist artist);

    /**
     * Uses the default binding component set through DataBindingUtil.
     */
    @NonNull
    public static ActivityArtistProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a non-null root and attachToRoot false, LayoutInflater uses root only for layout
     * params. With a null root, attachToRoot is ignored.
     */
    @NonNull
    @Deprecated
    public static ActivityArtistProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityArtistProfileBinding)androidx.databinding.ViewDataBinding.<ActivityArtistProfileBinding>inflateInternal(inflater, london.secondscreen.R.layout.activity_artist_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityArtistProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the root's XML layout_width and layout_height are not turned
     * into layout params until the view is added somewhere.
     */
    @NonNull
    @Deprecated
    public static ActivityArtistProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityArtistProfileBinding)androidx.databinding.ViewDataBinding.<ActivityArtistProfileBinding>inflateInternal(inflater, london.secondscreen.R.layout.activity_artist_profile, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from activity_artist_profile; the layout id picks the binding class.
     */
    public static ActivityArtistProfileBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The id passed here is the one DataBinderMapperImpl.getDataBinder switches on. There, a root
     * not tagged layout/activity_artist_profile_0 throws IllegalArgumentException.
     */
    @Deprecated
    public static ActivityArtistProfileBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityArtistProfileBinding)bind(bindingComponent, view, london.secondscreen.R.layout.activity_artist_profile);
    }

}
