/*
 * Builds and shows the app's custom dialogs: add and edit forms for inward and outward material
 * records, a delete confirmation, a read-only order view, an add-note form and a progress dialog.
 * Each custom dialog comes from newDialog, which gives a titleless window at full width. The four
 * material dialogs share MaterialForm, and their date fields share datePicker. Buttons that finish
 * a dialog dismiss it first and only then call the callback, so the caller can open the next
 * dialog without the old one still on screen.
 */
package com.lanretor.engineer.Utils;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanretor.engineer.Interfaces.OnEventCallBack;
import com.lanretor.engineer.Model.Engineer.Engineer;
import com.lanretor.engineer.Model.Engineer.EngineerData;
import com.lanretor.engineer.Model.MatirialInword.MatirialInwordData;
import com.lanretor.engineer.Model.MatirialOutword.MatirialOutwordData;
import com.lanretor.engineer.Model.OrderReparation.Bottom.OrderReparationsData;
import com.lanretor.engineer.Model.RunningNotesAndImage.RunningNotesImagesData;
import com.lanretor.engineer.R;
import com.lanretor.engineer.databinding.ViewOrderReparationBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * The app's dialogs. Each one reports what the user did through the caller's OnEventCallBack,
 * with the id of the view that was tapped as the event code. Nothing here talks to the server.
 */
public class MyDialog {

    /**
     * The photo view of the open add-note dialog; the notes screen loads the picked photo into it.
     */
    public static ImageView imageView;

    /**
     * Year, month and day as zero-padded digits joined by dashes. Both showing and parsing use
     * this pattern, so a date the picker writes can be parsed back when the field is tapped again.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * A shown, non-cancelable progress dialog. Calling show() on it again while it is showing does
     * nothing, so callers that show it themselves still get one dialog.
     */
    public static ProgressDialog showProgress(Context context) {
        // An anonymous subclass makes show() idempotent, so the extra show() calls described above
        // cannot stack a second window.
        ProgressDialog progressDialog = new ProgressDialog(context) {
            @Override
            public void show() {
                if (!isShowing())
                    super.show();
            }
        };
        // The text comes from the string resource dialog_please_wait, so it follows the device
        // language.
        progressDialog.setMessage(context.getString(R.string.dialog_please_wait));
        // Back and outside taps do not close it; the caller must call dismiss when its work ends.
        progressDialog.setCancelable(false);
        // Already shown on return, so callers only keep the reference to dismiss it later.
        progressDialog.show();
        return progressDialog;
    }

