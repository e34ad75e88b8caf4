/*
 * Binds a list screen's views and wires two floating action buttons to a MaterialInWordView. Apart
 * from the included topbar, nothing is observed and no text is bound. executeBindings only
 * attaches the two click listeners on a full refresh, then runs the topbar's bindings. Clicks
 * reach _internalCallbackOnClick, which calls addMatirialInWord or dowunload on whichever view is
 * set at that moment. Instances come from inflate or bind, which require the layout's root tag,
 * and the constructor ends with invalidateAll to trigger the first pass.
 */
package com.lanretor.engineer.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.lanretor.engineer.Activites.MatirialInword.View.MaterialInWordView;
import com.lanretor.engineer.BR;
import com.lanretor.engineer.R;

/**
 * Also acts as the listener behind both button callbacks, so every click ends in
 * _internalCallbackOnClick.
 */
public class ActivityMatirialInwordBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 11 slots match the array size passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The view at index 1 (mboundView1) holds the topbar include, whose binding is stored at
        // index 4.
        sIncludes.setIncludes(1, new String[] {"topbar"},
            new int[] {4}, new int[] {R.layout.topbar});
        // Views the layout names only by id, mapped to array indices 5-10 for the public layout
        // fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainRL, 5);
        sViewsWithIds.put(R.id.searchRL, 6);
        sViewsWithIds.put(R.id.searchView, 7);
        sViewsWithIds.put(R.id.matirialInWordRecycleView, 8);
        sViewsWithIds.put(R.id.noDataTV, 9);
        sViewsWithIds.put(R.id.menu_yellow, 10);
    }

    /**
     * Clicking it calls mView.addMatirialInWord() through mCallback1.
     */
    @NonNull
    public final FloatingActionButton addCustomerFab;
    /**
     * Clicking it calls mView.dowunload() through mCallback2.
     */
    @NonNull
    public final FloatingActionButton dowunloadFab;
    @NonNull
    public final RelativeLayout mainRL;
    @NonNull
    public final RecyclerView matirialInWordRecycleView;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    public final FloatingActionMenu menuYellow;
    @NonNull
    public final TextView noDataTV;
    @NonNull
    public final RelativeLayout searchRL;
    @NonNull
    public final SearchView searchView;
    /**
     * Binding of the included top bar, taken from index 4. Invalidation, pending checks and
     * execution are passed on to it from this binding.
     */
    @Nullable
    public final TopbarBinding topbar;
    // variables
    @Nullable
    private MaterialInWordView mView;

    /**
     * Bits: 0x1 topbar, 0x2 view, 0x4 full refresh. Every access is under synchronized(this). The
     * initial -1 is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    // Dispatches a change of an observed field to its handler
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the topbar, is observed, matching the count of 1 passed to super in the
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeTopbar((com.lanretor.engineer.databinding.TopbarBinding) object, fieldId);
        }
        // Any other slot id reports no change.
        return false;
    }
    private boolean onChangeTopbar(TopbarBinding Topbar, int fieldId) {
        // Only fieldId BR._all sets bit 0x1; no mask in executeBindings() checks that bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Attaches the click listeners on the first binding pass
    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so bits set during the pass are kept
        // for a later one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanretor.engineer.Activites.MatirialInword.View.MaterialInWordView view = mView;
        // Only a full refresh (0x4) attaches listeners. Passes caused by setView (0x2) or the
        // topbar (0x1) skip this block.
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback1 carries source id 1, so this button's click calls addMatirialInWord().
            this.addCustomerFab.setOnClickListener(mCallback1);
            // mCallback2 carries source id 2, so this button's click calls dowunload().
            this.dowunloadFab.setOnClickListener(mCallback2);
        }
        // Runs the included topbar's pending bindings on every pass.
        executeBindingsOn(topbar);
    }

    /**
     * sourceId is the id given when mCallback1 (1) and mCallback2 (2) were built. The clicked View
     * argument is not used, and any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            switch(sourceId) {
                case 1: {
                    // mView.addMatirialInWord()

                            com.lanretor.engineer.Activites.MatirialInword.View.MaterialInWordView mView = this.mView;

                            // Reading the field at click time lets setView swap or clear the
                            // receiver without a rebind. With no view set, the click is ignored.
                            boolean moduleMViewNull = (mView) != (null);
                            if (moduleMViewNull) {

                                    mView.addMatirialInWord();
                            }
                    break;
                }
                case 2: {
                    // mView.dowunload()

                            com.lanretor.engineer.Activites.MatirialInword.View.MaterialInWordView mView = this.mView;

                            // Same null check as for the add button.
                            boolean moduleMViewNull = (mView) != (null);
                            if (moduleMViewNull) {

                                    mView.dowunload();
                            }
                    break;
                }
            }
    }

    /**
     * Bit 0x2 is not in the mask executeBindings() checks. Setting a view only notifies BR.view
     * observers and schedules a pass that attaches nothing new.
     */
    public void setView(@Nullable MaterialInWordView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Nullable
    public MaterialInWordView getView() {
        return mView;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits; 0x4 is the only bit executeBindings() acts on.
                mDirtyFlags = 0x4L;
        }
        // The topbar is invalidated too, so the included layout also rebinds fully on the next
        // pass.
        topbar.invalidateAll();
        requestRebind();
    }

    /**
     * True while any bit is set, or while the topbar has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.view is accepted; other ids return false. A value of the wrong type fails at the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((MaterialInWordView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @NonNull
    public static ActivityMatirialInwordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMatirialInwordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil, which creates the binding for
        // this layout id.
        return android.databinding.DataBindingUtil.<ActivityMatirialInwordBinding>inflate(inflater, R.layout.activity_matirial_inword, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMatirialInwordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMatirialInwordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and wraps the root through bind.
        return bind(inflater.inflate(R.layout.activity_matirial_inword, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMatirialInwordBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMatirialInwordBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root marker, so a view from another
        // layout cannot be wrapped by this class.
        if (!"layout/activity_matirial_inword_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMatirialInwordBinding(bindingComponent, view);
    }

    public ActivityMatirialInwordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the number of observable slots, matching localFieldId 0 in onFieldChange().
        super(bindingComponent, root, 1);
        // Fills an 11-slot array: 0-3 are tagged views, 4 is the topbar binding, and 5-10 are the
        // views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.addCustomerFab = (com.github.clans.fab.FloatingActionButton) bindings[2];
        // Only views reached through binding tags get setTag(null). The views found by id are left
        // as they are.
        this.addCustomerFab.setTag(null);
        this.dowunloadFab = (com.github.clans.fab.FloatingActionButton) bindings[3];
        this.dowunloadFab.setTag(null);
        this.mainRL = (android.widget.RelativeLayout) bindings[5];
        this.matirialInWordRecycleView = (android.support.v7.widget.RecyclerView) bindings[8];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.menuYellow = (com.github.clans.fab.FloatingActionMenu) bindings[10];
        this.noDataTV = (android.widget.TextView) bindings[9];
        this.searchRL = (android.widget.RelativeLayout) bindings[6];
        this.searchView = (android.support.v7.widget.SearchView) bindings[7];
        this.topbar = (TopbarBinding) bindings[4];
        // Registers the topbar as a child binding of this one.
        setContainedBinding(this.topbar);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Created before invalidateAll, whose 0x4 bit is what attaches them in executeBindings().
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Ends construction with a full refresh so the first executeBindings() attaches both
        // button listeners.
        invalidateAll();
    }
    /**
     * Assigned in the constructor with source id 2 and attached to dowunloadFab on a full refresh.
     */
    private final @android.support.annotation.Nullable android.view.View.OnClickListener mCallback2;
    private final @android.support.annotation.Nullable android.view.View.OnClickListener mCallback1;
}
