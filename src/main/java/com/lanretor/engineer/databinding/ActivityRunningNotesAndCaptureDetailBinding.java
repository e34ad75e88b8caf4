/*
 * Binds the detail layout to a RunningNotesAndCaptureDetailViewModel, filling dateTV, descTV and
 * img from its getters, and to an included topbar binding. setViewModel() and invalidateAll()
 * raise bits in mDirtyFlags under the object's lock and request a rebind. executeBindings() takes
 * and clears those bits and reads the three values once. It pushes them to the views only when the
 * view-model bit or the full-rebind bit is set. A Glide value can be held through setGlide(), but
 * it takes no part in that flag cycle, and the static inflate and bind helpers check the root's
 * layout tag before constructing.
 */
package com.lanretor.engineer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanretor.engineer.Activites.RunningNotesAndCaptureDetails.ViewModel.RunningNotesAndCaptureDetailViewModel;
import com.lanretor.engineer.BR;
import com.lanretor.engineer.R;

public class ActivityRunningNotesAndCaptureDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the bindings array; the topbar include sits directly under the root
        // (index 0), in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] {"topbar"},
                new int[] {4},
                new int[] {R.layout.topbar});
        // rl1 and cardView are found by id in slots 5 and 6 and keep their tags, unlike the views
        // in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl1, 5);
        sViewsWithIds.put(R.id.cardView, 6);
    }
    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView dateTV;
    @NonNull
    public final TextView descTV;
    @NonNull
    public final ImageView img;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout rl1;
    @Nullable
    public final TopbarBinding topbar;
    // variables
    @Nullable
    private Glide mGlide;
    @Nullable
    private RunningNotesAndCaptureDetailViewModel mViewModel;


    public ActivityRunningNotesAndCaptureDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // These slot numbers agree with the static block: 0 root, 1 img, 2 descTV, 3 dateTV, 4
        // topbar, 5 rl1, 6 cardView.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[6];
        this.dateTV = (TextView) bindings[3];
        this.dateTV.setTag(null);
        this.descTV = (TextView) bindings[2];
        this.descTV.setTag(null);
        this.img = (ImageView) bindings[1];
        this.img.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rl1 = (RelativeLayout) bindings[5];
        this.topbar = (TopbarBinding) bindings[4];
        // Topbar changes arrive in onFieldChange as local field 0.
        setContainedBinding(this.topbar);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, so the first pass runs the text and image
        // bindings even if no view model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) alone is enough for a full rebind, because executeBindings() tests the mask 0xc,
                // which includes it.
                mDirtyFlags = 0x8L;
        }
        topbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopbar((TopbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets flag 0x1. That bit is outside the 0xc mask, so a topbar change on its own
     * reruns only executeBindingsOn(topbar). Other field ids return false.
     */
    private boolean onChangeTopbar(TopbarBinding Topbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id than BR.glide and BR.viewModel returns false with no state change.
        if (BR.glide == variableId) {
            setGlide((Glide) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((RunningNotesAndCaptureDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: it sets no dirty flag, sends no property notification and requests no
     * rebind, unlike setViewModel().
     */
    public void setGlide(@Nullable Glide Glide) {
        this.mGlide = Glide;
    }
    @Nullable
    public Glide getGlide() {
        return mGlide;
    }

    /**
     * Flag 0x4 is inside the 0xc mask, so the next pass rereads the date, description and image
     * URL from the new model.
     */
    public void setViewModel(@Nullable RunningNotesAndCaptureDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public RunningNotesAndCaptureDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        // batch finished
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a setViewModel() on another
        // thread during this pass raises its bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.imageUrl
        java.lang.String viewModelImageUrl = null;
        // viewModel.desc
        java.lang.String viewModelDesc = null;
        // viewModel.date
        java.lang.String viewModelDate = null;
        // viewModel
        RunningNotesAndCaptureDetailViewModel viewModel = mViewModel;

        // Example: after setViewModel(), dirtyFlags is 0x4 and 0x4 & 0xc = 0x4, so the values are
        // read. After only a topbar change it is 0x1 and 0x1 & 0xc = 0, so the views are left as
        // they are. Each getter is called once per pass.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                viewModelImageUrl = viewModel.getImageUrl();
                viewModelDesc = viewModel.getDesc();
                viewModelDate = viewModel.getDate();
            }
        }
        // a null view model clears the bound views
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateTV, viewModelDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descTV, viewModelDesc);
            // The image goes through the static setImageUrl on the view model class, called with
            // the view and a URL that may be null.
            com.lanretor.engineer.Activites.RunningNotesAndCaptureDetails.ViewModel.RunningNotesAndCaptureDetailViewModel.setImageUrl(this.img, viewModelImageUrl);
        }
        // The topbar's pending bindings run on every pass, whatever bits were set here.
        executeBindingsOn(topbar);
    }
    /**
     * The initial all-ones value is overwritten by invalidateAll() during construction. Every
     * access in this class is inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    @NonNull
    public static ActivityRunningNotesAndCaptureDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRunningNotesAndCaptureDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityRunningNotesAndCaptureDetailBinding>inflate(inflater, com.lanretor.engineer.R.layout.activity_running_notes_and_capture_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRunningNotesAndCaptureDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRunningNotesAndCaptureDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated unattached and goes through bind(), so the tag
        // check still applies.
        return bind(inflater.inflate(com.lanretor.engineer.R.layout.activity_running_notes_and_capture_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRunningNotesAndCaptureDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRunningNotesAndCaptureDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root that is not tagged for this layout throws RuntimeException rather than building a
        // binding whose casts would not match.
        if (!"layout/activity_running_notes_and_capture_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRunningNotesAndCaptureDetailBinding(bindingComponent, view);
    }
}