    /**
     * Add dialog for an inward record. customers maps the picker's names to customer ids. Save
     * reports R.id.saveRL with a new record of the engineer and the picked customer.
     */
    public static void addInwordMatirial(Context context, String title, final EngineerData engineerData,
                                         final Map<String, String> customers, final OnEventCallBack onEventCallBack) {
        // The null prefill values give today's date and empty material fields, and the non-null
        // customers map makes the customer picker appear.
        final MaterialForm form = new MaterialForm(context, title, context.getString(R.string.dialog_add_inward), customers, null, null, null, null);
        // The save listener is set here, not in MaterialForm, because each dialog builds a
        // different record type.
        form.saveRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh record: the engineer's id and name come from engineerData, and
                // everything else comes from the form as text exactly as typed.
                MatirialInwordData data = new MatirialInwordData();
                data.setEngineerId(engineerData.getId());
                data.setEngineerName(engineerData.getName());
                // The customer id looked up from the picked name; it is null if the picker has no
                // selection.
                data.setId_nominativo(form.customerId());
                data.setDate(form.date());
                data.setMaterialTaken(form.taken());
                data.setMaterialUse(form.use());
                data.setMaterialReturn(form.returned());
                // Dismissed before the callback, so a caller that opens a progress dialog or
                // another form sees this one already closed.
                form.dialog.dismiss();
                // The record is passed as the event's payload, and R.id.saveRL tells the caller
                // which button fired it.
                onEventCallBack.onEvent(R.id.saveRL, data);
            }
        });
        // Shown only after the save listener is attached, so an early tap cannot hit a button with
        // no listener.
        form.dialog.show();
    }

    /**
     * Outward twin of addInwordMatirial.
     */
    public static void addOutwordMatirial(Context context, String title, final EngineerData engineerData,
                                          final Map<String, String> customers, final OnEventCallBack onEventCallBack) {
        // Same flow as the inward dialog, with the outward default title and a MatirialOutwordData
        // record.
        final MaterialForm form = new MaterialForm(context, title, context.getString(R.string.dialog_add_outward), customers, null, null, null, null);
        form.saveRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Filled field by field just like the inward record: the engineer from
                // engineerData, the customer and material values from the form.
                MatirialOutwordData data = new MatirialOutwordData();
                data.setEngineerId(engineerData.getId());
                data.setEngineerName(engineerData.getName());
                data.setId_nominativo(form.customerId());
                data.setDate(form.date());
                data.setMaterialTaken(form.taken());
                data.setMaterialUse(form.use());
                data.setMaterialReturn(form.returned());
                form.dialog.dismiss();
                // Dismiss first, then report R.id.saveRL with the new outward record.
                onEventCallBack.onEvent(R.id.saveRL, data);
            }
        });
        form.dialog.show();
    }

    /**
     * Edit dialog prefilled from the record. Save writes the fields back into it and reports
     * R.id.saveRL with it.
     */
    public static void editMatirialInword(Context context, String title, final MatirialInwordData data,
                                          final OnEventCallBack onEventCallBack) {
        // Passing null for customers hides the customer picker, so an edit cannot change the
        // customer; date and material fields start from the record's current values.
        final MaterialForm form = new MaterialForm(context, title, context.getString(R.string.dialog_edit_material), null,
                data.getDate(), data.getMaterialTaken(), data.getMaterialUse(), data.getMaterialReturn());
        form.saveRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes into the caller's own object, so the caller's reference already holds the
                // edits, and keeps them even if its later request fails.
                data.setDate(form.date());
                data.setMaterialTaken(form.taken());
                data.setMaterialUse(form.use());
                data.setMaterialReturn(form.returned());
                form.dialog.dismiss();
                // The same, now edited, object is passed back as the payload.
                onEventCallBack.onEvent(R.id.saveRL, data);
            }
        });
        form.dialog.show();
    }

    /**
     * Outward twin of editMatirialInword.
     */
    public static void editMatirialOutword(Context context, String title, final MatirialOutwordData data,
                                           final OnEventCallBack onEventCallBack) {
        // Outward version of the edit form: the picker is hidden and the fields are prefilled from
        // the outward record.
        final MaterialForm form = new MaterialForm(context, title, context.getString(R.string.dialog_edit_material), null,
                data.getDate(), data.getMaterialTaken(), data.getMaterialUse(), data.getMaterialReturn());
        form.saveRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Overwrites the caller's outward record in place, field by field, from the form's
                // text.
                data.setDate(form.date());
                data.setMaterialTaken(form.taken());
                data.setMaterialUse(form.use());
                data.setMaterialReturn(form.returned());
                form.dialog.dismiss();
                // Reports the edited outward record back under R.id.saveRL.
                onEventCallBack.onEvent(R.id.saveRL, data);
            }
        });
        form.dialog.show();
    }

    /**
     * Asks before deleting an inward record; OK reports R.id.okBtn.
     */
    public static void materialInwordDelete(Context context, String title, OnEventCallBack onEventCallBack) {
        // The same confirmation as for outward records; only the caller's title tells the two
        // apart.
        confirmDelete(context, title, onEventCallBack);
    }

    /**
     * Asks before deleting an outward record; OK reports R.id.okBtn.
     */
    public static void materialOutwordDelete(Context context, String title, OnEventCallBack onEventCallBack) {
        // Shares confirmDelete with the inward version; no record is passed, so the caller must
        // remember which row to delete.
        confirmDelete(context, title, onEventCallBack);
    }

    /**
     * Every field of the order on layout view_order_reparation. Close dismisses it; deliver
     * dismisses it and reports R.id.deliverRL.
     */
    public static void viewOrderAndReparation(Context context, String title, OrderReparationsData orderReparationsData,
                                              final OnEventCallBack onEventCallBack) {
        // Inflated with no parent and not attached, because the root is handed to the Dialog as
        // its content view afterwards.
        ViewOrderReparationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_order_reparation, null, false);
        // The order itself is the binding's variable, so the layout's expressions read its fields
        // directly.
        binding.setViewModel(orderReparationsData);
        // Runs the bindings now rather than on the next frame, so the fields are filled before the
        // dialog is measured and shown.
        binding.executePendingBindings();
        // A null or empty title keeps whatever the layout binds or declares for the heading.
        if (title != null && !title.isEmpty())
            binding.titleTV.setText(title);
        final Dialog dialog = newDialog(context, binding.getRoot());
        binding.closeRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.deliverRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // No payload is sent; the caller still holds the order it passed in.
                onEventCallBack.onEvent(R.id.deliverRL);
            }
        });
        dialog.show();
    }

    /**
     * Add-note dialog: description, date and the photo (imageView). Camera and gallery report
     * R.id.cameraLL / R.id.galleryLL and leave the dialog open for the photo; save reports
     * R.id.saveRL with a new note added by the stored engineer.
     */
    public static void addRunningNotes(final Context context, final OnEventCallBack onEventCallBack) {
        // Inflated without a parent, like every dialog here, so the width comes from newDialog's
        // window layout.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_notes, null, false);
        final Dialog dialog = newDialog(context, view);
        final EditText descriptionET = view.findViewById(R.id.descriptionET);
        final TextView dateTV = view.findViewById(R.id.dateTV);
        // Overwritten on each call, so it always points at the photo view of the most recently
        // opened add-note dialog, even after that dialog is dismissed.
        imageView = view.findViewById(R.id.imageView);
        // A null date shows today's date.
        datePicker(dateTV, null);
        view.findViewById(R.id.cameraLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not dismissed, so the photo the caller picks can still be loaded
                // into imageView.
                onEventCallBack.onEvent(R.id.cameraLL);
            }
        });
        view.findViewById(R.id.galleryLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEventCallBack.onEvent(R.id.galleryLL);
            }
        });
        // Cancel only closes the dialog and sends no event.
        view.findViewById(R.id.cancelRL).setOnClickListener(dismiss(dialog));
        view.findViewById(R.id.saveRL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only description, date and addedBy are set here; id, path and engineerId stay
                // null on this object.
                RunningNotesImagesData data = new RunningNotesImagesData();
                data.setDescription(descriptionET.getText().toString());
                data.setDate(dateTV.getText().toString());
                // Gson returns null for a null string, so a missing "ENGINEER" preference yields a
                // null engineer instead of an exception.
                Engineer engineer = new Gson().fromJson(
                        LanreTorUtils.getInstance().getFromSharedPreference(context, "ENGINEER"), Engineer.class);
                // Without a stored engineer, or without its data block, addedBy stays null.
                if (engineer != null && engineer.getData() != null)
                    data.setAddedBy(engineer.getData().getName());
                // Dismissed before reporting, matching the other save buttons.
                dialog.dismiss();
                onEventCallBack.onEvent(R.id.saveRL, data);
            }
        });
        dialog.show();
    }

    /**
     * Builds the delete confirmation on layout dialog_delete. Cancel closes it silently; OK closes
     * it and then reports R.id.okBtn with no payload.
     */
    private static void confirmDelete(Context context, String title, final OnEventCallBack onEventCallBack) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_delete, null, false);
        final Dialog dialog = newDialog(context, view);
        // A null or empty title keeps the layout's own heading text.
        if (title != null && !title.isEmpty())
            ((TextView) view.findViewById(R.id.titleTV)).setText(title);
        view.findViewById(R.id.cancelBtn).setOnClickListener(dismiss(dialog));
        view.findViewById(R.id.okBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onEventCallBack.onEvent(R.id.okBtn);
            }
        });
        dialog.show();
    }

    /**
     * Shared setup for every custom dialog here: no title bar, the given view as content, and a
     * window as wide as the screen.
     */
    private static Dialog newDialog(Context context, View view) {
        Dialog dialog = new Dialog(context);
        // Must come before setContentView; Android throws if a window feature is requested after
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // The window can be null, and then the layout call is skipped and the dialog keeps its
        // default width.
        if (dialog.getWindow() != null)
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /**
     * A fresh listener for each dialog that only dismisses it, used for every cancel button.
     */
    private static View.OnClickListener dismiss(final Dialog dialog) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
    }

    /**
     * Shows date (today when null) and opens a date picker on tap that writes the picked day back.
     */
    private static void datePicker(final TextView dateTV, String date) {
        // Locale.US keeps the digits and separators in ASCII whatever the device locale, so
        // formatting and parsing agree.
        final SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        // The given text is shown as is, without checking that it parses.
        dateTV.setText(date != null ? date : format.format(new Date()));
        dateTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts from the current date and time, which stays as the picker's start if the
                // field cannot be parsed.
                final Calendar calendar = Calendar.getInstance();
                try {
                    // Reads back the date currently shown, so the picker opens on it rather than
                    // on today's date.
                    calendar.setTime(format.parse(dateTV.getText().toString()));
                } catch (ParseException e) {
                    // not a date yet: start from today
                }
                // Calendar months and DatePicker months both count from zero, so the month is
                // passed through without adding 1.
                new DatePickerDialog(dateTV.getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // Only the date changes; the time of day from getInstance stays, and the
                        // format drops it anyway.
                        calendar.set(year, month, dayOfMonth);
                        // The picked day replaces the text, and the next tap parses it again as
                        // the picker's start.
                        dateTV.setText(format.format(calendar.getTime()));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    /**
     * The views of layout dialog_material, shared by the add and edit dialogs. The customer
     * picker shows only when a customer map is given.
     */
    private static class MaterialForm {
        /**
         * The dialog and its save view are left package-visible because each caller attaches its
         * own save listener.
         */
        final Dialog dialog;
        final View saveRL;
        private final Spinner customerSpinner;
        /**
         * Null for the edit forms; then customerId must not be relied on.
         */
        private final Map<String, String> customers;
        private final TextView dateTV;
        private final EditText materialTakenET, materialUseET, materialReturnET;

        MaterialForm(Context context, String title, String defaultTitle, Map<String, String> customers,
                     String date, String taken, String use, String returned) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_material, null, false);
            dialog = newDialog(context, view);
            this.customers = customers;
            ((TextView) view.findViewById(R.id.titleTV)).setText(title != null && !title.isEmpty() ? title : defaultTitle);
            customerSpinner = view.findViewById(R.id.customerSpinner);
            // Picker entries are the map's keys, in the map's iteration order: insertion order for
            // a LinkedHashMap, no fixed order for a HashMap.
            if (customers != null) {
                ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item,
                        new ArrayList<>(customers.keySet()));
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                customerSpinner.setAdapter(adapter);
            } else {
                // Hides the whole customer row, label included, so the edit forms show no empty
                // picker.
                view.findViewById(R.id.customerLL).setVisibility(View.GONE);
            }
            dateTV = view.findViewById(R.id.dateTV);
            // A null date shows today's date; a prefilled date shows the record's text as is.
            datePicker(dateTV, date);
            materialTakenET = view.findViewById(R.id.materialTakenET);
            materialUseET = view.findViewById(R.id.materialUseET);
            materialReturnET = view.findViewById(R.id.materialReturnET);
            // Null prefills show as empty fields.
            materialTakenET.setText(taken);
            materialUseET.setText(use);
            materialReturnET.setText(returned);
            saveRL = view.findViewById(R.id.saveRL);
            // Cancel closes the dialog silently; only save reports to the caller.
            view.findViewById(R.id.cancelRL).setOnClickListener(dismiss(dialog));
        }

        /**
         * Maps the picked name back to its id; for example, with {"X"→"17"} and "X" picked, it
         * returns "17". Without an adapter, as in the edit forms, getSelectedItem gives null, so
         * the null map is never read.
         */
        String customerId() {
            Object name = customerSpinner.getSelectedItem();
            return name == null ? null : customers.get(name.toString());
        }

        /**
         * The text exactly as shown: a date from datePicker's pattern, or the prefilled text if
         * the user never used the picker.
         */
        String date() {
            return dateTV.getText().toString();
        }

        String taken() {
            return materialTakenET.getText().toString();
        }

        String use() {
            return materialUseET.getText().toString();
        }

        String returned() {
            return materialReturnET.getText().toString();
        }
    }
}
