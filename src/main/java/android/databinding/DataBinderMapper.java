package android.databinding;

import android.view.View;

/**
 * The per-app mapper that the data binding runtime creates by name. It hands every call on to
 * DataBinderMapperImpl, which holds the app's layouts.
 */
public class DataBinderMapper {
    /** Read by ViewDataBinding; the manifest's minSdkVersion. */
    public static final int TARGET_MIN_SDK = 19;

    private final DataBinderMapper impl;

    public DataBinderMapper() {
        impl = getClass() == DataBinderMapper.class ? new DataBinderMapperImpl() : null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return impl.getDataBinder(bindingComponent, view, layoutId);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return impl.getDataBinder(bindingComponent, views, layoutId);
    }

    public int getLayoutId(String tag) {
        return impl.getLayoutId(tag);
    }

    public String convertBrIdToString(int id) {
        return impl.convertBrIdToString(id);
    }
}
