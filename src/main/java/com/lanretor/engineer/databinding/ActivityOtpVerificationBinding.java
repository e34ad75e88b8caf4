/*
 * Keeps the pin entry field's text in step with the view model's otp ObservableField and sends
 * submit clicks to verifyOtp() on the current view. It uses the same dirty-flag scheme as the
 * order detail binding, with four bits listed in the mapping at the end. Construction maps three
 * views, creates one click callback and calls invalidateAll(), so that the first executeBindings()
 * fills the field and attaches the listener. After that, a new view model or an otp change
 * rewrites the text.
 */
package com.lanretor.engineer.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.lanretor.engineer.Activites.OTP.OtpViewModel.OtpViewModel;
import com.lanretor.engineer.BR;
import com.lanretor.engineer.R;
import com.lanretor.engineer.Utils.PinEntryEditText;

public class ActivityOtpVerificationBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final Button submit;
    @NonNull
    public final PinEntryEditText txtPinEntry;
    @Nullable
    private com.lanretor.engineer.Activites.OTP.OtpVIew.OtpView mView;
    @Nullable
    private OtpViewModel mViewModel;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    /**
     * Starts with every bit set, but invalidateAll() in the constructor replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        // With no includes and no id-only views, mapBindings locates all three views in the layout
        // by tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityOtpVerificationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field id, 0, which executeBindings() registers for the otp field.
        super(bindingComponent, root, 1);
        // Slot 0 is the root LinearLayout, slot 1 the pin entry field and slot 2 the submit
        // button.
        final java.lang.Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submit = (android.widget.Button) bindings[2];
        this.submit.setTag(null);
        this.txtPinEntry = (com.lanretor.engineer.Utils.PinEntryEditText) bindings[1];
        this.txtPinEntry.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit 0x8 is in both masks tested in executeBindings(), so the text and the submit listener are both
     * rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same ids as the order detail binding: BR.viewModel for the view model and BR.view
     * for the view. Other ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OtpViewModel) variable);
        } else if (BR.view == variableId) {
            setView((com.lanretor.engineer.Activites.OTP.OtpVIew.OtpView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 is in mask 0xd, so a new view model rereads otp; with null, the pin field is set to
     * null.
     */
    public void setViewModel(@Nullable OtpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Bit 0x2 appears in no mask in executeBindings(), because the click callback reads mView at click time.
     */
    public void setView(@Nullable com.lanretor.engineer.Activites.OTP.OtpVIew.OtpView View) {
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Nullable
    public OtpViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public com.lanretor.engineer.Activites.OTP.OtpVIew.OtpView getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOtp((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 is the only field bit, and mask 0xd sends it to txtPinEntry.
     */
    private boolean onChangeViewModelOtp(android.databinding.ObservableField<java.lang.String> ViewModelOtp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        android.databinding.ObservableField<java.lang.String> viewModelOtp = null;
        java.lang.String viewModelOtpGet = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanretor.engineer.Activites.OTP.OtpVIew.OtpView view = mView;
        com.lanretor.engineer.Activites.OTP.OtpViewModel.OtpViewModel viewModel = mViewModel;
        // 0xd is 0x8 | 0x4 | 0x1, and the inner test repeats the same mask. For example, flags 0x2
        // from setView() give 0x2 & 0xd = 0, so the field is not read.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                // read ViewModel.otp
                if (viewModel != null) {
                    viewModelOtp = viewModel.otp;
                }
                // Called even when the field is null, which drops the registration held for the
                // previous field.
                updateRegistration(0, viewModelOtp);


                if (viewModelOtp != null) {
                    // read ViewModel.otp.get()
                    viewModelOtpGet = viewModelOtp.get();
                }
            }
        }
        // Set only by a full invalidation, so a change to the view model or to otp leaves the
        // listener as it is.
        if ((dirtyFlags & 0x8L) != 0) {

            this.submit.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Writes the otp value, or null when the view model or field is null.
            TextViewBindingAdapter.setText(this.txtPinEntry, viewModelOtpGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.lanretor.engineer.Activites.OTP.OtpVIew.OtpView view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;


        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.verifyOtp();
        }
    }

    @NonNull
    public static ActivityOtpVerificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOtpVerificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
                                                         @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityOtpVerificationBinding>inflate(inflater, R.layout.activity_otp_verification, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOtpVerificationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOtpVerificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind() checks the root's tag.
        return bind(inflater.inflate(R.layout.activity_otp_verification, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOtpVerificationBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOtpVerificationBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or any other layout's tag fails this check and throws a RuntimeException
        // instead of creating a binding.
        if (!"layout/activity_otp_verification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOtpVerificationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.otp
        flag 1 (0x2L): view
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
