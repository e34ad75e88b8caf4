/*
 * Holds the registration form's state for data binding: four observable text fields that start
 * with preset values, plus a checked flag exposed as a bindable property.
 */
package com.lanretor.engineer.Activites.Register.ViewModel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;

import com.lanretor.engineer.BR;

public class RegisterViewModel extends BaseObservable {

    public final ObservableField<String> name = new ObservableField<>("engineer");

    public final ObservableField<String> email = new ObservableField<>("tech@mail.example");

    public final ObservableField<String> phone = new ObservableField<>("5555550100");

    public final ObservableField<String> password = new ObservableField<>("PASSWORD_PLACEHOLDER");

    private Context context;

    private boolean checked;

    public RegisterViewModel(Context context) {
        this.context = context;
    }


    @Bindable
    public boolean isChecked() {
        return checked;
    }

    /**
     * Fires BR.checked after storing the value, so views bound to checked re-read isChecked;
     * writing the field directly would leave them stale.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(BR.checked);
    }
}
