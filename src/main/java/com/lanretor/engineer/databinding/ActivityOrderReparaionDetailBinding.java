/*
 * Keeps an order or reparation detail screen in step with eight string ObservableFields of a view
 * model and sends two clicks to a view object. Setters and field-change callbacks OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings() takes and clears those bits, rereads only
 * the fields whose masks match, re-registers listeners on them and writes their texts. Clicks
 * arrive at _internalCallbackOnClick, which calls whatever view is stored at that moment. The
 * included topbar binding is invalidated, checked for pending work and executed together with this
 * one, and every access to mDirtyFlags is guarded by synchronized(this).
 */
package com.lanretor.engineer.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretor.engineer.Activites.OrderAndReparationsDetail.View.OrderReparationDetailView;
import com.lanretor.engineer.Activites.OrderAndReparationsDetail.ViewModel.OrderReparationDetailViewModel;
import com.lanretor.engineer.BR;
import com.lanretor.engineer.R;

/**
 * Binds the order/reparation detail layout to an OrderReparationDetailViewModel and an
 * OrderReparationDetailView. Each bit of mDirtyFlags stands for one input, as listed in the flag
 * mapping at the end of the file. executeBindings() rebinds only the views whose inputs have a set bit.
 */
public class ActivityOrderReparaionDetailBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView addressTV;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    public final TextView conditionTV;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final TextView emailTV;
    @NonNull
    public final TextView nameTV;
    @NonNull
    public final TextView phoneTV;
    @Nullable
    public final com.lanretor.engineer.databinding.TopbarBinding topbar;
    @NonNull
    public final TextView userAddressTV;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final LinearLayout ll2;
    @NonNull
    public final LinearLayout ll3;
    @NonNull
    public final LinearLayout ll4;
    @NonNull
    public final LinearLayout ll5;
    @NonNull
    public final LinearLayout ll6;
    @NonNull
    public final LinearLayout ll7;
    @NonNull
    public final LinearLayout ll8;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final RelativeLayout rl2;
    @NonNull
    public final CardView startTripCard;
    @NonNull
    public final RelativeLayout startTripRL;
    @NonNull
    public final TextView startTripTV;
    @Nullable
    private OrderReparationDetailViewModel mViewModel;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private OrderReparationDetailView mView;

    /**
     * Starts with every bit set, but the constructor's invalidateAll() replaces it with 0x800
     * before the first bind runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // 26 slots, the same count passed to mapBindings; setIncludes places the topbar layout,
        // included under the view in slot 1, into slot 12.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, new String[]{"topbar"}, new int[]{12}, new int[]{R.layout.topbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views listed here are looked up by id and take slots 13 to 25. They receive no data, so
        // executeBindings() never touches them.
        sViewsWithIds.put(R.id.ll1, 13);
        sViewsWithIds.put(R.id.ll2, 14);
        sViewsWithIds.put(R.id.conditionTV, 15);
        sViewsWithIds.put(R.id.rl2, 16);
        sViewsWithIds.put(R.id.ll3, 17);
        sViewsWithIds.put(R.id.ll_address, 18);
        sViewsWithIds.put(R.id.ll4, 19);
        sViewsWithIds.put(R.id.ll5, 20);
        sViewsWithIds.put(R.id.ll6, 21);
        sViewsWithIds.put(R.id.ll7, 22);
        sViewsWithIds.put(R.id.ll8, 23);
        sViewsWithIds.put(R.id.startTripCard, 24);
        sViewsWithIds.put(R.id.startTripTV, 25);
    }

    public ActivityOrderReparaionDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 matches the local field ids 0 through 8 handled in onFieldChange(int, Object, int).
        super(bindingComponent, root, 9);
        // Slots 0 to 11 hold views that receive data or listeners, slot 12 holds the topbar
        // binding and slots 13 to 25 hold the views found by id.
        final java.lang.Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.addressTV = (TextView) bindings[3];
        // Each view taken from slots 0 to 11 has its tag cleared after lookup; views taken from
        // the id slots, such as conditionTV, keep theirs.
        this.addressTV.setTag(null);
        this.conditionTV = (TextView) bindings[15];
        this.emailTV = (TextView) bindings[5];
        this.emailTV.setTag(null);
        this.ll1 = (LinearLayout) bindings[13];
        this.ll2 = (LinearLayout) bindings[14];
        this.ll3 = (LinearLayout) bindings[17];
        this.ll4 = (LinearLayout) bindings[19];
        this.ll5 = (LinearLayout) bindings[20];
        this.ll6 = (LinearLayout) bindings[21];
        this.ll7 = (LinearLayout) bindings[22];
        this.ll8 = (LinearLayout) bindings[23];
        this.llAddress = (LinearLayout) bindings[18];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nameTV = (TextView) bindings[2];
        this.nameTV.setTag(null);
        this.phoneTV = (TextView) bindings[6];
        this.phoneTV.setTag(null);
        this.rl2 = (RelativeLayout) bindings[16];
        this.startTripCard = (CardView) bindings[24];
        this.startTripRL = (RelativeLayout) bindings[11];
        this.startTripRL.setTag(null);
        this.startTripTV = (TextView) bindings[25];
        this.topbar = (com.lanretor.engineer.databinding.TopbarBinding) bindings[12];
        // Attaches the included binding to this one as its container, so the topbar is treated as
        // part of this binding.
        setContainedBinding(this.topbar);
        this.userAddressTV = (TextView) bindings[4];
        this.userAddressTV.setTag(null);
        // Stores this binding on the root view, so the root can later be mapped back to this
        // object.
        setRootTag(root);
        // listeners
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; until it runs, no text is filled in and no click listener
        // is attached.
        invalidateAll();
    }

    /**
     * Sets only 0x800. Every mask tested in executeBindings() includes that bit, so all texts and both click
     * listeners are rebound. The included topbar is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        // Called after the lock is released, so the topbar's own locking never nests inside this
        // object's monitor.
        topbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock, then the topbar is asked outside it; either one
        // having work makes the result true.
        synchronized (this) {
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
     * BR.viewModel carries the view model and BR.view the view. Any other id is left unset and
     * returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the object passed with BR.viewModel is not an
            // OrderReparationDetailViewModel.
            setViewModel((OrderReparationDetailViewModel) variable);
        } else if (BR.view == variableId) {
            setView((OrderReparationDetailView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Bit 0x400 is part of every text mask in executeBindings(), so a new view model, or null, rereads all eight
     * fields. With null, each text is set from a null value.
     */
    public void setViewModel(@Nullable OrderReparationDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        // Observers are told about the new view model first, then a bind pass is scheduled to read
        // its fields.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Bit 0x200 appears in no mask in executeBindings(). The click callbacks read mView when a click arrives, so
     * a new view takes effect on the next click without any rebind.
     */
    public void setView(@Nullable OrderReparationDetailView View) {
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Nullable
    public OrderReparationDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public OrderReparationDetailView getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration() in executeBindings(): 0
        // to 3 and 5 to 8 are the view model fields. The result tells the caller whether a bit was
        // set.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelStatusCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelDefective((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeTopbar((com.lanretor.engineer.databinding.TopbarBinding) object, fieldId);
            case 5:
                return onChangeViewModelCustomer((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelModel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Any id outside 0 to 8 is ignored and reports no change.
        return false;
    }

    /**
     * Only fieldId BR._all marks the phone field dirty; any other id leaves the flags alone and
     * returns false. The other onChange methods follow the same rule, each with its own bit.
     */
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // Bit 0x1 is tested only by mask 0xc01, which writes the phone value into addressTV.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 reaches only userAddressTV, through mask 0xc02.
     */
    private boolean onChangeViewModelAddress(android.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 reaches only mboundView9, through mask 0xc04.
     */
    private boolean onChangeViewModelStatusCode(android.databinding.ObservableField<java.lang.String> ViewModelStatusCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 reaches only mboundView7, through mask 0xc08.
     */
    private boolean onChangeViewModelDefective(android.databinding.ObservableField<java.lang.String> ViewModelDefective, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 is not part of any mask tested in executeBindings(), so this flag alone changes no text.
     */
    private boolean onChangeTopbar(com.lanretor.engineer.databinding.TopbarBinding Topbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 reaches only nameTV, through mask 0xc20.
     */
    private boolean onChangeViewModelCustomer(android.databinding.ObservableField<java.lang.String> ViewModelCustomer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 reaches only phoneTV, through mask 0xc40.
     */
    private boolean onChangeViewModelModel(android.databinding.ObservableField<java.lang.String> ViewModelModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 reaches only mboundView8, through mask 0xc80.
     */
    private boolean onChangeViewModelDate(android.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 reaches only emailTV, through mask 0xd00.
     */
    private boolean onChangeViewModelType(android.databinding.ObservableField<java.lang.String> ViewModelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Every local starts as null, so any field that is not read in this pass, or that cannot
        // be reached through a null view model, ends up as a null text.
        long dirtyFlags = 0;
        java.lang.String viewModelPhoneGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelTypeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        android.databinding.ObservableField<java.lang.String> viewModelStatusCode = null;
        java.lang.String viewModelAddressGet = null;
        java.lang.String viewModelStatusCodeGet = null;
        java.lang.String viewModelDefectiveGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelModel = null;
        android.databinding.ObservableField<java.lang.String> viewModelDate = null;
        java.lang.String viewModelModelGet = null;
        java.lang.String viewModelCustomerGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCustomer = null;
        android.databinding.ObservableField<java.lang.String> viewModelDefective = null;
        java.lang.String viewModelDateGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelType = null;

        // Taking the flags and resetting them in one locked step means a change that arrives while
        // views are being written sets a fresh bit and triggers another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so a setter running on another thread cannot
        // swap the view model halfway through a pass.
        OrderReparationDetailView view = mView;
        com.lanretor.engineer.Activites.OrderAndReparationsDetail.ViewModel.OrderReparationDetailViewModel viewModel = mViewModel;
        // 0xdef covers every bit except 0x10 (topbar) and 0x200 (view). For example, after only
        // setView() the flags are 0x200, 0x200 & 0xdef = 0, and every read is skipped.
        if ((dirtyFlags & 0xdefL) != 0) {


            // 0xc01 is 0x800 | 0x400 | 0x1. After setViewModel() the flags are 0x400, and 0x400 &
            // 0xc01 = 0x400, so phone is read again from the new model.
            if ((dirtyFlags & 0xc01L) != 0) {

                // read ViewModel.phone
                if (viewModel != null) {
                    viewModelPhone = viewModel.phone;
                }
                // Called even when viewModelPhone is null. It uses local field id 0, the same id
                // that onFieldChange(int, Object, int) routes to onChangeViewModelPhone.
                updateRegistration(0, viewModelPhone);


                if (viewModelPhone != null) {
                    // read ViewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                // read ViewModel.address
                if (viewModel != null) {
                    viewModelAddress = viewModel.address;
                }
                // Each of these calls switches the listener to the field currently in the view
                // model, or drops it when the field is null. The id used by each call is the one
                // onFieldChange maps back to that field's bit.
                updateRegistration(1, viewModelAddress);


                if (viewModelAddress != null) {
                    // read ViewModel.address.get()
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                // read ViewModel.statusCode
                if (viewModel != null) {
                    viewModelStatusCode = viewModel.statusCode;
                }
                updateRegistration(2, viewModelStatusCode);


                if (viewModelStatusCode != null) {
                    // read ViewModel.statusCode.get()
                    viewModelStatusCodeGet = viewModelStatusCode.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                // read ViewModel.defective
                if (viewModel != null) {
                    viewModelDefective = viewModel.defective;
                }
                updateRegistration(3, viewModelDefective);


                if (viewModelDefective != null) {
                    // read ViewModel.defective.get()
                    viewModelDefectiveGet = viewModelDefective.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                // read ViewModel.customer
                if (viewModel != null) {
                    viewModelCustomer = viewModel.customer;
                }
                updateRegistration(5, viewModelCustomer);


                if (viewModelCustomer != null) {
                    // read ViewModel.customer.get()
                    viewModelCustomerGet = viewModelCustomer.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                // read ViewModel.model
                if (viewModel != null) {
                    viewModelModel = viewModel.model;
                }
                updateRegistration(6, viewModelModel);


                if (viewModelModel != null) {
                    // read ViewModel.model.get()
                    viewModelModelGet = viewModelModel.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                // read ViewModel.date
                if (viewModel != null) {
                    viewModelDate = viewModel.date;
                }
                updateRegistration(7, viewModelDate);


                if (viewModelDate != null) {
                    // read ViewModel.date.get()
                    viewModelDateGet = viewModelDate.get();
                }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, so the type field is reread on a full invalidation,
            // a new view model, or a change in type itself.
            if ((dirtyFlags & 0xd00L) != 0) {

                // read ViewModel.type
                if (viewModel != null) {
                    viewModelType = viewModel.type;
                }
                updateRegistration(8, viewModelType);


                if (viewModelType != null) {
                    // read ViewModel.type.get()
                    viewModelTypeGet = viewModelType.get();
                }
            }
        }
        // Each text below uses the same mask as its read above, so a view is written only when its
        // value was just loaded, or was left null because the view model or field is null.
        if ((dirtyFlags & 0xc01L) != 0) {

            // The phone field's value is shown in addressTV.
            TextViewBindingAdapter.setText(this.addressTV, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // The type field's value is shown in emailTV.
            TextViewBindingAdapter.setText(this.emailTV, viewModelTypeGet);
        }
        // Only a full invalidation sets 0x800, so the listeners are attached on the first bind
        // after construction and on any later invalidateAll(), never on a single field change.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mboundView10.setOnClickListener(mCallback7);
            this.startTripRL.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelDefectiveGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewModelDateGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, viewModelStatusCodeGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            TextViewBindingAdapter.setText(this.nameTV, viewModelCustomerGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            TextViewBindingAdapter.setText(this.phoneTV, viewModelModelGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            TextViewBindingAdapter.setText(this.userAddressTV, viewModelAddressGet);
        }
        // The topbar binding runs in every pass, after this binding's own views have been written.
        android.databinding.ViewDataBinding.executeBindingsOn(topbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId 1 comes from mboundView10 and 2 from startTripRL. A click while mView is null
        // does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                OrderReparationDetailView view = mView;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.view();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                OrderReparationDetailView view = mView;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.startTrip();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityOrderReparaionDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; the four-argument overload does the
        // inflating.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderReparaionDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
                                                              @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns the binding for
        // it, attaching the view only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityOrderReparaionDetailBinding>inflate(inflater, R.layout.activity_order_reparaion_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderReparaionDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderReparaionDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root's tag in bind().
        return bind(inflater.inflate(R.layout.activity_order_reparaion_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOrderReparaionDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderReparaionDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The literal is the receiver of equals(), so a view with a null tag or a different
        // layout's tag fails the check and throws instead of being bound.
        if (!"layout/activity_order_reparaion_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderReparaionDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.address
        flag 2 (0x4L): viewModel.statusCode
        flag 3 (0x8L): viewModel.defective
        flag 4 (0x10L): topbar
        flag 5 (0x20L): viewModel.customer
        flag 6 (0x40L): viewModel.model
        flag 7 (0x80L): viewModel.date
        flag 8 (0x100L): viewModel.type
        flag 9 (0x200L): view
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
