/*
 * Fills one list row from an OrderReparationsData record: the ID followed by a period, the
 * engineer name, the email and the phone number. setViewModel stores the record and sets flag 0x1,
 * and invalidateAll sets 0x2. executeBindings rereads all four getters and rewrites all four texts
 * whenever either flag is pending. The record is not observed, so changes to its values show up
 * only after setViewModel or invalidateAll is called again.
 */
package com.lanretor.engineer.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretor.engineer.Model.OrderReparation.Bottom.OrderReparationsData;
import com.lanretor.engineer.BR;
import com.lanretor.engineer.R;

public class OrderReparationBottomRecycleBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rl1 and condition have ids but no bound text. They take slots 5 and 6, after the root
        // (0) and the four text views (1 to 4).
        sViewsWithIds.put(R.id.rl1, 5);
        sViewsWithIds.put(R.id.condition, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView condition;
    @NonNull
    public final android.widget.TextView email;
    @NonNull
    public final android.widget.TextView id;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView phone;
    @NonNull
    public final android.widget.RelativeLayout rl1;
    @NonNull
    public final android.widget.RelativeLayout versionItem;
    // variables
    @Nullable
    private OrderReparationsData mViewModel;

    public OrderReparationBottomRecycleBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots cover indexes 0 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.condition = (android.widget.TextView) bindings[6];
        this.email = (android.widget.TextView) bindings[3];
        this.email.setTag(null);
        this.id = (android.widget.TextView) bindings[1];
        this.id.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        this.name.setTag(null);
        this.phone = (android.widget.TextView) bindings[4];
        this.phone.setTag(null);
        this.rl1 = (android.widget.RelativeLayout) bindings[5];
        this.versionItem = (android.widget.RelativeLayout) bindings[0];
        this.versionItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks a full bind. Because executeBindings tests 0x3, either this flag
                // or the one from setViewModel rewrites every text.
                mDirtyFlags = 0x2L;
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
        // BR.viewModel is the only variable id accepted, the id that setViewModel passes to
        // notifyPropertyChanged.
        if (BR.viewModel == variableId) {
            // A non-null value of another type throws ClassCastException, and null clears the
            // record.
            setViewModel((OrderReparationsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OrderReparationsData ViewModel) {
        // The record is only stored, not registered for change events, so later changes inside it
        // are not seen until it is set again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public OrderReparationsData getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a setter that runs during this pass flag the
            // next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetEmail = null;
        java.lang.String viewModelIDJavaLangObjectNullViewModelIDComLanretorEngineerActivitesOrderAndReparationViewModelOrderReparationsData = null;
        java.lang.String viewModelGetTelefono = null;
        OrderReparationsData viewModel = mViewModel;
        java.lang.String viewModelGetEngineerName = null;

        // 0x3 joins flag 0x1 (new record) and flag 0x2 (full bind), so the same reads happen for
        // both.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record the getters are skipped and every string stays null, but the
                // ID still goes through the concatenation below. An ID of "42" shows as "42.",
                // while a null record or a null ID shows as "null.".
                if (viewModel != null) {
                    // read viewModel.getEmail()
                    viewModelGetEmail = viewModel.getEmail();
                    // read viewModel.ID
                    viewModelIDJavaLangObjectNullViewModelIDComLanretorEngineerActivitesOrderAndReparationViewModelOrderReparationsData = viewModel.getID();
                    // read viewModel.getTelefono()
                    viewModelGetTelefono = viewModel.getTelefono();
                    // read viewModel.engineerName
                    viewModelGetEngineerName = viewModel.getEngineerName();
                }


                // read (viewModel.ID) + (".")
                viewModelIDJavaLangObjectNullViewModelIDComLanretorEngineerActivitesOrderAndReparationViewModelOrderReparationsData = (viewModelIDJavaLangObjectNullViewModelIDComLanretorEngineerActivitesOrderAndReparationViewModelOrderReparationsData) + (".");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Email and phone go through TextViewBindingAdapter.setText, which leaves the view
            // untouched when the text is unchanged. ID and name are always set directly.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelGetEmail);
            this.id.setText(viewModelIDJavaLangObjectNullViewModelIDComLanretorEngineerActivitesOrderAndReparationViewModelOrderReparationsData);
            this.name.setText(viewModelGetEngineerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phone, viewModelGetTelefono);
        }
    }
    @NonNull
    public static OrderReparationBottomRecycleBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderReparationBottomRecycleBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // A view whose tag is not exactly the root tag of order_reparation_bottom_recycle,
        // including an untagged view, is rejected with RuntimeException.
        if (!"layout/order_reparation_bottom_recycle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderReparationBottomRecycleBinding(component, view);
    }
    @NonNull
    public static OrderReparationBottomRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderReparationBottomRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // DataBindingUtil.inflate inflates the row layout, adds it to root when attachToRoot is
        // true, and returns this binding for it.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.order_reparation_bottom_recycle, root, attachToRoot, component);
    }
    @NonNull
    public static OrderReparationBottomRecycleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderReparationBottomRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // Inflating with no parent and then calling bind keeps the tag check on this path as well.
        return bind(inflater.inflate(R.layout.order_reparation_bottom_recycle, null, false), component);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed here (zero in the constructor), so no change event arrives, and
        // returning false requests no rebind.
        return false;
    }
}
