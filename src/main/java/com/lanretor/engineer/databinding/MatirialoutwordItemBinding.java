/*
 * Shows a MatirialOutwordData in the three TextViews of the matirialoutword_item layout.
 * setViewModel, reached directly or through setVariable with BR.viewModel, stores the model and
 * raises a dirty bit; the later executeBindings() pass reads the model's date, ID and
 * materialTaken into email, id and name. The static inflate and bind methods verify the root tag
 * and call the constructor, which maps five views and marks a full invalidation so the first pass
 * fills every text. mDirtyFlags, locked by synchronizing on the binding, is what the setters and
 * the pass share.
 */
package com.lanretor.engineer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanretor.engineer.BR;
import com.lanretor.engineer.R;

public class MatirialoutwordItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rl1 carries an id but no binding tag, so it is mapped by id into slot 4, after tagged
        // slots 0 to 3.
        sViewsWithIds.put(R.id.rl1, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView email;
    @NonNull
    public final android.widget.TextView id;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.RelativeLayout rl1;
    @NonNull
    public final android.widget.RelativeLayout versionItem;
    // variables
    @Nullable
    private com.lanretor.engineer.Model.MatirialOutword.MatirialOutwordData mViewModel;
    /**
     * 0x1 flags a new model and 0x2 a full invalidation; the constructor's invalidateAll()
     * overwrites the -1L start with 0x2.
     */
    private long mDirtyFlags = -1L;

    public MatirialoutwordItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots: root versionItem 0, id 1, name 2, email 3, rl1 4; the tag is cleared on the four
        // tagged views only.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.email = (android.widget.TextView) bindings[3];
        this.email.setTag(null);
        this.id = (android.widget.TextView) bindings[1];
        this.id.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        this.name.setTag(null);
        this.rl1 = (android.widget.RelativeLayout) bindings[4];
        this.versionItem = (android.widget.RelativeLayout) bindings[0];
        this.versionItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask that executeBindings() tests, so a full invalidation rewrites
                // all three texts.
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

    /**
     * BR.viewModel is the only accepted id. Any other id returns false, and a wrong object type
     * with BR.viewModel throws a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lanretor.engineer.Model.MatirialOutword.MatirialOutwordData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The 0x1 bit is inside the 0x3 mask that executeBindings() checks, so the next pass shows
     * this model's values. Null is accepted.
     */
    public void setViewModel(@Nullable com.lanretor.engineer.Model.MatirialOutword.MatirialOutwordData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.lanretor.engineer.Model.MatirialOutword.MatirialOutwordData getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given 0 observable fields, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a setter running during the pass sets
        // a new bit for another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelID = null;
        java.lang.String viewModelDate = null;
        java.lang.String viewModelIDJavaLangString = null;
        java.lang.String viewModelMaterialTaken = null;
        com.lanretor.engineer.Model.MatirialOutword.MatirialOutwordData viewModel = mViewModel;

        // Either bit triggers a full reread; a null model leaves all three strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.ID
                    viewModelID = viewModel.getID();
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.materialTaken
                    viewModelMaterialTaken = viewModel.getMaterialTaken();
                }
                // read (viewModel.ID) + (.)
                viewModelIDJavaLangString = (viewModelID) + (".");
        }
        // The id TextView gets the ID followed by a dot, so "12" shows "12." and a null model or
        // ID shows "null." by Java string concatenation. The write uses the same mask as the read,
        // so a pass that read nothing never pushes the null defaults to the views.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.id, viewModelIDJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelMaterialTaken);
        }
    }
    // util methods
    @NonNull
    public static MatirialoutwordItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MatirialoutwordItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.matirialoutword_item under root and attaches it only
        // when attachToRoot is true.
        return android.databinding.DataBindingUtil.<MatirialoutwordItemBinding>inflate(inflater, R.layout.matirialoutword_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MatirialoutwordItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MatirialoutwordItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given; bind() then checks the tag of the new tree.
        return bind(inflater.inflate(R.layout.matirialoutword_item, null, false), bindingComponent);
    }
    @NonNull
    public static MatirialoutwordItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MatirialoutwordItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A mismatched or null tag throws a RuntimeException reporting the tag found.
        if (!"layout/matirialoutword_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MatirialoutwordItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
