/*
 * Wraps the activity_dashboard layout: a drawer, a LinearLayout and a NavigationView, plus the
 * bindings of two included layouts, dashboard_main and navigation_view. The class declares no
 * variables of its own. Its work is tracking dirty bits and passing invalidation and execution
 * down to the two included bindings. The constructor maps the views through mapBindings using the
 * include table, then calls invalidateAll() to schedule the first rebind. The static inflate and
 * bind factories build an instance only for a root tagged "layout/activity_dashboard_0".
 */
package com.lanretor.engineer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanretor.engineer.BR;
import com.lanretor.engineer.R;

public class ActivityDashboardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final DrawerLayout drawerLayout;
    @Nullable
    public final DashboardMainBinding includedMain;
    @Nullable
    public final NavigationViewBinding includedNavigation;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final NavigationView navigationView;

    static {
        // Five binding slots in all. The view in slot 1 hosts dashboard_main, whose binding lands
        // in slot 3, and the view in slot 2 hosts navigation_view, which lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"dashboard_main"}, new int[]{3}, new int[]{R.layout.dashboard_main});
        sIncludes.setIncludes(2, new String[]{"navigation_view"}, new int[]{4}, new int[]{R.layout.navigation_view});
        // No view here is found by Android id alone, so all five slots come from binding tags and
        // the include table.
        sViewsWithIds = null;
    }

    public ActivityDashboardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two local fields, matching the localFieldId cases 0 and 1 handled in onFieldChange(int, Object,
        // int).
        super(bindingComponent, root, 2);
        // All bits set, so hasPendingBindings() would report true; invalidateAll() at the end of
        // the constructor then replaces this with 4.
        this.mDirtyFlags = -1;
        // The array is indexed by slot: 0 drawer, 1 LinearLayout, 2 NavigationView, 3 and 4 the
        // two included bindings.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.includedMain = (DashboardMainBinding) bindings[3];
        // Marks the included binding as contained in this one, so its rebinds run as part of this
        // binding's executeBindings().
        setContainedBinding(this.includedMain);
        this.includedNavigation = (NavigationViewBinding) bindings[4];
        setContainedBinding(this.includedNavigation);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.navigationView = (NavigationView) bindings[2];
        this.navigationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reports true if this binding's own bits are set or if either included binding still has
     * work. Only the own-flag check is done under the lock.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedMain.hasPendingBindings()) {
            return true;
        } else if (this.includedNavigation.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 4 is this binding's full-refresh bit and lies apart from bits 1 and 2, which
            // the change handlers set.
            this.mDirtyFlags = 4;
        }
        // Both included bindings are invalidated too, so the single requestRebind() below
        // refreshes all three.
        this.includedMain.invalidateAll();
        this.includedNavigation.invalidateAll();
        requestRebind();
    }

    /**
     * With no variables declared, every id is accepted and ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }


    /**
     * Returns true only when the matching handler marked a change; other slot ids report no
     * change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedNavigation((NavigationViewBinding) object, fieldId);
            case 1:
                return onChangeIncludedMain((DashboardMainBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludedNavigation(NavigationViewBinding includedNavigation, int fieldId) {
        // Only fieldId BR._all marks this binding dirty (bit 1); any other id is reported as no
        // change.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same rule as the navigation handler, but sets bit 2 for the main include.
     */
    private boolean onChangeIncludedMain(DashboardMainBinding includedMain, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change flagged during execution
            // sets fresh bits and gets its own later rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the pending bindings of the main include first, then the navigation include.
        executeBindingsOn(this.includedMain);
        executeBindingsOn(this.includedNavigation);
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks this binding class from the layout id and may attach the view to
        // root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_dashboard, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind() to check the root's layout tag.
        return bind(inflater.inflate(R.layout.activity_dashboard, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDashboardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag names any other layout is rejected with a RuntimeException.
        if ("layout/activity_dashboard_0".equals(view.getTag())) {
            return new ActivityDashboardBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
