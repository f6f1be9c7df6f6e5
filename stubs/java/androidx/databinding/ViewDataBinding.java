// Stand-in replacement of the androidx data-binding runtime (not served by any registry here),
// written from its callers: the generated-style *Binding / *BindingImpl classes of the app.
package androidx.databinding;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

/**
 * Base class of every binding. It finds the bound views of a processed layout
 * ({@link #mapBindings}), observes the objects the subclass registers in its local-field slots
 * ({@link #updateRegistration}) and runs the subclass's {@link #executeBindings()} once per batch
 * of changes, posted on the main looper ({@link #requestRebind()}).
 */
public abstract class ViewDataBinding extends BaseObservable {

    /** View-tag key under which a bound root keeps its binding (any id with a high byte >= 2 is allowed). */
    static final int BINDING_TAG_KEY = 0x7fffdb01;

    private static final String ROOT_TAG_PREFIX = "layout/";
    private static final String BOUND_TAG_PREFIX = "binding_";

    private final View mRoot;
    private final Handler mMainHandler;
    private final Slot[] mSlots;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mRebindPosted = false;
            }
            // This stub runs the bindings even while the root is detached from its window;
            // androidx waits until the root is attached again before rebinding.
            executePendingBindings();
        }
    };
    private boolean mRebindPosted;
    private boolean mExecuting;

    /**
     * This stub checks nothing about the calling thread, unlike androidx, which throws
     * IllegalStateException when a binding is created on a thread without a looper.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mSlots = new Slot[localFieldCount];
        mMainHandler = new Handler(Looper.getMainLooper());
    }

    // ---------------------------------------------------------------- subclass contract

    public abstract boolean setVariable(int variableId, Object value);

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract void executeBindings();

    /**
     * Called when the object registered in slot {@code localFieldId} reports a change of property
     * {@code fieldId} (0 for "everything" and for map changes). Returns true to ask for a rebind.
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    // ---------------------------------------------------------------- public API

    /** The outermost view of the bound layout. */
    public View getRoot() {
        return mRoot;
    }

    /** Runs the pending bindings now, on the calling thread (which should be the main thread). */
    public void executePendingBindings() {
        if (mExecuting) {
            // Asked again from inside executeBindings(): do it on the next pass instead.
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        // androidx also notifies its OnRebindCallbacks around executeBindings, and they can cancel
        // the pass; this stub has no such callbacks.
        mExecuting = true;
        try {
            executeBindings();
        } finally {
            mExecuting = false;
        }
    }

    // ---------------------------------------------------------------- rebinding

    /** Posts one {@link #executePendingBindings()} on the main looper unless one is already posted. */
    protected void requestRebind() {
        synchronized (this) {
            if (mRebindPosted) {
                return;
            }
            mRebindPosted = true;
        }
        // This stub always posts through a Handler; androidx posts a Choreographer frame callback
        // on API 16 and later, and skips the rebind while its lifecycle owner is not started.
        mMainHandler.post(mRebindRunnable);
    }

    // ---------------------------------------------------------------- observation slots

    /** Observes {@code observable} in slot {@code localFieldId}; returns true when the slot changed. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        if (observable == null) {
            return unregisterFrom(localFieldId);
        }
        Slot current = mSlots[localFieldId];
        if (current != null && current.target == observable) {
            return false;
        }
        unregisterFrom(localFieldId);
        Slot slot = new PropertySlot(this, localFieldId, observable);
        mSlots[localFieldId] = slot;
        slot.attach();
        return true;
    }

    /** Observes {@code map} in slot {@code localFieldId}; returns true when the slot changed. */
    protected boolean updateRegistration(int localFieldId, ObservableMap<?, ?> map) {
        if (map == null) {
            return unregisterFrom(localFieldId);
        }
        Slot current = mSlots[localFieldId];
        if (current != null && current.target == map) {
            return false;
        }
        unregisterFrom(localFieldId);
        Slot slot = new MapSlot(this, localFieldId, map);
        mSlots[localFieldId] = slot;
        slot.attach();
        return true;
    }

    private boolean unregisterFrom(int localFieldId) {
        Slot slot = mSlots[localFieldId];
        if (slot == null) {
            return false;
        }
        mSlots[localFieldId] = null;
        slot.detach();
        return true;
    }

    private void onSlotChanged(int localFieldId, Object sender, int fieldId) {
        if (onFieldChange(localFieldId, sender, fieldId)) {
            requestRebind();
        }
    }

    /**
     * One registration. It holds its binding weakly, so a long-lived observable (a view model)
     * does not keep dead rows alive; a callback that finds the binding gone unregisters itself.
     */
    private abstract static class Slot {
        final WeakReference<ViewDataBinding> owner;
        final int localFieldId;
        final Object target;

        Slot(ViewDataBinding owner, int localFieldId, Object target) {
            this.owner = new WeakReference<>(owner);
            this.localFieldId = localFieldId;
            this.target = target;
        }

        abstract void attach();

        abstract void detach();

        void changed(Object sender, int fieldId) {
            ViewDataBinding binding = owner.get();
            if (binding == null) {
                detach();
                return;
            }
            if (sender == target && binding.mSlots[localFieldId] == this) {
                binding.onSlotChanged(localFieldId, sender, fieldId);
            }
        }
    }

    private static final class PropertySlot extends Slot {
        private final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changed(sender, propertyId);
            }
        };

        PropertySlot(ViewDataBinding owner, int localFieldId, Observable target) {
            super(owner, localFieldId, target);
        }

        @Override
        void attach() {
            ((Observable) target).addOnPropertyChangedCallback(callback);
        }

        @Override
        void detach() {
            ((Observable) target).removeOnPropertyChangedCallback(callback);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final class MapSlot extends Slot {
        private final ObservableMap.OnMapChangedCallback callback = new ObservableMap.OnMapChangedCallback() {
            @Override
            public void onMapChanged(ObservableMap sender, Object key) {
                changed(sender, 0);
            }
        };

        MapSlot(ViewDataBinding owner, int localFieldId, ObservableMap<?, ?> target) {
            super(owner, localFieldId, target);
        }

        @Override
        void attach() {
            ((ObservableMap) target).addOnMapChangedCallback(callback);
        }

        @Override
        void detach() {
            ((ObservableMap) target).removeOnMapChangedCallback(callback);
        }
    }

    // ---------------------------------------------------------------- view mapping

    /** Marks {@code view} as the root of this binding, so {@link DataBindingUtil#getBinding} finds it. */
    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object binding = view.getTag(BINDING_TAG_KEY);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    /**
     * Walks the processed layout under {@code root} and returns its views by slot: the root
     * (tag {@code layout/<name>_N}) at N, each view tagged {@code binding_N} at N, and each view
     * whose id is a key of {@code viewsWithIds} at the mapped slot when that slot is still empty.
     * Sub-trees that already belong to another binding are skipped. Included layouts are not
     * supported (no caller has any).
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        collect(root, true, bindings, viewsWithIds);
        return bindings;
    }

    private static void collect(View view, boolean isRoot, Object[] bindings, SparseIntArray viewsWithIds) {
        if (getBinding(view) != null) {
            return;
        }
        boolean placed = false;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String text = (String) tag;
            int slot = -1;
            if (isRoot && text.startsWith(ROOT_TAG_PREFIX)) {
                slot = parseSlot(text, text.lastIndexOf('_') + 1);
            } else if (text.startsWith(BOUND_TAG_PREFIX)) {
                slot = parseSlot(text, BOUND_TAG_PREFIX.length());
            }
            // A slot number past the end of the array is ignored in this stub, whereas androidx
            // indexes the array directly and throws.
            if (slot >= 0 && slot < bindings.length) {
                if (bindings[slot] == null) {
                    bindings[slot] = view;
                }
                placed = true;
            }
        }
        if (!placed && viewsWithIds != null) {
            int id = view.getId();
            if (id > 0) {
                int slot = viewsWithIds.get(id, -1);
                if (slot >= 0 && slot < bindings.length && bindings[slot] == null) {
                    bindings[slot] = view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), false, bindings, viewsWithIds);
            }
        }
    }

    private static int parseSlot(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Type of the generated {@code sIncludes} fields; every caller passes null. */
    public static class IncludedLayouts {
    }

    // ---------------------------------------------------------------- inflating and binding

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
                                                                   ViewGroup parent, boolean attachToParent,
                                                                   Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, asComponent(bindingComponent));
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(asComponent(bindingComponent), view, layoutId);
    }

    /**
     * A non-null object that is not a DataBindingComponent throws ClassCastException here;
     * androidx checks the type first and throws IllegalArgumentException.
     */
    private static DataBindingComponent asComponent(Object bindingComponent) {
        return (DataBindingComponent) bindingComponent;
    }

    // ---------------------------------------------------------------- helpers used by generated code

    protected static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    protected static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    protected static long safeUnbox(Long value) {
        return value == null ? 0L : value;
    }

    /** {@code list.get(index)}, or null when the list is null or the index is out of range. */
    protected static <T> T getFromList(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    /** {@code map.put(key, value)} unless the map is null (two-way binding writes). */
    protected static <K, T> void setTo(Map<K, T> map, K key, T value) {
        if (map != null) {
            map.put(key, value);
        }
    }

    /**
     * Context.getColor exists only from API 23, and Context.getDrawable below only from API 21;
     * androidx falls back to the Resources methods on older releases.
     */
    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static Drawable getDrawableFromResource(View view, int resourceId) {
        return view.getContext().getDrawable(resourceId);
    }
}
