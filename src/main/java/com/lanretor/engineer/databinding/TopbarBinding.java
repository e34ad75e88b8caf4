/*
 * Binds the topbar layout: a title TextView follows the ObservableField<String> held by the view
 * model, and clicks on a LinearLayout call back() on the attached view object. Setting the view or
 * the view model, and a change notice from the observed title, each set a bit in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the object's lock and
 * updates only the parts those bits cover. Instances come from the static inflate and bind
 * factories, and bind checks the root view's tag before it calls the constructor.
 */
package com.lanretor.engineer.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretor.engineer.BR;
import com.lanretor.engineer.R;

public class TopbarBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots of the bindings array. Slots 0 to 2 are taken by the tagged
     * bound views, so the views found by id use slots 3 and 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final android.widget.ImageView backIcon;
    @NonNull
    public final android.widget.RelativeLayout backRL;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first pass. Bits:
     * 0x1 title content changed, 0x2 view set, 0x4 view model set, 0x8 full rebind.
     */
    private long mDirtyFlags = -1;
    /**
     * Built once in the constructor and forwarded to _internalCallbackOnClick with source id 1. It
     * is attached to mboundView1 only on a pass that has the 0x8 bit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView titleTV;
    @Nullable
    private com.lanretor.engineer.Comman.Topbar.TopBarView mView;
    @Nullable
    private com.lanretor.engineer.Comman.Topbar.TopBarViewModel mViewModel;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backRL, 3);
        sViewsWithIds.put(R.id.backIcon, 4);
    }

    public TopbarBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields. Only id 0, viewModel.title, is used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        // An array length of 5 covers slots 0 to 4: the three tagged views plus the two views
        // found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.backIcon = (android.widget.ImageView) bindings[4];
        this.backRL = (android.widget.RelativeLayout) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the layout's binding tags
        // do not stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleTV = (android.widget.TextView) bindings[2];
        this.titleTV.setTag(null);
        // Replaces the root's layout tag, which bind has already checked, with a link to this
        // binding.
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 1);
        // Narrows the flags to 0x8, so the first executeBindings both reads the title and attaches
        // the click listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 is set. 0x8 falls inside both masks that executeBindings tests (0xd
                // and 0x8), so a full pass refreshes the text and the listener.
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.view and BR.viewModel select the view and the view model. A value of the wrong
        // type throws ClassCastException on the cast, and unknown ids return false.
        if (BR.view == variableId) {
            setView((com.lanretor.engineer.Comman.Topbar.TopBarView) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lanretor.engineer.Comman.Topbar.TopBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x2, which neither 0xd nor 0x8 covers, so the pass this requests changes nothing
     * on screen. The new view still takes effect, because the click callback reads mView at click
     * time.
     */
    public void setView(@Nullable com.lanretor.engineer.Comman.Topbar.TopBarView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    /**
     * Example: with flags at 0, this sets 0x4, and 0x4 & 0xd = 0x4 is nonzero. The next pass
     * therefore rereads viewModel.title, moves the registration to the new field and resets the
     * text.
     */
    public void setViewModel(@Nullable com.lanretor.engineer.Comman.Topbar.TopBarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.lanretor.engineer.Comman.Topbar.TopBarView getView() {
        return mView;
    }
    @Nullable
    public com.lanretor.engineer.Comman.Topbar.TopBarViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Receives changes from observables registered through updateRegistration. Local id 0 is the
     * title field; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only field id BR._all marks the title dirty. Any other id returns false and requests no
        // rebind.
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
        // The flags are copied and zeroed under the lock, so bits set by another thread during the
        // pass survive for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanretor.engineer.Comman.Topbar.TopBarView view = mView;
        java.lang.String viewModelTitleGet = null;
        com.lanretor.engineer.Comman.Topbar.TopBarViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // 0xd is 0x1 | 0x4 | 0x8: a changed title content, a new view model or a full rebind each
        // require the title to be read again.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Registering under id 0 sends later changes of this field to onFieldChange(0,
                // ...). When the view model or its title is null, null is registered and the text
                // becomes null.
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // The listener does not depend on any variable, so it is set only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // viewModelTitleGet stays null whenever the view model or its title is null, and that
            // null is what the TextView receives.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, viewModelTitleGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not read, because this is the only callback. mView is read at click time, so
        // a click before any view is set, or after null is set, does nothing.
        com.lanretor.engineer.Comman.Topbar.TopBarView view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;

        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
            view.back();
        }
    }

    // Static Methods
    // Factories
    @NonNull
    public static com.lanretor.engineer.databinding.TopbarBinding inflate
    (
        @NonNull LayoutInflater inflater
    )
    {
        // Uses the default binding component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.lanretor.engineer.databinding.TopbarBinding inflate
    (
        @NonNull LayoutInflater inflater,
        @Nullable android.databinding.DataBindingComponent bindingComponent
    )
    {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(com.lanretor.engineer.R.layout.topbar, null, false), bindingComponent);
    }
    
    @NonNull
    public static com.lanretor.engineer.databinding.TopbarBinding inflate
    (
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot
    )
    {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.lanretor.engineer.databinding.TopbarBinding inflate
    (
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable android.databinding.DataBindingComponent bindingComponent
    )
    {
        // DataBindingUtil performs the inflation and attaching and returns the binding typed as
        // TopbarBinding.
        return android.databinding.DataBindingUtil.<com.lanretor.engineer.databinding.TopbarBinding>inflate(inflater, com.lanretor.engineer.R.layout.topbar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.lanretor.engineer.databinding.TopbarBinding bind(@NonNull View view)
    {
        // Uses the default binding component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.lanretor.engineer.databinding.TopbarBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent)
    {
        // The root must carry exactly this layout tag. A view from any other layout, or an
        // untagged view, throws a RuntimeException that names the tag it found.
        if (!"layout/topbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.lanretor.engineer.databinding.TopbarBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): view
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
