/*
 * Binds the login screen. The two EditTexts show the userName and password ObservableFields of a
 * LoginViewModel, and a click on loginButtonRL calls LoginView.loginData(). Setters, and change
 * events from the observed fields or view model, only set bits in mDirtyFlags and request a
 * rebind. executeBindings() then takes a snapshot of the bits and pushes only the affected text
 * and the listener. Bit map: 1 user name, 2 password, 4 view model, 8 view, 16 full refresh.
 * Observed slots: 0 user name field, 1 password field, 2 view model.
 */
package com.lanretor.engineer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.lanretor.engineer.Activites.Login.View.LoginView;
import com.lanretor.engineer.Activites.Login.ViewModel.LoginViewModel;
import com.lanretor.engineer.BR;
import com.lanretor.engineer.R;

public class ActivityLoginBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RelativeLayout loginButtonRL;
    @Nullable
    private final View.OnClickListener mCallback9;
    private long mDirtyFlags;
    @Nullable
    private LoginView mLoginview;
    @Nullable
    private LoginViewModel mLoginviewmodel;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final EditText password;
    @NonNull
    public final RelativeLayout passwordRL;
    @NonNull
    public final RelativeLayout logoRL;
    @NonNull
    public final EditText userName;
    @NonNull
    public final RelativeLayout userNameRL;

    static {
        sViewsWithIds.put(R.id.logoRL, 4);
        sViewsWithIds.put(R.id.userNameRL, 5);
        sViewsWithIds.put(R.id.passwordRL, 6);
    }

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots, matching localFieldId cases 0 to 2 in onFieldChange().
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1;
        // Seven slots: 0 root, 1 userName, 2 password, 3 login button layout, 4 to 6 the id-mapped
        // layouts.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.loginButtonRL = (RelativeLayout) bindings[3];
        this.loginButtonRL.setTag("binding_3");
        this.logoRL = (RelativeLayout) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root keeps its layout tag, so bind() still accepts this view if it is bound again.
        this.mboundView0.setTag("layout/activity_login_0");
        this.password = (EditText) bindings[2];
        this.password.setTag("binding_2");
        this.passwordRL = (RelativeLayout) bindings[6];
        this.userName = (EditText) bindings[1];
        this.userName.setTag("binding_1");
        this.userNameRL = (RelativeLayout) bindings[5];
        setRootTag(root);
        // A single click callback with source id 1. It forwards to _internalCallbackOnClick(), and
        // executeBindings() attaches it only on a full refresh.
        this.mCallback9 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Only this binding's own bits count, since the layout has no included bindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 forces every step in executeBindings(), since the masks 0x17, 0x15 and 0x16 all include it.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR.loginview takes the view and BR.loginviewmodel the view model; other ids return
        // false. A value of the wrong type throws ClassCastException.
        if (BR.loginview == variableId) {
            setLoginview((LoginView) variable);
        } else if (BR.loginviewmodel != variableId) {
            return false;
        } else {
            setLoginviewmodel((LoginViewModel) variable);
        }
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Each case casts the observed object for the slot that updateRegistration()
                // assigned it to in executeBindings() or setLoginviewmodel().
                return onChangeLoginviewmodelUserName((ObservableField) object, fieldId);
            case 1:
                return onChangeLoginviewmodelPassword((ObservableField) object, fieldId);
            case 2:
                return onChangeLoginviewmodel((LoginViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLoginviewmodelUserName(ObservableField<String> loginviewmodelUserName, int fieldId) {
        // Only fieldId BR._all marks the user name dirty (bit 1); other ids report no change.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeLoginviewmodelPassword(ObservableField<String> loginviewmodelPassword, int fieldId) {
        // Bit 2 marks only the password text for refresh.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeLoginviewmodel(LoginViewModel loginviewmodel, int fieldId) {
        // Bit 4 refreshes both texts, since the masks 0x15 and 0x16 both contain it.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LoginView loginview = this.mLoginview;
        LoginViewModel loginviewmodel = this.mLoginviewmodel;
        // Each text stays null when the model or its field is null, and that null is what setText
        // receives below.
        String loginviewmodelPasswordGet = null;
        String loginviewmodelUserNameGet = null;
        // 0x15 is 16|4|1 and picks the user name; 0x16 is 16|4|2 and picks the password. Example:
        // a password change sets bit 2, so 2 & 0x15 = 0 and 2 & 0x16 = 2, and only the password is
        // re-read and re-set.
        if ((dirtyFlags & 0x17) != 0) {
            if ((dirtyFlags & 0x15) != 0) {
                ObservableField<String> loginviewmodelUserName = null;
                if (loginviewmodel != null) {
                    loginviewmodelUserName = loginviewmodel.userName;
                }
                // Moves the slot 0 observation to the current field, or drops it when null, so
                // later edits to that field call onFieldChange() with id 0.
                updateRegistration(0, loginviewmodelUserName);
                if (loginviewmodelUserName != null) {
                    loginviewmodelUserNameGet = loginviewmodelUserName.get();
                }
            }
            if ((dirtyFlags & 0x16) != 0) {
                ObservableField<String> loginviewmodelPassword = null;
                if (loginviewmodel != null) {
                    loginviewmodelPassword = loginviewmodel.password;
                }
                updateRegistration(1, loginviewmodelPassword);
                if (loginviewmodelPassword != null) {
                    loginviewmodelPasswordGet = loginviewmodelPassword.get();
                }
            }
        }
        if ((dirtyFlags & 0x10) != 0) {
            // The callback object never changes, so it is attached only on a full refresh (bit
            // 16).
            this.loginButtonRL.setOnClickListener(this.mCallback9);
        }
        if ((dirtyFlags & 0x16) != 0) {
            TextViewBindingAdapter.setText(this.password, loginviewmodelPasswordGet);
        }
        if ((dirtyFlags & 0x15) != 0) {
            TextViewBindingAdapter.setText(this.userName, loginviewmodelUserNameGet);
        }
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent; bind() then checks the root tag before construction.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view tagged for any other layout throws instead of being bound.
        if ("layout/activity_login_0".equals(view.getTag())) {
            return new ActivityLoginBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Nullable
    public LoginView getLoginview() {
        return this.mLoginview;
    }

    public void setLoginview(@Nullable LoginView Loginview) {
        this.mLoginview = Loginview;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // Bit 8 appears in no mask in executeBindings(), so replacing the view updates no widget. The click
        // handler reads mLoginview at click time instead.
        notifyPropertyChanged(BR.loginview);
        super.requestRebind();
    }

    @Nullable
    public LoginViewModel getLoginviewmodel() {
        return this.mLoginviewmodel;
    }

    public void setLoginviewmodel(@Nullable LoginViewModel Loginviewmodel) {
        // Slot 2 now observes the new model, so its BR._all changes set bit 4. The previous model
        // stops being observed.
        updateRegistration(2, Loginviewmodel);
        this.mLoginviewmodel = Loginviewmodel;
        synchronized (this) {
            // Bit 4 makes executeBindings() re-read both text fields from the new view model.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.loginviewmodel);
        super.requestRebind();
    }

    /**
     * sourceId is not checked because only one callback exists. mLoginview is read at click time,
     * and a click does nothing while no view is set.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        LoginView loginView = this.mLoginview;
        if (loginView != null) {
            loginView.loginData();
        }
    }
}
