/*
 * Binds the view_order_reparation layout to an OrderReparationsData object. executeBindings reads
 * eleven string getters from it and writes them into twelve TextViews, and the value from
 * getCodice fills two of them. No fields are observed, so the texts refresh only after
 * setViewModel or invalidateAll sets a dirty bit and a rebind runs. Other views with resource ids
 * are located only by id and exposed as public fields for code elsewhere. Instances come from the
 * inflate and bind factories, and bind checks the root tag first.
 */
package com.lanretor.engineer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretor.engineer.Model.OrderReparation.Bottom.OrderReparationsData;
import com.lanretor.engineer.BR;
import com.lanretor.engineer.R;

public class ViewOrderReparationBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * RL1 to RL8 are located through sViewsWithIds slots, and this binding never writes to them.
     */
    @NonNull
    public final android.widget.RelativeLayout RL1;
    @NonNull
    public final android.widget.RelativeLayout RL2;
    @NonNull
    public final android.widget.RelativeLayout RL3;
    @NonNull
    public final android.widget.RelativeLayout RL4;
    @NonNull
    public final android.widget.RelativeLayout RL5;
    @NonNull
    public final android.widget.RelativeLayout RL6;
    @NonNull
    public final android.widget.RelativeLayout RL7;
    @NonNull
    public final android.widget.RelativeLayout RL8;
    @NonNull
    public final android.widget.RelativeLayout closeRL;
    /**
     * commentET is the tagged bound view in slot 12 and receives getCommenti. commentTV, in slot
     * 29, is located only by id and receives no text here.
     */
    @NonNull
    public final android.widget.TextView commentET;
    @NonNull
    public final android.widget.TextView commentTV;
    @NonNull
    public final android.widget.TextView conditionTV;
    @NonNull
    public final android.widget.RelativeLayout deliverRL;
    @NonNull
    public final android.widget.TextView fastTextTV;
    /**
     * Bits: 0x1 view model set, 0x2 full rebind. The value stays -1, every bit set, until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    /**
     * The mboundView fields are the tagged views in slots 0 to 11. Slot 0 is the root
     * RelativeLayout, and slots 1 to 11 are TextViews that executeBindings writes.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * openAtTV, orderTypeTV, rl1 and titleTV are located by id only, so nothing in this class sets
     * their text.
     */
    @NonNull
    public final android.widget.TextView openAtTV;
    @NonNull
    public final android.widget.TextView orderTypeTV;
    @NonNull
    public final android.widget.RelativeLayout rl1;
    @NonNull
    public final android.widget.TextView titleTV;
    /**
     * view1 and view2 are plain Views in slots 28 and 30, exposed but untouched here.
     */
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final android.view.View view2;
    static {
        sIncludes = null;
        // The 19 id-mapped slots run from 13 to 31, after the 13 tagged slots 0 to 12. That gives
        // the array length of 32 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl1, 13);
        sViewsWithIds.put(R.id.titleTV, 14);
        sViewsWithIds.put(R.id.closeRL, 15);
        sViewsWithIds.put(R.id.RL1, 16);
        sViewsWithIds.put(R.id.RL2, 17);
        sViewsWithIds.put(R.id.conditionTV, 18);
        sViewsWithIds.put(R.id.openAtTV, 19);
        sViewsWithIds.put(R.id.RL3, 20);
        sViewsWithIds.put(R.id.RL4, 21);
        sViewsWithIds.put(R.id.RL5, 22);
        sViewsWithIds.put(R.id.RL6, 23);
        sViewsWithIds.put(R.id.RL7, 24);
        sViewsWithIds.put(R.id.orderTypeTV, 25);
        sViewsWithIds.put(R.id.RL8, 26);
        sViewsWithIds.put(R.id.fastTextTV, 27);
        sViewsWithIds.put(R.id.view1, 28);
        sViewsWithIds.put(R.id.commentTV, 29);
        sViewsWithIds.put(R.id.view2, 30);
        sViewsWithIds.put(R.id.deliverRL, 31);
    }
    /**
     * Read only by executeBindings. When it is null, all twelve bound texts are set to null.
     */
    @Nullable
    private OrderReparationsData mViewModel;

    public ViewOrderReparationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // 32 slots, traced as 13 tagged views plus 19 views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.RL1 = (android.widget.RelativeLayout) bindings[16];
        this.RL2 = (android.widget.RelativeLayout) bindings[17];
        this.RL3 = (android.widget.RelativeLayout) bindings[20];
        this.RL4 = (android.widget.RelativeLayout) bindings[21];
        this.RL5 = (android.widget.RelativeLayout) bindings[22];
        this.RL6 = (android.widget.RelativeLayout) bindings[23];
        this.RL7 = (android.widget.RelativeLayout) bindings[24];
        this.RL8 = (android.widget.RelativeLayout) bindings[26];
        this.closeRL = (android.widget.RelativeLayout) bindings[15];
        this.commentET = (android.widget.TextView) bindings[12];
        // Clears the tag that mapBindings used to find this view, as is done for each tagged view
        // below.
        this.commentET.setTag(null);
        this.commentTV = (android.widget.TextView) bindings[29];
        this.conditionTV = (android.widget.TextView) bindings[18];
        this.deliverRL = (android.widget.RelativeLayout) bindings[31];
        this.fastTextTV = (android.widget.TextView) bindings[27];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.openAtTV = (android.widget.TextView) bindings[19];
        this.orderTypeTV = (android.widget.TextView) bindings[25];
        this.rl1 = (android.widget.RelativeLayout) bindings[13];
        this.titleTV = (android.widget.TextView) bindings[14];
        this.view1 = (android.view.View) bindings[28];
        this.view2 = (android.view.View) bindings[30];
        // Replaces the root's checked layout tag with a link to this binding.
        setRootTag(root);
        // Sets 0x2, so the first pass fills every bound text.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask of executeBindings, so a full rebind rereads every
                // getter.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted. A value that is not OrderReparationsData throws
        // ClassCastException, and other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((OrderReparationsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x1, which falls inside 0x3, so even setting the same object again rereads all eleven
     * getters. This binding does not track changes made inside the data object, so setting the
     * view model again is how such changes reach the screen.
     */
    public void setViewModel(@Nullable OrderReparationsData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public OrderReparationsData getViewModel() {
        return mViewModel;
    }

    /**
     * Nothing is registered with updateRegistration, so this always returns false and never
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setViewModel call during the pass
        // leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGuasto = null;
        java.lang.String viewModelNominativo = null;
        java.lang.String viewModelCodice = null;
        java.lang.String viewModelIDNominativo = null;
        java.lang.String viewModelPezzo = null;
        java.lang.String viewModelCommenti = null;
        java.lang.String viewModelModello = null;
        java.lang.String viewModelTelefono = null;
        java.lang.String viewModelAnticipo = null;
        java.lang.String viewModelPrezzo = null;
        java.lang.String viewModelCategoria = null;
        com.lanretor.engineer.Model.OrderReparation.Bottom.OrderReparationsData viewModel = mViewModel;

        // 0x3 covers both flags, so either a new view model or a full rebind causes every getter
        // to be read. With a null view model all eleven strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.guasto
                    viewModelGuasto = viewModel.getGuasto();
                    // read viewModel.nominativo
                    viewModelNominativo = viewModel.getNominativo();
                    // read viewModel.codice
                    viewModelCodice = viewModel.getCodice();
                    // read viewModel.IDNominativo
                    viewModelIDNominativo = viewModel.getIDNominativo();
                    // read viewModel.pezzo
                    viewModelPezzo = viewModel.getPezzo();
                    // read viewModel.commenti
                    viewModelCommenti = viewModel.getCommenti();
                    // read viewModel.modello
                    viewModelModello = viewModel.getModello();
                    // read viewModel.telefono
                    viewModelTelefono = viewModel.getTelefono();
                    // read viewModel.anticipo
                    viewModelAnticipo = viewModel.getAnticipo();
                    // read viewModel.prezzo
                    viewModelPrezzo = viewModel.getPrezzo();
                    // read viewModel.categoria
                    viewModelCategoria = viewModel.getCategoria();
                }
        }
        // Uses the same mask as the read step, so the texts are written exactly when the values
        // were read. mboundView10 and mboundView11 both receive the getCodice value.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentET, viewModelCommenti);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNominativo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelCodice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelCodice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelIDNominativo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGuasto);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCategoria);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelModello);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPrezzo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelAnticipo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelPezzo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelTelefono);
        }
    }

    // Static Methods
    // Factories
    @NonNull
    public static com.lanretor.engineer.databinding.ViewOrderReparationBinding inflate
    (
        @NonNull LayoutInflater inflater
    )
    {
        // Uses the default binding component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.lanretor.engineer.databinding.ViewOrderReparationBinding inflate
    (
        @NonNull LayoutInflater inflater,
        @Nullable android.databinding.DataBindingComponent bindingComponent
    )
    {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(R.layout.view_order_reparation, null, false), bindingComponent);
    }
    
    @NonNull
    public static com.lanretor.engineer.databinding.ViewOrderReparationBinding inflate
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
    public static com.lanretor.engineer.databinding.ViewOrderReparationBinding inflate
    (
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable android.databinding.DataBindingComponent bindingComponent
    )
    {
        // DataBindingUtil performs the inflation and attaching and returns the binding with this
        // type.
        return android.databinding.DataBindingUtil.<com.lanretor.engineer.databinding.ViewOrderReparationBinding>inflate(inflater, R.layout.view_order_reparation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.lanretor.engineer.databinding.ViewOrderReparationBinding bind(@NonNull View view)
    {
        // Uses the default binding component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.lanretor.engineer.databinding.ViewOrderReparationBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent)
    {
        // Only a root tagged with this exact layout string is accepted. Anything else throws a
        // RuntimeException that includes the tag it found.
        if (!"layout/view_order_reparation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.lanretor.engineer.databinding.ViewOrderReparationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
