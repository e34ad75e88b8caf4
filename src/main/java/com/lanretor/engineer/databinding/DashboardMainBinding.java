/*
 * Connects the dashboard_main layout to a DashboardSidePanel: the binding keeps typed references
 * to the layout's views and sends clicks on six RelativeLayouts to that panel's methods. The
 * static inflate and bind methods check the root view's tag and call the constructor, which maps
 * the views by slot, creates six numbered click callbacks and marks a full rebind.
 * executeBindings() then attaches the callbacks, and every click lands in
 * _internalCallbackOnClick, which picks the panel method by callback number and reads mView at
 * that moment. mDirtyFlags, guarded by synchronizing on the binding, is the state shared between
 * the setters and the rebind pass.
 */
package com.lanretor.engineer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanretor.engineer.BR;
import com.lanretor.engineer.R;

/**
 * Implementing the callback listener interface lets a single method, _internalCallbackOnClick,
 * serve all six click listeners, which are told apart by the number each was created with.
 */
public class DashboardMainBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings looks for no included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view that has an id but no binding tag to its slot in the bindings array; for
     * example R.id.linear goes to slot 7, which the constructor casts into the linear field. Slots
     * 7 to 22 come from here, after the seven tagged views in slots 0 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear, 7);
        sViewsWithIds.put(R.id.mainRL, 8);
        sViewsWithIds.put(R.id.mainTXT, 9);
        sViewsWithIds.put(R.id.ll1, 10);
        sViewsWithIds.put(R.id.reparation_progressLL, 11);
        sViewsWithIds.put(R.id.preparation_progress_img, 12);
        sViewsWithIds.put(R.id.order_progressLL, 13);
        sViewsWithIds.put(R.id.order_progress_img, 14);
        sViewsWithIds.put(R.id.ll2, 15);
        sViewsWithIds.put(R.id.insertOrderLL, 16);
        sViewsWithIds.put(R.id.insertOrder_img, 17);
        sViewsWithIds.put(R.id.addRepration, 18);
        sViewsWithIds.put(R.id.addRepration_img, 19);
        sViewsWithIds.put(R.id.ll3, 20);
        sViewsWithIds.put(R.id.exportXmlLL, 21);
        sViewsWithIds.put(R.id.exportXml_img, 22);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout addRepration;
    @NonNull
    public final android.widget.ImageView addReprationImg;
    @NonNull
    public final android.widget.ImageView exportXmlImg;
    @NonNull
    public final android.widget.LinearLayout exportXmlLL;
    @NonNull
    public final android.widget.ImageView insertOrderImg;
    @NonNull
    public final android.widget.LinearLayout insertOrderLL;
    @NonNull
    public final android.widget.LinearLayout linear;
    @NonNull
    public final android.widget.LinearLayout ll1;
    @NonNull
    public final android.widget.LinearLayout ll2;
    @NonNull
    public final android.widget.LinearLayout ll3;
    @NonNull
    public final android.widget.RelativeLayout locationRL;
    @NonNull
    public final android.widget.RelativeLayout mainRL;
    @NonNull
    public final android.widget.TextView mainTXT;
    @NonNull
    public final android.widget.RelativeLayout matiralsInwordRL;
    @NonNull
    public final android.widget.RelativeLayout matiralsOutwordRL;
    @NonNull
    public final android.widget.RelativeLayout menuRL;
    @NonNull
    public final android.widget.ImageView orderProgressImg;
    @NonNull
    public final android.widget.LinearLayout orderProgressLL;
    @NonNull
    public final android.widget.ImageView preparationProgressImg;
    @NonNull
    public final android.widget.LinearLayout reparationProgressLL;
    @NonNull
    private final android.widget.RelativeLayout notesRL;
    @NonNull
    private final android.widget.RelativeLayout logoutRL;
    @NonNull
    private final android.widget.ScrollView scrollView;
    // variables
    @Nullable
    private com.lanretor.engineer.Comman.DashboardSidePanel.DashboardSidePanel mView;
    /**
     * Bit 0x1 marks a changed mView and bit 0x2 a full invalidation, as the flag mapping at the
     * end lists. The -1L start sets every bit, but the constructor's invalidateAll() replaces it
     * with 0x2 before any pass.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * The 0 passed to the base class means no observable fields are watched. mapBindings fills 23
     * slots: the root ScrollView in 0, the six clickable RelativeLayouts in 1 to 6, and the
     * id-only views in 7 to 22. Each cast must match the view type in the layout, or a
     * ClassCastException is thrown.
     */
    public DashboardMainBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.addRepration = (android.widget.LinearLayout) bindings[18];
        this.addReprationImg = (android.widget.ImageView) bindings[19];
        this.exportXmlImg = (android.widget.ImageView) bindings[22];
        this.exportXmlLL = (android.widget.LinearLayout) bindings[21];
        this.insertOrderImg = (android.widget.ImageView) bindings[17];
        this.insertOrderLL = (android.widget.LinearLayout) bindings[16];
        this.linear = (android.widget.LinearLayout) bindings[7];
        this.ll1 = (android.widget.LinearLayout) bindings[10];
        this.ll2 = (android.widget.LinearLayout) bindings[15];
        this.ll3 = (android.widget.LinearLayout) bindings[20];
        this.locationRL = (android.widget.RelativeLayout) bindings[2];
        // Only the tagged views have their tag cleared after mapping; views found by id through
        // sViewsWithIds are left untouched.
        this.locationRL.setTag(null);
        this.mainRL = (android.widget.RelativeLayout) bindings[8];
        this.mainTXT = (android.widget.TextView) bindings[9];
        this.matiralsInwordRL = (android.widget.RelativeLayout) bindings[4];
        this.matiralsInwordRL.setTag(null);
        this.matiralsOutwordRL = (android.widget.RelativeLayout) bindings[3];
        this.matiralsOutwordRL.setTag(null);
        this.menuRL = (android.widget.RelativeLayout) bindings[1];
        this.menuRL.setTag(null);
        this.notesRL = (android.widget.RelativeLayout) bindings[5];
        this.notesRL.setTag(null);
        this.orderProgressImg = (android.widget.ImageView) bindings[14];
        this.orderProgressLL = (android.widget.LinearLayout) bindings[13];
        this.preparationProgressImg = (android.widget.ImageView) bindings[12];
        this.reparationProgressLL = (android.widget.LinearLayout) bindings[11];
        this.logoutRL = (android.widget.RelativeLayout) bindings[6];
        this.logoutRL.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Stores this binding on the root view so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Each callback passes its number to _internalCallbackOnClick; the numbers must stay in
        // step with the switch there and with the pairing in executeBindings().
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // This sets 0x2, the only bit executeBindings() checks, so the six click listeners are attached on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so a pending 0x1 is dropped. That loses nothing,
                // because executeBindings() does no work for 0x1.
                mDirtyFlags = 0x2L;
        }
        // Asks the base class to run executeBindings() on a later pass instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts here, including the 0x1 from setView, even though executeBindings() does
            // nothing for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than BR.view returns false and leaves the binding unchanged. An object of the
     * wrong type passed with BR.view fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.lanretor.engineer.Comman.DashboardSidePanel.DashboardSidePanel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only bit 0x1 is raised, and executeBindings() never reattaches listeners for it. The new value takes
     * effect because every click reads mView at the time of the click. Null is accepted and turns
     * the six clicks into no-ops.
     */
    public void setView(@Nullable com.lanretor.engineer.Comman.DashboardSidePanel.DashboardSidePanel View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding for BR.view that the property changed, before
        // the rebind is requested.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    /**
     * Returns the field as last set; it stays null until setView or setVariable with BR.view is
     * called.
     */
    @Nullable
    public com.lanretor.engineer.Comman.DashboardSidePanel.DashboardSidePanel getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can mark this binding dirty, so
        // false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags inside one lock means a setter that runs while views are
        // updated raises a fresh bit and gets its own pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanretor.engineer.Comman.DashboardSidePanel.DashboardSidePanel view = mView;
        // Pairing: menuRL gets callback 1, locationRL 2, matiralsOutwordRL 3, matiralsInwordRL 4,
        // notesRL 5, logoutRL 6. Traced: after the constructor the flags are 0x2, so the first
        // pass attaches all six.
        if ((dirtyFlags & 0x2L) != 0) {
            this.locationRL.setOnClickListener(mCallback2);
            this.matiralsInwordRL.setOnClickListener(mCallback4);
            this.matiralsOutwordRL.setOnClickListener(mCallback3);
            this.menuRL.setOnClickListener(mCallback1);
            this.notesRL.setOnClickListener(mCallback5);
            this.logoutRL.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number a callback was built with; a number outside 1 to 6 matches no
        // case and the click is dropped.
        switch(sourceId) {
            // Callback 1, attached to menuRL.
            case 1: {
                // localize variables for thread safety
                com.lanretor.engineer.Comman.DashboardSidePanel.DashboardSidePanel view = mView;
                // view != null
                boolean viewOpenMenuJavaLangObjectNull = false;

                viewOpenMenuJavaLangObjectNull = (view) != (null);
                if (viewOpenMenuJavaLangObjectNull) {
                    view.openMenu();
                }
                break;
            }
            // Callback 2, attached to locationRL.
            case 2: {
                // localize variables for thread safety
                com.lanretor.engineer.Comman.DashboardSidePanel.DashboardSidePanel view = mView;
                // view != null
                boolean viewOrderAndReparationsJavaLangObjectNull = false;

                viewOrderAndReparationsJavaLangObjectNull = (view) != (null);
                if (viewOrderAndReparationsJavaLangObjectNull) {
                    view.orderAndReparations();
                }
                break;
            }
            // Callback 3, attached to matiralsOutwordRL.
            case 3: {
                // localize variables for thread safety
                com.lanretor.engineer.Comman.DashboardSidePanel.DashboardSidePanel view = mView;
                // view != null
                boolean viewMatirialOutwordJavaLangObjectNull = false;

                viewMatirialOutwordJavaLangObjectNull = (view) != (null);
                if (viewMatirialOutwordJavaLangObjectNull) {
                    view.matirialOutword();
                }
                break;
            }
            // Callback 4, attached to matiralsInwordRL.
            case 4: {
                // localize variables for thread safety
                com.lanretor.engineer.Comman.DashboardSidePanel.DashboardSidePanel view = mView;
                // view != null
                boolean viewMatirialInwordJavaLangObjectNull = false;

                viewMatirialInwordJavaLangObjectNull = (view) != (null);
                if (viewMatirialInwordJavaLangObjectNull) {
                    view.matirialInword();
                }
                break;
            }
            // Callback 5, attached to notesRL.
            case 5: {
                // localize variables for thread safety
                com.lanretor.engineer.Comman.DashboardSidePanel.DashboardSidePanel view = mView;
                // view != null
                boolean viewRunnigNotesAndImagesJavaLangObjectNull = false;

                viewRunnigNotesAndImagesJavaLangObjectNull = (view) != (null);
                if (viewRunnigNotesAndImagesJavaLangObjectNull) {
                    view.runnigNotesAndImages();
                }
                break;
            }
            // Callback 6, attached to logoutRL.
            case 6: {
                // localize variables for thread safety
                com.lanretor.engineer.Comman.DashboardSidePanel.DashboardSidePanel view = mView;
                // view != null
                boolean viewLogoutJavaLangObjectNull = false;

                viewLogoutJavaLangObjectNull = (view) != (null);
                if (viewLogoutJavaLangObjectNull) {
                    view.logout();
                }
                break;
            }
        }
    }
    // util methods
    @NonNull
    public static DashboardMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DashboardMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.dashboard_main under root, attaching it only when
        // attachToRoot is true, and returns the binding for that layout.
        return android.databinding.DataBindingUtil.<DashboardMainBinding>inflate(inflater, R.layout.dashboard_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DashboardMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DashboardMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent and no attachment, the tree is returned unattached; bind() then checks
        // its tag before building the binding.
        return bind(inflater.inflate(R.layout.dashboard_main, null, false), bindingComponent);
    }
    @NonNull
    public static DashboardMainBinding bind(@NonNull android.view.View view) {
        // Uses DataBindingUtil's default component, like the inflate overloads that take no
        // component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DashboardMainBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying the exact tag string for this layout is accepted; any other tag,
        // null included, throws a RuntimeException naming the tag found.
        if (!"layout/dashboard_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DashboardMainBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
