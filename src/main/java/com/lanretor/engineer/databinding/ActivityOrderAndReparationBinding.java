/*
 * Connects the views of the activity_order_and_reparation layout to typed fields, keeps an
 * included topbar binding in step, and passes an OrderReaprationTopViewModel to the top
 * RecyclerView. Setting the view model marks bit 0x2, a full refresh marks 0x4, and a topbar
 * change marks 0x1, all in mDirtyFlags under synchronized(this). Each pass of executeBindings()
 * hands the current view model to ViewModelBindings.setRecyclerViewViewModel only when bit 0x2 or
 * 0x4 is set. It then runs the topbar.
 */
package com.lanretor.engineer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanretor.engineer.Activites.OrderAndReparation.ViewModel.OrderReaprationTopViewModel;
import com.lanretor.engineer.BR;
import com.lanretor.engineer.R;

public class ActivityOrderAndReparationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots; the topbar include belongs to the root, slot 0, and is stored at slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"topbar"},
            new int[] {2},
            new int[] {com.lanretor.engineer.R.layout.topbar});
        // The id-only views go to slots 3 to 5; these must match the constructor's casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl1, 3);
        sViewsWithIds.put(R.id.noDataTV, 4);
        sViewsWithIds.put(R.id.bottomRecycler, 5);
    }
    @NonNull
    public final android.support.v7.widget.RecyclerView bottomRecycler;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView noDataTV;
    @NonNull
    public final android.widget.RelativeLayout rl1;
    @NonNull
    public final android.support.v7.widget.RecyclerView topRecycler;
    @Nullable
    public final com.lanretor.engineer.databinding.TopbarBinding topbar;

    @Nullable
    private OrderReaprationTopViewModel mTopViewModel;
    /**
     * Starts with every bit set, so the binding counts as dirty until invalidateAll() replaces the
     * value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOrderAndReparationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field; only field 0, the topbar, is handled in onFieldChange(int, Object, int).
        super(bindingComponent, root, 1);
        // Slot layout: 0 is the root, 1 topRecycler, 2 the topbar binding, 3 rl1, 4 noDataTV, 5
        // bottomRecycler.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bottomRecycler = (android.support.v7.widget.RecyclerView) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noDataTV = (android.widget.TextView) bindings[4];
        this.rl1 = (android.widget.RelativeLayout) bindings[3];
        this.topRecycler = (android.support.v7.widget.RecyclerView) bindings[1];
        // topRecycler is found by its tag, which is cleared here; bottomRecycler is found by id
        // and receives no bound data.
        this.topRecycler.setTag(null);
        this.topbar = (com.lanretor.engineer.databinding.TopbarBinding) bindings[2];
        // Registers the topbar as observed local field 0 for onFieldChange().
        setContainedBinding(this.topbar);
        setRootTag(root);
        // Must follow the field assignments, since invalidateAll() dereferences topbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh is bit 0x4 alone, which the 0x6 mask in executeBindings() still accepts.
                mDirtyFlags = 0x4L;
        }
        // Refreshes the included layout in the same pass.
        topbar.invalidateAll();
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the topViewModel variable is accepted; other ids return false.
        if (BR.topViewModel == variableId) {
            setTopViewModel((OrderReaprationTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopViewModel(@Nullable OrderReaprationTopViewModel TopViewModel) {
        this.mTopViewModel = TopViewModel;
        synchronized(this) {
            // Bit 0x2 is one of the two bits that make executeBindings() push the view model to
            // topRecycler.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding see the new view model.
        notifyPropertyChanged(BR.topViewModel);
        super.requestRebind();
    }
    @Nullable
    public OrderReaprationTopViewModel getTopViewModel() {
        return mTopViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopbar((com.lanretor.engineer.databinding.TopbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopbar(com.lanretor.engineer.databinding.TopbarBinding Topbar, int fieldId) {
        // Only a BR._all change of the topbar sets bit 0x1; other field ids are rejected.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and clears them under the lock, so changes made during the pass
            // wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a topbar change alone leaves 0x1, and 0x1 & 0x6 is 0, so topRecycler is left
        // alone. After setTopViewModel() or invalidateAll() the test passes.
        if ((dirtyFlags & 0x6L) != 0) {

            // Reads mTopViewModel when the pass runs, so if it is set several times between
            // passes, only the last value is applied, null included.
            com.lanretor.engineer.Adapter.ViewModelBindings.setRecyclerViewViewModel(this.topRecycler, mTopViewModel);
        }
        // Runs the topbar on every pass, whether or not the view model changed.
        executeBindingsOn(topbar);
    }
    @NonNull
    public static ActivityOrderAndReparationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderAndReparationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout under the given parent and binds it with the given component.
        return android.databinding.DataBindingUtil.<ActivityOrderAndReparationBinding>inflate(inflater, com.lanretor.engineer.R.layout.activity_order_and_reparation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderAndReparationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderAndReparationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and leaves the tag check to bind().
        return bind(inflater.inflate(com.lanretor.engineer.R.layout.activity_order_and_reparation, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOrderAndReparationBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderAndReparationBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view that is not the root of this layout's variant 0, a null tag included.
        if (!"layout/activity_order_and_reparation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderAndReparationBinding(bindingComponent, view);
    }
}
