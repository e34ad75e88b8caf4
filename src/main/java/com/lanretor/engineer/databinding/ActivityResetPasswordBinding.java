/*
 * Binds the reset-password screen's layout to a ResetPasswordViewModel and a ResetPasswordView.
 * The setters and the field-change callbacks record changes as bits in mDirtyFlags and request a
 * rebind. executeBindings then copies only the changed new password, confirm password and checkbox
 * values into the views. The two ObservableFields and the view model are observed through numbered
 * slots, which onFieldChange maps back to dirty bits. A tap on the change-password container calls
 * changePassword() on the current view if one is set.
 */
package com.lanretor.engineer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.lanretor.engineer.Activites.ResetPassword.View.ResetPasswordView;
import com.lanretor.engineer.Activites.ResetPassword.ViewModel.ResetPasswordViewModel;
import com.lanretor.engineer.BR;
import com.lanretor.engineer.R;

public class ActivityResetPasswordBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CardView changePasswordCard;
    @NonNull
    public final RelativeLayout changePasswordRL;
    @NonNull
    public final EditText confirmPassword;
    @NonNull
    public final RelativeLayout mainRL;
    @NonNull
    public final EditText newPassword;
    @NonNull
    public final RelativeLayout passwordRL;
    @NonNull
    public final CheckBox showPasswordCheck;
    @NonNull
    public final RelativeLayout showPasswordRL;
    @NonNull
    public final RelativeLayout userNameRL;
    /**
     * Pending-change bits: 0x1 confirmPassword, 0x2 newPassword, 0x4 view model replaced or fully
     * changed, 0x8 view set, 0x10 checked state, 0x20 everything. The constructor's invalidateAll
     * replaces the initial -1 with 0x20.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ResetPasswordView mView;
    @Nullable
    private ResetPasswordViewModel mViewModel;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Created once with source id 1 and attached to changePasswordRL during a full binding pass.
     */
    @Nullable
    private final View.OnClickListener mCallback3;

    public ActivityResetPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots, 0 to 2, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Fills a 10-entry array of the layout's views; indices 5 to 9 come from the ids in
        // sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.changePasswordCard = (CardView) bindings[9];
        this.changePasswordRL = (RelativeLayout) bindings[4];
        this.changePasswordRL.setTag("binding_3");
        this.confirmPassword = (EditText) bindings[2];
        this.confirmPassword.setTag("binding_2");
        this.mainRL = (RelativeLayout) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newPassword = (EditText) bindings[1];
        this.newPassword.setTag("binding_1");
        this.passwordRL = (RelativeLayout) bindings[7];
        this.showPasswordCheck = (CheckBox) bindings[3];
        this.showPasswordCheck.setTag(null);
        this.showPasswordRL = (RelativeLayout) bindings[8];
        this.userNameRL = (RelativeLayout) bindings[6];
        setRootTag(root);
        this.mCallback3 = new OnClickListener(this, 1);
        // Sets the bits to 0x20 and schedules the first pass, so the fields, the checkbox and the
        // click listener are set up even with no variables yet.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshot and clear under the lock, so changes made during the pass set new bits and
        // cause another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ResetPasswordView view = this.mView;
        ResetPasswordViewModel viewmodel = this.mViewModel;
        String viewModelNewPasswordGet = null;
        boolean viewModelIsChecked = false;
        String viewModelConfirmPasswordGet = null;

        // 0x37 leaves out only 0x8, so setting just the view reads nothing from the view model.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x34 = 0x20 | 0x10 | 0x4. isChecked has no slot of its own, so BR.checked from the
            // view model (bit 0x10) is what refreshes it outside full or view-model changes. With
            // no view model the box is set unchecked.
            if ((dirtyFlags & 0x34L) != 0) {


                if (viewmodel != null) {
                    // read viewModel.isChecked()
                    viewModelIsChecked = viewmodel.isChecked();
                }
            }
            // 0x25 = 0x20 | 0x4 | 0x1. Example: a confirm-password change sets 0x1; 0x1 & 0x25 is
            // non-zero and 0x1 & 0x26 is zero, so only confirmPassword is re-read and set.
            if ((dirtyFlags & 0x25L) != 0) {

                    // read viewModel.confirmPassword
                    ObservableField<String> viewModelConfirmPassword = viewmodel != null ? viewmodel.confirmPassword : null;
                // Moves slot 0's listener to the current confirmPassword field, or clears it when
                // there is no view model, so its changes return as onFieldChange(0, ...).
                updateRegistration(0, viewModelConfirmPassword);


                if (viewModelConfirmPassword != null) {
                    // read viewModel.confirmPassword.get()
                    viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                }
            }
            // 0x26 = 0x20 | 0x4 | 0x2. Slot 1 then follows the current newPassword field in the
            // same way.
            if ((dirtyFlags & 0x26L) != 0) {

                    // read viewModel.newPassword
                    ObservableField<String> viewModelNewPassword = viewmodel != null ? viewmodel.newPassword : null;
                updateRegistration(1, viewModelNewPassword);


                if (viewModelNewPassword != null) {
                    // read viewModel.newPassword.get()
                    viewModelNewPasswordGet = viewModelNewPassword.get();
                }
            }
        }
        // Only a full invalidate attaches the listener; later passes leave it in place.
        if ((dirtyFlags & 0x20L) != 0) {

            this.changePasswordRL.setOnClickListener(this.mCallback3);
        }
        // Each view update uses the same mask as its read, so with no view model the field gets
        // null text and the box is unchecked.
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.confirmPassword, viewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            TextViewBindingAdapter.setText(this.newPassword, viewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.showPasswordCheck, viewModelIsChecked);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough, because 0x20 is part of every mask in executeBindings.
            this.mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including 0x8 from setView.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * BR.view is the view and BR.viewModel the view model. Unknown ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((ResetPasswordView) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ResetPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 is tested by no block in executeBindings. The click handler reads mView when tapped,
     * so the new view is used from the next tap on.
     */
    public void setView(@Nullable ResetPasswordView View) {
        this.mView = View;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Nullable
    public ResetPasswordView getView() {
        return this.mView;
    }

    public void setViewModel(@Nullable ResetPasswordViewModel ViewModel) {
        // Observes the view model itself in slot 2, so its notifications reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in all three read masks, so both fields and the checkbox are re-read from the
            // new view model.
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public ResetPasswordViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Slot numbers must match those passed to updateRegistration() in the rebind pass and in setViewModel.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmPassword((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelNewPassword((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModel((ResetPasswordViewModel) object, fieldId);
        }
        // A slot outside 0 to 2 reports no change.
        return false;
    }
    /**
     * BR._all sets 0x1, and the next pass re-reads confirmPassword into its EditText.
     */
    private boolean onChangeViewModelConfirmPassword(ObservableField<String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all sets 0x2, and the next pass re-reads newPassword into its EditText.
     */
    private boolean onChangeViewModelNewPassword(ObservableField<String> ViewModelNewPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all counts as a whole view model change. BR.checked marks only the isChecked bit 0x10.
     */
    private boolean onChangeViewModel(ResetPasswordViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.checked) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * sourceId is not checked, since this binding creates only the callback with id 1. Without a
     * view set the tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        ResetPasswordView view = mView;



        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            view.changePassword();
        }
    }
    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_reset_password and returns its binding; the view joins
        // root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_reset_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind, which applies the root tag check.
        return bind(inflater.inflate(R.layout.activity_reset_password, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityResetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's root tag, or with no tag at all, makes bind throw a
        // RuntimeException.
        if (!"layout/activity_reset_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityResetPasswordBinding(bindingComponent, view);
    }
    static {
        // There are no included layouts. The five views that executeBindings never touches get
        // fixed indices 5 to 9 through their ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainRL, 5);
        sViewsWithIds.put(R.id.userNameRL, 6);
        sViewsWithIds.put(R.id.passwordRL, 7);
        sViewsWithIds.put(R.id.showPasswordRL, 8);
        sViewsWithIds.put(R.id.changePasswordCard, 9);
    }
}
