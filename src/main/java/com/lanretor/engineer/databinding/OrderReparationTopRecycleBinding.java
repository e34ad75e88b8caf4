/*
 * Binds one row to an OrderReparationTopItemViewModel: its icon to the image view, its name to the
 * text view and its onClick method to a tap on the whole row. setViewModel registers the model as
 * observed field 0, so its property changes come back through onFieldChange and onChangeViewModel,
 * which set one flag per property. executeBindings then updates only the views whose flags are
 * pending. Flag 0x1 means a new model, 0x2 the icon, 0x4 the name, and 0x8 a full bind from
 * invalidateAll.
 */
package com.lanretor.engineer.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretor.engineer.Activites.OrderAndReparation.ViewModel.OrderReparationTopItemViewModel;
import com.lanretor.engineer.BR;
import com.lanretor.engineer.R;

public class OrderReparationTopRecycleBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views are mapped, so the array is filled from the three tagged views alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.RelativeLayout versionItem;
    // variables
    @Nullable
    private OrderReparationTopItemViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public OrderReparationTopRecycleBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the number of observed fields, matching the single slot 0 that setViewModel
        // registers.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.versionItem = (android.widget.RelativeLayout) bindings[0];
        this.versionItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in all three masks tested in executeBindings (0xb, 0xd and
                // 0x9), so it refreshes the icon, the name and the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OrderReparationTopItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OrderReparationTopItemViewModel ViewModel) {
        // updateRegistration drops the listener on the previous model and listens to the new one,
        // so only the current model's changes trigger a rebind. A null model just unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public OrderReparationTopItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock lets notifications that arrive during this pass
            // flag the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        com.lanretor.engineer.Activites.OrderAndReparation.ViewModel.OrderReparationTopItemViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelIcon = null;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;

        // 0xf covers all four flags, and the inner tests decide which values to read.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xb is 0x8|0x2|0x1, so the icon is reread on a full bind, a new model or an icon
                // change. A name-only notification leaves the flags at 0x4, which fails this test
                // and passes only the 0xd test.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getIcon()
                            viewModelIcon = viewModel.getIcon();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.getName();
                        }
                }
                // 0x9 is 0x8|0x1, so the click target changes only with the model itself, and icon
                // or name notifications never touch the listener.
                if ((dirtyFlags & 0x9L) != 0) {

                        // One OnClickListenerImpl is created on first use and kept in a field.
                        // Each new model is written into it with setValue rather than building
                        // another listener.
                        if (viewModel != null) {
                            // read viewModel::onClick
                            viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelIcon);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // When the model is null the listener value stays null, so the row's click listener is
            // removed.
            this.versionItem.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
    }


    /**
     * BR._all means any property may have changed, so flag 0x1 redoes all three parts. BR.icon
     * and BR.name set only the icon and name flags. Returning true requests a rebind, and other
     * field ids are ignored.
     */
    private boolean onChangeViewModel(OrderReparationTopItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property id leaves the flags as they are and asks for no rebind.
        return false;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that taps are forwarded to, replaced by setValue whenever a new model is
         * bound.
         */
        private OrderReparationTopItemViewModel value;
        public OnClickListenerImpl setValue(OrderReparationTopItemViewModel value) {
            this.value = value;
            // Returning null for a null model gives the row no listener at all, so onClick below
            // runs only while value is non-null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // There is no null check here. It relies on setValue having returned this only for a
            // non-null value.
            this.value.onClick(view); 
        }
    }
    @NonNull
    public static OrderReparationTopRecycleBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderReparationTopRecycleBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // A view whose tag is not exactly the root tag of order_reparation_top_recycle, including
        // an untagged view, is rejected with RuntimeException.
        if (!"layout/order_reparation_top_recycle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderReparationTopRecycleBinding(component, view);
    }
    @NonNull
    public static OrderReparationTopRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderReparationTopRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // DataBindingUtil.inflate inflates the row layout, adds it to root when attachToRoot is
        // true, and returns this binding for it.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.order_reparation_top_recycle, root, attachToRoot, component);
    }
    @NonNull
    public static OrderReparationTopRecycleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderReparationTopRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // Inflating with no parent and then calling bind keeps the tag check on this path too.
        return bind(inflater.inflate(R.layout.order_reparation_top_recycle, null, false), component);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.icon
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot setViewModel registered, and the cast expects that slot to
        // hold an OrderReparationTopItemViewModel. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((OrderReparationTopItemViewModel) object, fieldId);
        }
        return false;
    }
}
