/*
 * Binds an Artist to the artist profile screen. The name goes into its text view, each of the five
 * link buttons (book, twitter, facebook, youtube, instagram) is hidden when its URL is empty, and
 * brandable fonts are set on the bio, book and name views. The mDirtyFlags field links the setters
 * to executeBindings: bit 0x1 means the artist changed and bit 0x2 means a full refresh. setArtist
 * and invalidateAll set bits under the object lock and ask for a rebind. executeBindings takes and
 * clears the bits under the same lock, then updates the views from that snapshot.
 */
package london.secondscreen.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import london.secondscreen.BR;
import london.secondscreen.R;

@SuppressWarnings("unchecked")
public class ActivityArtistProfileBindingImpl extends ActivityArtistProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots 13 to 18 of the 19-slot
        // bindings array. Slots 0 to 12 hold the views captured for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.content_frame, 15);
        sViewsWithIds.put(R.id.image_container, 16);
        sViewsWithIds.put(R.id.image, 17);
        sViewsWithIds.put(R.id.buttons_container, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    /**
     * view6, view8, view10 and view12 take the visibility of the facebook, twitter, instagram and
     * youtube buttons respectively. The book button has no such separator.
     */
    @NonNull
    private final android.view.View view10;
    @NonNull
    private final android.view.View view12;
    @NonNull
    private final android.view.View view6;
    @NonNull
    private final android.view.View view8;

    /**
     * mapBindings walks the inflated root and fills 19 slots, using sViewsWithIds for the id-only
     * views. The private constructor then casts each slot to its view type.
     */
    public ActivityArtistProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityArtistProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (london.secondscreen.widgets.SquareRelativeLayout) bindings[16]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[11]
            );
        // The tag on each captured view is cleared. invalidateAll at the end replaces the all-ones
        // initial mDirtyFlags with 0x2, so the first bind sets the fonts and, with mArtist still
        // null, hides every link and leaves the name empty.
        this.bio.setTag(null);
        this.book.setTag(null);
        this.facebook.setTag(null);
        this.instagram.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.view10 = (android.view.View) bindings[10];
        this.view10.setTag(null);
        this.view12 = (android.view.View) bindings[12];
        this.view12.setTag(null);
        this.view6 = (android.view.View) bindings[6];
        this.view6.setTag(null);
        this.view8 = (android.view.View) bindings[8];
        this.view8.setTag(null);
        this.name.setTag(null);
        this.twitter.setTag(null);
        this.youtube.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only 0x2 is set, yet executeBindings tests the artist views with mask 0x3. Since 0x2 & 0x3 =
     * 0x2, this refreshes both the fonts and every value taken from the artist.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is left, that is, from a setter call until executeBindings
     * has taken the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * For BR.artist the value is cast to Artist, so an object of another type throws
     * ClassCastException. Null passes the cast and clears the artist.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout has no such variable.
        if (BR.artist == variableId) {
            setArtist((london.secondscreen.model.Artist) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only 0x1, so the next bind updates the name and link visibility but leaves the fonts
     * alone. notifyPropertyChanged tells observers of this binding that the artist property
     * changed.
     */
    @Override
    public void setArtist(@Nullable london.secondscreen.model.Artist Artist) {
        this.mArtist = Artist;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.artist);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (local field count 0), so field changes never trigger a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are taken and zeroed in one locked step. A setter call made during this pass
     * therefore sets fresh bits and requests another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bookURL = null;
        int bookURLVisibility = 0;
        int twitterURLVisibility = 0;
        int facebookURLVisibility = 0;
        int youtubeURLVisibility = 0;
        boolean bookURLEmpty = false;
        java.lang.String twitterURL = null;
        java.lang.String instagramURL = null;
        java.lang.String facebookURL = null;
        int instagramURLVisibility = 0;
        java.lang.String youtubeURL = null;
        boolean youtubeURLEmpty = false;
        boolean instagramURLEmpty = false;
        boolean twitterURLEmpty = false;
        boolean facebookURLEmpty = false;
        final london.secondscreen.model.Artist artist = mArtist;
        java.lang.String name = null;

        // With a null artist every URL stays null, and TextUtils.isEmpty counts null as empty, so
        // all five links and their separators become GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (artist != null) {
                    // read artist.bookURL
                    bookURL = artist.getBookURL();
                    // read artist.twitterURL
                    twitterURL = artist.getTwitterURL();
                    // read artist.instagramURL
                    instagramURL = artist.getInstagramURL();
                    // read artist.facebookURL
                    facebookURL = artist.getFacebookURL();
                    // read artist.name
                    name = artist.getName();
                    // read artist.youtubeURL
                    youtubeURL = artist.getYoutubeURL();
                }


                // read TextUtils.isEmpty(bookURL)
                bookURLEmpty = TextUtils.isEmpty(bookURL);
                // read TextUtils.isEmpty(twitterURL)
                twitterURLEmpty = TextUtils.isEmpty(twitterURL);
                // read TextUtils.isEmpty(facebookURL)
                facebookURLEmpty = TextUtils.isEmpty(facebookURL);
                // read TextUtils.isEmpty(youtubeURL)
                youtubeURLEmpty = TextUtils.isEmpty(youtubeURL);
                // read TextUtils.isEmpty(instagramURL)
                instagramURLEmpty = TextUtils.isEmpty(instagramURL);
            // These bits record, in the local copy only, the branch taken for each URL: 0x4/0x8
            // book shown/hidden, 0x10/0x20 facebook, 0x40/0x80 instagram, 0x100/0x200 youtube,
            // 0x400/0x800 twitter. For example, an empty bookURL sets 0x8.
            if((dirtyFlags & 0x3L) != 0) {
                if(bookURLEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(twitterURLEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(facebookURLEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(youtubeURLEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(instagramURLEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // a link and its separator are hidden when its URL is empty
                bookURLVisibility = ((bookURLEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                twitterURLVisibility = ((twitterURLEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                facebookURLVisibility = ((facebookURLEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                youtubeURLVisibility = ((youtubeURLEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                instagramURLVisibility = ((instagramURLEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Fonts come from string resources and are applied only when 0x2 is set. After
        // construction, only invalidateAll sets that bit.
        if ((dirtyFlags & 0x2L) != 0) {
            london.secondscreen.binding.FontBinding.setFont(this.bio, this.bio.getResources().getString(R.string.brandable_font_light));
            london.secondscreen.binding.FontBinding.setFont(this.book, this.book.getResources().getString(R.string.brandable_font_bold));
            london.secondscreen.binding.FontBinding.setFont(this.name, this.name.getResources().getString(R.string.brandable_font_bold));
        }
        // Example: an artist with only a twitterURL makes twitter and view8 VISIBLE, and makes
        // book, facebook, instagram, youtube and their separators GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.book.setVisibility(bookURLVisibility);
            this.facebook.setVisibility(facebookURLVisibility);
            this.instagram.setVisibility(instagramURLVisibility);
            this.view10.setVisibility(instagramURLVisibility);
            this.view12.setVisibility(youtubeURLVisibility);
            this.view6.setVisibility(facebookURLVisibility);
            this.view8.setVisibility(twitterURLVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, name);
            this.twitter.setVisibility(twitterURLVisibility);
            this.youtube.setVisibility(youtubeURLVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
