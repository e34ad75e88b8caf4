/*
 * Binds the material inward detail layout to its view model and view. The constructor maps the
 * inflated views into fields, creates two click callbacks and marks everything dirty; setters and
 * observed-field changes then OR bits into mDirtyFlags and request a rebind. executeBindings()
 * later snapshots those bits, re-reads and re-registers only the dirty ObservableFields and writes
 * their strings into the matching text views. Clicks come back through _internalCallbackOnClick(),
 * which dispatches on the callback's source id to the current view. The included top bar binding
 * is invalidated, checked and executed along with this one.
 */
package com.lanretor.engineer.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretor.engineer.Activites.MaterialInwordDetail.View.MaterialInwordDetailView;
import com.lanretor.engineer.Activites.MaterialInwordDetail.ViewModel.MaterialInwordDetailViewModel;
import com.lanretor.engineer.BR;
import com.lanretor.engineer.R;

/**
 * Binds the inward detail layout. Five string fields of the view model fill five text views, and
 * two clickable layouts forward to the view's edit and delete. The mDirtyFlags bits are 0x1
 * topbar, 0x2 materialUse, 0x4 date, 0x8 materialReturn, 0x10 materialTaken, 0x20 engineerName,
 * 0x40 view, 0x80 viewModel and 0x100 full refresh.
 */
public class ActivityMaterialInwordDetailBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 16 is the number of view slots mapBindings() fills; index 1 is the layout holding the
        // include, whose top bar binding lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[] {"topbar"},
            new int[] {9}, new int[] {R.layout.topbar});
        // Views that have ids but no binding expressions, mapped to the slots 10 to 15 that come
        // after the 0 to 9 used by bound views and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll1, 10);
        sViewsWithIds.put(R.id.ll2, 11);
        sViewsWithIds.put(R.id.rl2, 12);
        sViewsWithIds.put(R.id.ll3, 13);
        sViewsWithIds.put(R.id.ll4, 14);
        sViewsWithIds.put(R.id.ll5, 15);
    }

    @NonNull
    public final TextView addressTV;
    @NonNull
    public final TextView conditionTV;
    @NonNull
    public final TextView emailTV;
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
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView7;
    @NonNull
    private final RelativeLayout mboundView8;
    @NonNull
    public final TextView nameTV;
    @NonNull
    public final TextView phoneTV;
    @NonNull
    public final RelativeLayout rl2;
    @Nullable
    public final TopbarBinding topbar;
    // variables

    @Nullable
    private MaterialInwordDetailViewModel mViewModel;
    @Nullable
    private MaterialInwordDetailView mView;

    /**
     * Starts with every bit set, but the constructor's invalidateAll() replaces this with 0x100
     * before the first bind.
     */
    private long mDirtyFlags = -1L;

    // Dispatches a change of an observed field to its handler
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0-5 must match the ids used when fields are registered in executeBindings() and the count
        // of 6 passed to super in the constructor.
        switch (localFieldId) {
            // Slot 0 is the included top bar, registered by setContainedBinding() in the
            // constructor; slots 1 to 5 are the view model's fields registered in
            // executeBindings().
            case 0 :
                return onChangeTopbar((com.lanretor.engineer.databinding.TopbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMaterialUse((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMaterialReturn((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMaterialTaken((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEngineerName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so nothing is rebound.
        return false;
    }
    private boolean onChangeTopbar(TopbarBinding Topbar, int fieldId) {
        // Only fieldId BR._all marks the binding dirty; any other id returns false and leaves the
        // flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaterialUse(android.databinding.ObservableField<java.lang.String> ViewModelMaterialUse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(android.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaterialReturn(android.databinding.ObservableField<java.lang.String> ViewModelMaterialReturn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaterialTaken(android.databinding.ObservableField<java.lang.String> ViewModelMaterialTaken, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEngineerName(android.databinding.ObservableField<java.lang.String> ViewModelEngineerName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    // Pushes the dirty view model values into the views
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock so a change that arrives while binding
        // sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEngineerNameGet = null;
        com.lanretor.engineer.Activites.MaterialInwordDetail.ViewModel.MaterialInwordDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelMaterialUseGet = null;
        java.lang.String viewModelDateGet = null;
        com.lanretor.engineer.Activites.MaterialInwordDetail.View.MaterialInwordDetailView view = mView;
        java.lang.String viewModelMaterialReturnGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMaterialReturn = null;
        java.lang.String viewModelMaterialTakenGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelEngineerName = null;
        android.databinding.ObservableField<java.lang.String> viewModelMaterialUse = null;
        android.databinding.ObservableField<java.lang.String> viewModelDate = null;
        android.databinding.ObservableField<java.lang.String> viewModelMaterialTaken = null;

        // 0x1be is the OR of all five field masks: the five field bits, 0x80 for a new view model
        // and 0x100 for a full refresh; 0x1 and 0x40 are not in it, so a top bar or view change
        // alone skips these reads.
        if ((dirtyFlags & 0x1beL) != 0) {

            // Each mask is the field's own bit plus 0x80 and 0x100. For example, a materialUse
            // change sets only 0x2, so dirtyFlags 0x2 & 0x182 is nonzero here while the other four
            // masks give zero and only emailTV is rewritten.
            if ((dirtyFlags & 0x182L) != 0) {
                    // With no view model the field stays null, so the registration below is
                    // cleared and the text view is set to null.
                    if (viewModel != null) {
                        // read viewModel.materialUse
                        viewModelMaterialUse = viewModel.materialUse;
                    }
                    // Moves the slot 1 listener onto whichever ObservableField is current, so a
                    // replaced view model's old field stops triggering rebinds.
                    updateRegistration(1, viewModelMaterialUse);

                    if (viewModelMaterialUse != null) {
                        // read viewModel.materialUse.get()
                        viewModelMaterialUseGet = viewModelMaterialUse.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.date;
                    }
                    updateRegistration(2, viewModelDate);

                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.materialReturn
                        viewModelMaterialReturn = viewModel.materialReturn;
                    }
                    updateRegistration(3, viewModelMaterialReturn);

                    if (viewModelMaterialReturn != null) {
                        // read viewModel.materialReturn.get()
                        viewModelMaterialReturnGet = viewModelMaterialReturn.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.materialTaken
                        viewModelMaterialTaken = viewModel.materialTaken;
                    }
                    updateRegistration(4, viewModelMaterialTaken);

                    if (viewModelMaterialTaken != null) {
                        // read viewModel.materialTaken.get()
                        viewModelMaterialTakenGet = viewModelMaterialTaken.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.engineerName
                        viewModelEngineerName = viewModel.engineerName;
                    }
                    updateRegistration(5, viewModelEngineerName);

                    if (viewModelEngineerName != null) {
                        // read viewModel.engineerName.get()
                        viewModelEngineerNameGet = viewModelEngineerName.get();
                    }
            }
        }
        // The writes use the same masks as the reads, so a text view is only touched when its
        // value was just read; addressTV shows materialTaken.
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressTV, viewModelMaterialTakenGet);
        }
        // conditionTV shows the date field.
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.conditionTV, viewModelDateGet);
        }
        // emailTV shows materialUse.
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailTV, viewModelMaterialUseGet);
        }
        // Listeners only change on a full refresh, which the constructor's invalidateAll()
        // triggers once; the callbacks themselves read mView at click time, so a new view needs no
        // reattach.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView7.setOnClickListener(mCallback5);
            this.mboundView8.setOnClickListener(mCallback6);
        }
        // nameTV shows engineerName.
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTV, viewModelEngineerNameGet);
        }
        // phoneTV shows materialReturn.
        if ((dirtyFlags & 0x188L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTV, viewModelMaterialReturnGet);
        }
        // Runs the top bar's own pending bindings on every pass, whatever bits were dirty here.
        executeBindingsOn(topbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

            // Source id 1 is mCallback5 on mboundView7 and id 2 is mCallback6 on mboundView8; any
            // other id is ignored.
            switch(sourceId) {
                case 1: {
                    // mView.edit()

                            com.lanretor.engineer.Activites.MaterialInwordDetail.View.MaterialInwordDetailView mView = this.mView;

                            // mView is read once into a local so the null check and the call see
                            // the same object; with no view set the click does nothing.
                            boolean moduleMViewNull = (mView) != (null);
                            if (moduleMViewNull) {

                                    mView.edit();
                            }
                    break;
                }
                // Same pattern as case 1, forwarding the second layout's click to delete().
                case 2: {
                    // mView.delete()

                            com.lanretor.engineer.Activites.MaterialInwordDetail.View.MaterialInwordDetailView mView = this.mView;

                            boolean moduleMViewNull = (mView) != (null);
                            if (moduleMViewNull) {

                                    mView.delete();
                            }
                    break;
                }
            }
    }

    public void setView(@Nullable MaterialInwordDetailView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x40 appears in no mask in executeBindings(), so this only records the change; clicks pick up
            // the new view directly.
            mDirtyFlags |= 0x40L;
        }
        // Lets anything observing this binding for BR.view hear of the change; requestRebind()
        // then schedules executeBindings() rather than running it now.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    public void setViewModel(@Nullable MaterialInwordDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 sits in all five field masks, so a new view model makes every field be re-read
            // and re-registered on the next pass, even if it is null.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public MaterialInwordDetailView getView() {
        return mView;
    }

    @Nullable
    public MaterialInwordDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 is part of every mask in executeBindings(), so pending bits
                // dropped here are refreshed anyway.
                mDirtyFlags = 0x100L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately for a
        // full refresh to reach the top bar.
        topbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x1 and 0x40, which no write in executeBindings() depends
            // on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included top bar counts as pending for this binding too.
        if (topbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException if the variable's type does not match the id; ids
        // this layout does not declare return false.
        if (BR.view == variableId) {
            setView((MaterialInwordDetailView) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MaterialInwordDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @NonNull
    public static ActivityMaterialInwordDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMaterialInwordDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil with a parent lets the runtime look up this layout id
        // and build the binding from the result.
        return android.databinding.DataBindingUtil.<ActivityMaterialInwordDetailBinding>inflate(inflater, R.layout.activity_material_inword_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMaterialInwordDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMaterialInwordDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the root directly, so the layout params of a parent
        // are not applied.
        return bind(inflater.inflate(R.layout.activity_material_inword_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMaterialInwordDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMaterialInwordDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's generated tag is accepted; any other view, including
        // one with no tag, fails with a RuntimeException that names the tag found.
        if (!"layout/activity_material_inword_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMaterialInwordDetailBinding(bindingComponent, view);
    }

    public ActivityMaterialInwordDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of observable slots, matching localFieldId 0-5 in onFieldChange().
        super(bindingComponent, root, 6);
        // The returned array is indexed by slot: 0 to 8 are the bound views, 9 the top bar binding
        // and 10 to 15 the id-only views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.addressTV = (android.widget.TextView) bindings[4];
        // Clears the tag mapBindings() used to find the view, leaving the tag free for app code;
        // the id-only views and the include need no clearing.
        this.addressTV.setTag(null);
        this.conditionTV = (android.widget.TextView) bindings[3];
        this.conditionTV.setTag(null);
        this.emailTV = (android.widget.TextView) bindings[5];
        this.emailTV.setTag(null);
        this.ll1 = (android.widget.LinearLayout) bindings[10];
        this.ll2 = (android.widget.LinearLayout) bindings[11];
        this.ll3 = (android.widget.LinearLayout) bindings[13];
        this.ll4 = (android.widget.LinearLayout) bindings[14];
        this.ll5 = (android.widget.LinearLayout) bindings[15];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.nameTV = (android.widget.TextView) bindings[2];
        this.nameTV.setTag(null);
        this.phoneTV = (android.widget.TextView) bindings[6];
        this.phoneTV.setTag(null);
        this.rl2 = (android.widget.RelativeLayout) bindings[12];
        this.topbar = (TopbarBinding) bindings[9];
        // Registers the top bar in observable slot 0, so its changes reach onChangeTopbar() and
        // set bit 0x1.
        setContainedBinding(this.topbar);
        // Stores this binding on the root view so the runtime can find it again from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Created before invalidateAll, whose 0x100 bit is what attaches them in executeBindings().
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit and schedules the first bind, which writes all text and
        // attaches both click listeners.
        invalidateAll();
    }
    /**
     * Both callbacks are final fields assigned in the constructor and reused for the life of the
     * binding.
     */
    private final @android.support.annotation.Nullable android.view.View.OnClickListener mCallback6;
    private final @android.support.annotation.Nullable android.view.View.OnClickListener mCallback5;
}
