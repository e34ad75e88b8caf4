/*
 * Connects the views of the activity_matirial_outword layout to typed fields, routes taps on its
 * two floating action buttons to a MatirialOutwordView, and keeps an included topbar binding in
 * step. The constructor maps the views and builds two click callbacks tagged with source ids 1 and
 * 2. It then calls invalidateAll(), and on the next pass executeBindings() attaches those
 * callbacks to the buttons. A tap goes through _internalCallbackOnClick(int, View), which reads
 * mView only at that moment. mDirtyFlags is shared state guarded by synchronized(this): bit 0x1
 * means the topbar changed, 0x2 means a new view was set and 0x4 means a full refresh.
 */
package com.lanretor.engineer.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanretor.engineer.Activites.MatirialOutword.View.MatirialOutwordView;
import com.lanretor.engineer.BR;
import com.lanretor.engineer.R;

public class ActivityMatirialOutwordBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 11 binding slots, the same count mapBindings() fills; the topbar include sits
        // inside slot 1 (mboundView1) and is stored at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"topbar"},
            new int[] {4},
            new int[] {com.lanretor.engineer.R.layout.topbar});
        // Views reached only by id are placed in slots 5 to 10; these numbers must stay in step
        // with the array indices the constructor casts from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainRL, 5);
        sViewsWithIds.put(R.id.searchRL, 6);
        sViewsWithIds.put(R.id.searchView, 7);
        sViewsWithIds.put(R.id.matirialInWordRecycleView, 8);
        sViewsWithIds.put(R.id.noDataTV, 9);
        sViewsWithIds.put(R.id.menu_yellow, 10);
    }
    @NonNull
    public final com.github.clans.fab.FloatingActionButton addCustomerFab;
    @NonNull
    public final com.github.clans.fab.FloatingActionButton dowunloadFab;
    @NonNull
    public final android.widget.RelativeLayout mainRL;
    @NonNull
    public final android.support.v7.widget.RecyclerView matirialInWordRecycleView;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final com.github.clans.fab.FloatingActionMenu menuYellow;
    @NonNull
    public final android.widget.TextView noDataTV;
    @NonNull
    public final android.widget.RelativeLayout searchRL;
    @NonNull
    public final android.support.v7.widget.SearchView searchView;
    @Nullable
    public final com.lanretor.engineer.databinding.TopbarBinding topbar;
    /**
     * mCallback27 carries source id 2 and goes on dowunloadFab; mCallback26 carries source id 1
     * and goes on addCustomerFab.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    @Nullable
    private MatirialOutwordView mView;
    /**
     * Starts with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll() replaces the value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMatirialOutwordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; only field 0, the topbar, is handled in
        // onFieldChange(int, Object, int).
        super(bindingComponent, root, 1);
        // Slot layout: 0 is the root, 1 the inner layout, 2 and 3 the buttons, 4 the topbar
        // binding, 5 to 10 the id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.addCustomerFab = (com.github.clans.fab.FloatingActionButton) bindings[2];
        // Views found by their layout tag have that tag cleared; views found by id through
        // sViewsWithIds are left as they are.
        this.addCustomerFab.setTag(null);
        this.dowunloadFab = (com.github.clans.fab.FloatingActionButton) bindings[3];
        this.dowunloadFab.setTag(null);
        this.mainRL = (android.widget.RelativeLayout) bindings[5];
        this.matirialInWordRecycleView = (android.support.v7.widget.RecyclerView) bindings[8];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.menuYellow = (com.github.clans.fab.FloatingActionMenu) bindings[10];
        this.noDataTV = (android.widget.TextView) bindings[9];
        this.searchRL = (android.widget.RelativeLayout) bindings[6];
        this.searchView = (android.support.v7.widget.SearchView) bindings[7];
        this.topbar = (com.lanretor.engineer.databinding.TopbarBinding) bindings[4];
        // Registers the topbar as observed local field 0, so its changes reach onFieldChange().
        setContainedBinding(this.topbar);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 2);
        mCallback26 = new OnClickListener(this, 1);
        // This must come after every field is assigned, because invalidateAll() dereferences
        // topbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a full refresh is just bit 0x4, which executeBindings() takes
                // as the cue to attach the listeners.
                mDirtyFlags = 0x4L;
        }
        // Forwarding to the topbar makes the included layout refresh in the same pass.
        topbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including 0x2 alone, counts as pending, even though executeBindings() acts
            // only on 0x4.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view variable is accepted. Any other id returns false, and an object of the
        // wrong type fails the cast.
        if (BR.view == variableId) {
            setView((MatirialOutwordView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable MatirialOutwordView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 marks a new view. executeBindings() never tests it, because the listeners read mView only
            // at click time.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding see the new view.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Nullable
    public MatirialOutwordView getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopbar((com.lanretor.engineer.databinding.TopbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopbar(com.lanretor.engineer.databinding.TopbarBinding Topbar, int fieldId) {
        // Only a BR._all change of the topbar sets bit 0x1; other field ids are rejected.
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
        // Copies the flags and clears them under the lock, so a setter running during this pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x4, so the listeners are attached once. A later
        // setView() leaves only 0x2, this test fails, and the listeners already in place stay.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addCustomerFab.setOnClickListener(mCallback26);
            this.dowunloadFab.setOnClickListener(mCallback27);
        }
        // Runs on every pass, whatever this binding's own bits are.
        executeBindingsOn(topbar);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 (addCustomerFab) calls addMatrialOutword() and source 2 (dowunloadFab) calls
        // dowunload(). Any other id, or a null mView, makes the tap do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                MatirialOutwordView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.addMatrialOutword();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                MatirialOutwordView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.dowunload();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityMatirialOutwordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMatirialOutwordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout under the given parent and binds it with the given component.
        return android.databinding.DataBindingUtil.<ActivityMatirialOutwordBinding>inflate(inflater, com.lanretor.engineer.R.layout.activity_matirial_outword, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMatirialOutwordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMatirialOutwordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind() to check the root's tag.
        return bind(inflater.inflate(com.lanretor.engineer.R.layout.activity_matirial_outword, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMatirialOutwordBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMatirialOutwordBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's variant-0 tag is accepted; any other view, including
        // one with a null tag, throws.
        if (!"layout/activity_matirial_outword_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMatirialOutwordBinding(bindingComponent, view);
    }
}
