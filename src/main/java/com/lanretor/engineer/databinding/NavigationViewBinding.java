/*
 * Connects the navigation drawer layout to a NavigationDrawerView so that taps on five rows call
 * that view's methods. The constructor pulls 16 views out of the inflated tree, keeps references
 * to them, builds five click listeners numbered 1 to 5 and calls invalidateAll. executeBindings
 * attaches those listeners to the rows once flag 0x2 is pending. Every click then comes back
 * through _internalCallbackOnClick, which reads mView at click time and does nothing while it is
 * null. mDirtyFlags, read and written while synchronized on this, is the state the setters share
 * with executeBindings.
 */
package com.lanretor.engineer.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretor.engineer.Comman.NavigationDrawer.NavigationDrawerView;
import com.lanretor.engineer.BR;
import com.lanretor.engineer.R;

/**
 * Implementing OnClickListener.Listener lets each OnClickListener built with this forward its
 * click, tagged with its own id, to _internalCallbackOnClick.
 */
public class NavigationViewBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding get fixed slots 6 to 15 here. Slots 0 to 5 hold the
        // root and the five clickable rows, which mapBindings finds by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativelayout, 6);
        sViewsWithIds.put(R.id.orederReparationIcon, 7);
        sViewsWithIds.put(R.id.orederReparationTV, 8);
        sViewsWithIds.put(R.id.matiralsIcon, 9);
        sViewsWithIds.put(R.id.matiralsTV, 10);
        sViewsWithIds.put(R.id.matiralsInwordIcon, 11);
        sViewsWithIds.put(R.id.matiralsInwordTV, 12);
        sViewsWithIds.put(R.id.editIcon, 13);
        sViewsWithIds.put(R.id.logoutIcon, 14);
        sViewsWithIds.put(R.id.logoutTV, 15);
    }
    // views
    @NonNull
    public final android.widget.ImageView editIcon;
    @NonNull
    public final android.widget.ImageView logoutIcon;
    @NonNull
    public final android.widget.TextView logoutTV;
    @NonNull
    public final android.widget.ImageView matiralsIcon;
    @NonNull
    public final android.widget.ImageView matiralsInwordIcon;
    @NonNull
    public final android.widget.TextView matiralsInwordTV;
    @NonNull
    public final android.widget.TextView matiralsTV;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    public final android.widget.ImageView orederReparationIcon;
    @NonNull
    public final android.widget.TextView orederReparationTV;
    @NonNull
    public final android.widget.LinearLayout relativelayout;
    @NonNull
    public final android.widget.RelativeLayout rlLogout;
    @NonNull
    public final android.widget.RelativeLayout rlMatirialsInword;
    @NonNull
    public final android.widget.RelativeLayout rlMatirialsOutwords;
    @NonNull
    public final android.widget.RelativeLayout rlOrderReparations;
    // variables
    @Nullable
    private NavigationDrawerView mView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public NavigationViewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 16 is the slot count, one more than the highest index used below (15), so adding a view
        // means changing this count and the casts below together.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.editIcon = (android.widget.ImageView) bindings[13];
        this.logoutIcon = (android.widget.ImageView) bindings[14];
        this.logoutTV = (android.widget.TextView) bindings[15];
        this.matiralsIcon = (android.widget.ImageView) bindings[9];
        this.matiralsInwordIcon = (android.widget.ImageView) bindings[11];
        this.matiralsInwordTV = (android.widget.TextView) bindings[12];
        this.matiralsTV = (android.widget.TextView) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once mapBindings has used it to find this view, and the same is done
        // for each of the five rows below.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.orederReparationIcon = (android.widget.ImageView) bindings[7];
        this.orederReparationTV = (android.widget.TextView) bindings[8];
        this.relativelayout = (android.widget.LinearLayout) bindings[6];
        this.rlLogout = (android.widget.RelativeLayout) bindings[5];
        this.rlLogout.setTag(null);
        this.rlMatirialsInword = (android.widget.RelativeLayout) bindings[3];
        this.rlMatirialsInword.setTag(null);
        this.rlMatirialsOutwords = (android.widget.RelativeLayout) bindings[2];
        this.rlMatirialsOutwords.setTag(null);
        this.rlOrderReparations = (android.widget.RelativeLayout) bindings[1];
        this.rlOrderReparations.setTag(null);
        // setRootTag records this binding on the root view so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 4);
        mCallback14 = new OnClickListener(this, 5);
        mCallback11 = new OnClickListener(this, 2);
        mCallback12 = new OnClickListener(this, 3);
        mCallback10 = new OnClickListener(this, 1);
        // Sets flag 0x2, so the first executeBindings pass attaches all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value and any pending 0x1.
                // Dropping 0x1 loses nothing because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending flag counts, so a setView call on its own (flag 0x1) reports pending
            // bindings even though the next pass changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.view is the only variable id accepted, the id that setView passes to
        // notifyPropertyChanged. Any other id returns false.
        if (BR.view == variableId) {
            // The cast throws ClassCastException when a non-null value of another type is passed
            // under BR.view. Null is accepted and clears mView.
            setView((NavigationDrawerView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable NavigationDrawerView View) {
        // Clicks read mView directly, so the new value governs the next click even before any
        // rebind runs.
        this.mView = View;
        synchronized(this) {
            // Flag 0x1 is recorded but executeBindings ignores it. The listeners never hold the
            // view, so they need no reattaching when it changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Nullable
    public NavigationDrawerView getView() {
        return mView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh flags for the next pass instead of having them erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NavigationDrawerView view = mView;
        // Only flag 0x2 from invalidateAll attaches listeners. After the constructor the flags are
        // 0x2, and 0x2 & 0x2 is non-zero. After setView alone they are 0x1, and 0x1 & 0x2 is 0, so
        // nothing is redone.
        if ((dirtyFlags & 0x2L) != 0) {
            // mboundView4 carries listener id 4, which calls runnigNotesAndImages.
            this.mboundView4.setOnClickListener(mCallback13);
            this.rlLogout.setOnClickListener(mCallback14);
            this.rlMatirialsInword.setOnClickListener(mCallback12);
            this.rlMatirialsOutwords.setOnClickListener(mCallback11);
            this.rlOrderReparations.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was created with in the constructor. Any
        // other id matches no case, and the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                NavigationDrawerView view = mView;

                // In every case a null view means the tap is dropped without error, so clicks
                // before setView, or after setView(null), do nothing.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.orderAndReparations();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                NavigationDrawerView view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.matirialOutword();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                NavigationDrawerView view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.matirialInword();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                NavigationDrawerView view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.runnigNotesAndImages();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                NavigationDrawerView view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.logout();
                }
                break;
            }
        }
    }
    @NonNull
    public static NavigationViewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NavigationViewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // A view whose tag is not exactly the navigation_view root tag, including a view with no
        // tag, is rejected with RuntimeException before any binding is built.
        if (!"layout/navigation_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NavigationViewBinding(component, view);
    }
    @NonNull
    public static NavigationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NavigationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // DataBindingUtil.inflate inflates the layout, adds it to root when attachToRoot is true,
        // and returns the binding for it.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.navigation_view, root, attachToRoot, component);
    }
    @NonNull
    public static NavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NavigationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // The layout is inflated with no parent and not attached, then passed through bind, so the
        // same tag check applies on this path.
        return bind(inflater.inflate(R.layout.navigation_view, null, false), component);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares zero observed fields, so no field-change event reaches this
        // binding, and returning false never requests a rebind.
        return false;
    }
}
