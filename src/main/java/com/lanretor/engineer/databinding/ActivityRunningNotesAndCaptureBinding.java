/*
 * Connects the running-notes layout to its views and to a RunningNotesView. The constructor
 * resolves the views from the inflated tree, and the static inflate and bind helpers check the
 * root's layout tag before constructing. A single click listener on addCustomerFab forwards taps
 * to the current view's addNotes(). invalidateAll(), setView() and topbar changes raise bits in
 * mDirtyFlags under the object's lock; executeBindings() takes and clears those bits. The included
 * topbar binding is invalidated, checked for pending work and rebound together with this one.
 */
package com.lanretor.engineer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretor.engineer.Activites.RunningNotesAndCapture.View.RunningNotesView;
import com.lanretor.engineer.BR;
import com.lanretor.engineer.R;

/**
 * Implementing the Listener side lets mCallback4 route clicks back into _internalCallbackOnClick
 * with its source id.
 */
public class ActivityRunningNotesAndCaptureBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots, one per entry in the bindings array that mapBindings fills. The entry for
        // index 1 puts the topbar include inside mboundView1, at slot 3, inflated from
        // R.layout.topbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
                new String[] {"topbar"},
                new int[] {3},
                new int[] {R.layout.topbar});
        // Views found by id get slots 4 to 9, and the constructor leaves their tags as they are.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainRL, 4);
        sViewsWithIds.put(R.id.searchRL, 5);
        sViewsWithIds.put(R.id.searchView, 6);
        sViewsWithIds.put(R.id.notesRecycler, 7);
        sViewsWithIds.put(R.id.noDataTV, 8);
        sViewsWithIds.put(R.id.menu_yellow, 9);
    }
    // views
    @NonNull
    public final com.github.clans.fab.FloatingActionButton addCustomerFab;
    @NonNull
    public final RelativeLayout mainRL;
    @NonNull
    public final com.github.clans.fab.FloatingActionMenu menuYellow;
    @NonNull
    public final TextView noDataTV;
    @NonNull
    public final RecyclerView notesRecycler;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    public final RelativeLayout searchRL;
    @NonNull
    public final SearchView searchView;
    @Nullable
    public final TopbarBinding topbar;
    // variables
    @Nullable
    private RunningNotesView mView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;


    public ActivityRunningNotesAndCaptureBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the count of locally observed fields. Only field 0, the topbar, is
        // handled in onFieldChange(int, Object, int).
        super(bindingComponent, root, 1);
        // The length 10 agrees with sIncludes, and each cast below depends on the slot numbers set
        // in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.addCustomerFab = (com.github.clans.fab.FloatingActionButton) bindings[2];
        this.addCustomerFab.setTag(null);
        this.mainRL = (RelativeLayout) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.menuYellow = (com.github.clans.fab.FloatingActionMenu) bindings[9];
        this.noDataTV = (TextView) bindings[8];
        this.notesRecycler = (RecyclerView) bindings[7];
        this.searchRL = (RelativeLayout) bindings[5];
        this.searchView = (SearchView) bindings[6];
        this.topbar = (TopbarBinding) bindings[3];
        // Registering the topbar as a contained binding makes its changes arrive in onFieldChange
        // as local field 0.
        setContainedBinding(this.topbar);
        setRootTag(root);
        // listeners
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // This runs after every field is assigned. It replaces the all-ones initial value of
        // mDirtyFlags with 0x4, so the first executeBindings() attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending bits are replaced by 0x4, the only bit
                // that executeBindings() tests.
                mDirtyFlags = 0x4L;
        }
        // The topbar is invalidated outside the lock and schedules its own rebind, separate from
        // this object's flags.
        topbar.invalidateAll();
        super.requestRebind();
    }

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


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopbar((TopbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only the BR._all notification sets flag 0x1; any other field id returns false and leaves the
     * flags unchanged. executeBindings() never tests 0x1 and reaches the topbar through
     * executeBindingsOn() instead.
     */
    private boolean onChangeTopbar(TopbarBinding Topbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id BR.view is the view. Any other id returns false and changes nothing. A value
        // of the wrong type throws ClassCastException.
        if (BR.view == variableId) {
            setView((RunningNotesView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This sets only flag 1, which executeBindings() never tests, so the listener is not re-attached. Clicks
     * still reach the new view because the callback reads mView when the click happens.
     */
    public void setView(@Nullable RunningNotesView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Nullable
    public RunningNotesView getView() {
        return mView;
    }

    @Override
    protected void executeBindings() {
        // batch finished
        long dirtyFlags = 0;
        // Copying and resetting under the lock means bits raised by other threads after this point
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // view
        RunningNotesView view = mView;

        // the click listener is attached only on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            this.addCustomerFab.setOnClickListener(mCallback4);
        }
        // The topbar's own pending bindings run on every pass, whatever bits were set here.
        executeBindingsOn(topbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        RunningNotesView view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;

        // sourceId is not checked because mCallback4, with id 1, is the only callback. With no
        // view set, the click does nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.addNotes();
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll() replaces it with 0x4 before
     * any binding runs. Every access in this class is inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topbar
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
    @NonNull
    public static ActivityRunningNotesAndCaptureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRunningNotesAndCaptureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds in one step and honours attachToRoot.
        return android.databinding.DataBindingUtil.<ActivityRunningNotesAndCaptureBinding>inflate(inflater, com.lanretor.engineer.R.layout.activity_running_notes_and_capture, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRunningNotesAndCaptureBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRunningNotesAndCaptureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated unattached and then passed through bind(), so
        // the same tag check applies.
        return bind(inflater.inflate(com.lanretor.engineer.R.layout.activity_running_notes_and_capture, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRunningNotesAndCaptureBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRunningNotesAndCaptureBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // throws RuntimeException instead of producing a binding with mismatched casts.
        if (!"layout/activity_running_notes_and_capture_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRunningNotesAndCaptureBinding(bindingComponent, view);
    }
}
