/*
 * Binds the registration screen's layout to a RegisterViewModel and a RegisterView. The setters
 * and the field-change callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads those bits and copies only the changed name, email, phone, password and checkbox
 * values into the views. Each ObservableField it reads is registered in a numbered slot, so a
 * later change notification comes back through onFieldChange and becomes a dirty bit. A tap on the
 * register button calls register() on the current RegisterView, and instances come from the static
 * inflate and bind methods.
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
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.lanretor.engineer.Activites.Register.View.RegisterView;
import com.lanretor.engineer.Activites.Register.ViewModel.RegisterViewModel;
import com.lanretor.engineer.BR;
import com.lanretor.engineer.R;

public class ActivityRegisterBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText contactET;
    @NonNull
    public final RelativeLayout contactRL;
    @NonNull
    public final EditText emailET;
    @NonNull
    public final RelativeLayout emailRL;
    @NonNull
    public final RelativeLayout logoRL;
    @NonNull
    public final EditText password;
    @NonNull
    public final RelativeLayout passwordRL;
    @NonNull
    public final RelativeLayout registerButtonRL;
    @NonNull
    public final CheckBox showPasswordCheck;
    @NonNull
    public final RelativeLayout showPasswordRL;
    @NonNull
    public final EditText userNameET;
    @NonNull
    public final RelativeLayout userNameRL;
    /**
     * One bit per pending change: 0x1 email, 0x2 phone, 0x4 name, 0x8 password, 0x10 view model
     * replaced or fully changed, 0x20 view set, 0x40 checked state, 0x80 everything. It starts at
     * -1, but the constructor's invalidateAll replaces that with 0x80.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private RegisterView mView;
    @Nullable
    private RegisterViewModel mViewModel;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Created once in the constructor with source id 1 and attached to registerButtonRL during a
     * full binding pass. It forwards taps to _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback23;

    public ActivityRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable slots, 0 to 4, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5);
        // Fills a 13-entry array of the layout's views. Indices 7 to 12 come from the ids in
        // sViewsWithIds; the rest are found through the layout's tags.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.contactET = (EditText) bindings[3];
        this.contactET.setTag("binding_1");
        this.contactRL = (RelativeLayout) bindings[10];
        this.emailET = (EditText) bindings[2];
        this.emailET.setTag("binding_1");
        this.emailRL = (RelativeLayout) bindings[9];
        this.logoRL = (RelativeLayout) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag("layout/activity_register_0");
        this.password = (EditText) bindings[4];
        this.password.setTag("binding_2");
        this.passwordRL = (RelativeLayout) bindings[11];
        this.registerButtonRL = (RelativeLayout) bindings[6];
        this.registerButtonRL.setTag("binding_3");
        this.showPasswordCheck = (CheckBox) bindings[5];
        this.showPasswordCheck.setTag(null);
        this.showPasswordRL = (RelativeLayout) bindings[12];
        this.userNameET = (EditText) bindings[1];
        this.userNameET.setTag("binding_1");
        this.userNameRL = (RelativeLayout) bindings[8];
        setRootTag(root);
        this.mCallback23 = new OnClickListener(this, 1);
        // Sets the bits to 0x80 and schedules the first pass, so every view gets its value and the
        // click listener even before any variable is set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Take and clear the bits under the lock, so a change that arrives during this pass sets
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RegisterView view = this.mView;
        RegisterViewModel viewmodel = this.mViewModel;
        String viewModelEmailGet = null;
        String viewModelPhoneGet = null;
        String viewModelNameGet = null;
        boolean viewModelIsChecked = false;
        String viewModelPasswordGet = null;

        // 0xdf is every bit except 0x20, so setting only the view reads nothing from the view
        // model. All reads happen here first, and the view updates below use the same masks.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0x91 = 0x80 | 0x10 | 0x1: a full invalidate, a new view model or an email change.
            // Example: if only email changed, the flags are 0x1, so only this block and the
            // emailET update run.
            if ((dirtyFlags & 0x91L) != 0) {

                    // read viewModel.email
                   ObservableField<String> viewModelEmail = viewmodel != null ? viewmodel.email : null;
                // Moves slot 0's listener to the current email field, or clears the slot when
                // there is no view model, so later email changes arrive as onFieldChange(0, ...).
                updateRegistration(0, viewModelEmail);


                // With no view model the value stays null, and emailET is then given null text.
                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    // read viewModel.phone
                    ObservableField<String> viewModelPhone = viewmodel != null ? viewmodel.phone : null;
                updateRegistration(1, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x94L) != 0) {

                    // read viewModel.name
                    ObservableField<String> viewModelName = viewmodel != null ? viewmodel.name : null;
                updateRegistration(2, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            // 0xd0 = 0x80 | 0x40 | 0x10. isChecked is a plain method, so no slot is registered for
            // it; besides a full or view-model change, only BR.checked from the view model (bit
            // 0x40) refreshes it. With no view model the box is set unchecked.
            if ((dirtyFlags & 0xd0L) != 0) {


                if (viewmodel != null) {
                    // read viewModel.isChecked()
                    viewModelIsChecked = viewmodel.isChecked();
                }
            }
            if ((dirtyFlags & 0x98L) != 0) {

                    // read viewModel.password
                    ObservableField<String> viewModelPassword = viewmodel != null ? viewmodel.password : null;
                updateRegistration(3, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
        }
        // Each view update tests the same mask as its read above, so a view is only touched when
        // its value was just re-read.
        if ((dirtyFlags & 0x92L) != 0) {

            TextViewBindingAdapter.setText(this.contactET, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            TextViewBindingAdapter.setText(this.emailET, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            TextViewBindingAdapter.setText(this.password, viewModelPasswordGet);
        }
        // Only a full invalidate attaches the listener; it then stays on the view across later
        // passes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.registerButtonRL.setOnClickListener(this.mCallback23);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.showPasswordCheck, viewModelIsChecked);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            TextViewBindingAdapter.setText(this.userNameET, viewModelNameGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough, because every mask in executeBindings includes 0x80.
            this.mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including 0x20 from setView.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * BR.view sets the view and BR.viewModel the view model. Any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((RegisterView) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((RegisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x20 is tested by no block in executeBindings. The click handler reads mView at tap
     * time, so a new view takes effect on the next tap.
     */
    public void setView(@Nullable RegisterView View) {
        this.mView = View;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Nullable
    public RegisterView getView() {
        return this.mView;
    }

    public void setViewModel(@Nullable RegisterViewModel ViewModel) {
        // Registers this binding on the view model itself in slot 4, so the view model's property
        // notifications reach onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in every read mask, so all four text fields and the checkbox are re-read
            // from the new view model.
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public RegisterViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * localFieldId is the slot number passed to updateRegistration() in the rebind pass and in setViewModel. The
     * switch must match those numbers.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModel((RegisterViewModel) object, fieldId);
        }
        // A slot number outside 0 to 4 reports no change.
        return false;
    }
    /**
     * Only fieldId BR._all marks email dirty. Any other id is ignored and returns false.
     */
    private boolean onChangeViewModelEmail(ObservableField<String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as email: BR._all sets 0x2, and the next pass re-reads phone into contactET.
     */
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all sets 0x4, and the next pass re-reads name into userNameET.
     */
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all sets 0x8, and the next pass re-reads password into the password field.
     */
    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all is treated like a new view model (0x10). BR.checked sets 0x40, which only the
     * isChecked read tests.
     */
    private boolean onChangeViewModel(RegisterViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.checked) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * sourceId is not checked, because this binding creates only the one callback, with id 1. When
     * no view is set, the tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        RegisterView view = mView;



        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            view.register();
        }
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_register and returns its binding; the new view is
        // added to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the result to bind, so it goes through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root can be bound. Any other view, including one
        // with no tag, throws a RuntimeException.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }
    static {
        // There are no included layouts. The id table gives the six container views that
        // executeBindings never touches fixed indices 7 to 12 in the constructor's array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logoRL, 7);
        sViewsWithIds.put(R.id.userNameRL, 8);
        sViewsWithIds.put(R.id.emailRL, 9);
        sViewsWithIds.put(R.id.contactRL, 10);
        sViewsWithIds.put(R.id.passwordRL, 11);
        sViewsWithIds.put(R.id.showPasswordRL, 12);
    }
}
