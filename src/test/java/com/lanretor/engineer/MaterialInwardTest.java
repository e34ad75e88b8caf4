/*
 * Exercises the material inward list, its add dialog, its spreadsheet export and the record detail
 * against a backend started per test, with an engineer signed in. Records are seeded through the
 * app's Repository by add, so each screen reads them back from the server. The list test then
 * narrows the rows with the search box and opens a detail from a row. The static helpers after the
 * tests open and fill the shared add/edit dialog, read detail fields, walk through the delete
 * confirmation, and check the workbook and the viewer intent. MaterialOutwardTest imports these
 * helpers, since its screens use the same view ids.
 */
package com.lanretor.engineer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanretor.backend.BackendServer;
import com.lanretor.engineer.Activites.MaterialInwordDetail.MaterialInwordDetailActivity;
import com.lanretor.engineer.Activites.MatirialInword.MatirialInwordActivity;
import com.lanretor.engineer.Model.Engineer.Engineer;
import com.lanretor.engineer.Model.MatirialInword.MatirialInword;
import com.lanretor.engineer.Model.MatirialInword.MatirialInwordAddSuccess;
import com.lanretor.engineer.Model.MatirialInword.MatirialInwordData;
import com.lanretor.engineer.Retrofit.Repository;
import com.lanretor.engineer.Utils.Constant;
import com.lanretor.engineer.Utils.LanreTorUtils;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Material inward list and search, add, export, detail with edit and delete. */
@RunWith(RobolectricTestRunner.class)
public class MaterialInwardTest {
    private BackendServer server;
    private Application app;
    /**
     * The engineer returned by sign-in, whose token authorises the Repository calls that seed and
     * read back records.
     */
    private Engineer engineer;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        app = RuntimeEnvironment.getApplication();
        engineer = TestSupport.signIn(app, TestSupport.MOBILE, TestSupport.PASSWORD);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void listShowsRecordsSearchNarrowsItAndATapOpensTheDetail() {
        // Seeded in this order, the records get ids 1 and 2 from the server. The row labels, the
        // stored count and the detail extra below all depend on those ids.
        add("Cable 5m", "2024-05-05");
        add("Fuse", "2024-06-06");
        MatirialInwordActivity activity = Robolectric.buildActivity(MatirialInwordActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.matirialInWordRecycleView);
        TestSupport.idleUntil(() -> list.getChildCount() == 2);
        // Row 0 shows the id with a trailing period, the material taken in the name view and the
        // date in the email view.
        assertEquals("1.", text(list.getChildAt(0), R.id.idTV));
        assertEquals("Cable 5m", text(list.getChildAt(0), R.id.name));
        assertEquals("2024-05-05", text(list.getChildAt(0), R.id.email));
        // one progress dialog, shown once although the screen calls show() on it again, then dismissed
        List<Dialog> progress = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ProgressDialog).toList();
        assertEquals(1, progress.size());
        assertFalse(progress.get(0).isShowing());
        // the last id is kept under the inward key, apart from the outward one
        assertEquals("2", LanreTorUtils.getInstance().getFromSharedPreference(app, Constant.MATIRIALINWARD_COUNT));
        assertNull(LanreTorUtils.getInstance().getFromSharedPreference(app, Constant.MATIRIALOUTWARD_COUNT));

        SearchView search = activity.findViewById(R.id.searchView);
        // Each pair is a query and the single name expected to remain. The pairs show that the
        // match ignores case and searches the date text. The query 1 leaves only record 1,
        // although both records carry 1 as use, engineer id and customer id, so those fields are
        // not searched but the id is.
        String[][] queries = {{"FUSE", "Fuse"}, {"05-05", "Cable 5m"}, {"1", "Cable 5m"}};
        for (String[] q : queries) {
            search.setQuery(q[0], false);
            // Filtering and the rebind happen on later looper turns, so each query waits for its
            // own result. The lambda can use q because the loop variable is effectively final in
            // each iteration.
            TestSupport.idleUntil(() -> list.getChildCount() == 1 && text(list.getChildAt(0), R.id.name).equals(q[1]));
        }
        // Clearing the query restores both rows before the tap.
        search.setQuery("", false);
        TestSupport.idleUntil(() -> list.getChildCount() == 2);

        // Row 1 holds the second record, so the detail intent carries id 2 in the serializable
        // materialInword extra.
        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MaterialInwordDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", ((MatirialInwordData) next.getSerializableExtra("materialInword")).getID());
    }

    @Test
    public void addDialogOffersServerCustomersAndShowsTheServerRefusalOrTheSavedRecord() throws Exception {
        MatirialInwordActivity activity = Robolectric.buildActivity(MatirialInwordActivity.class).setup().get();
        // With nothing seeded the screen ends on its no-data view, and waiting for that ensures
        // the first load is over before the callback below is fed.
        TestSupport.idleUntil(() -> activity.findViewById(R.id.noDataTV).getVisibility() == View.VISIBLE);
        RecyclerView list = activity.findViewById(R.id.matirialInWordRecycleView);
        // a "200" without data: the export writes the header alone and the adds below still work
        activity.onResultCallBack(new Gson().fromJson("{\"statusCode\":\"200\"}", MatirialInword.class));
        // Advancing the clock by a second gets past the export button's quick-tap window, so the
        // click below is not dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.dowunloadFab).performClick();
        File file = new File(Environment.getExternalStorageDirectory(), "LanretorEnginner/MatirialInword.xls");
        // A single row means only the header was written.
        assertEquals(1, Workbook.getWorkbook(file).getSheet(0).getRows());

        // Index 0 is the placeholder entry, so the save is refused with a toast and no record
        // reaches the list.
        save(openAddDialog(activity, R.id.addCustomerFab), 0, "Cable 5m", "3", "2"); // no customer picked
        TestSupport.idleUntil(() -> "Please select a customer".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noDataTV).getVisibility());

        Dialog dialog = openAddDialog(activity, R.id.addCustomerFab);
        Spinner customers = dialog.findViewById(R.id.customerSpinner);
        assertEquals("Giulia Verdi", customers.getItemAtPosition(1)); // sorted, after "- Select customer -"
        assertEquals("Paolo Neri", customers.getItemAtPosition(2));
        dialog.findViewById(R.id.dateTV).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 4 appears as 05 in the dateTV text.
        picker.updateDate(2024, 4, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the picker's callback write the date into the dialog before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2024-05-05", text(dialog.getWindow().getDecorView(), R.id.dateTV));
        // Index 1 is the first customer after the placeholder, and the stored record later shows
        // customer id 1.
        save(dialog, 1, "Cable 5m", "3", "2");
        TestSupport.idleUntil(() -> "Material inward added successfully".equals(ShadowToast.getTextOfLatestToast()));
        TestSupport.idleUntil(() -> list.getChildCount() == 1);
        // The first record switches the screen from the no-data view to the main layout.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mainRL).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.noDataTV).getVisibility());

        // Index 2 picks the second customer, whose id 2 is checked on the stored record below.
        save(openAddDialog(activity, R.id.addCustomerFab), 2, "Fuse", "1", "0");
        TestSupport.idleUntil(() -> list.getChildCount() == 2);
        assertEquals("Fuse", text(list.getChildAt(1), R.id.name));

        // The server's copy is read back through the Repository, outside the UI, to check exactly
        // what the dialog sent.
        MatirialInword stored = (MatirialInword) TestSupport.call(cb -> Repository.getInstance().getMatirialInwords("1", engineer.getToken(), app, cb));
        MatirialInwordData first = stored.getData().get(0);
        // The fields are joined into one string, so a single comparison shows which one differs.
        // The order is engineer id, engineer name, customer id, date, taken, used, returned.
        assertEquals("1 Mario Rossi 1 2024-05-05 Cable 5m 3 2", String.join(" ", first.getEngineerId(), first.getEngineerName(),
                first.getId_nominativo(), first.getDate(), first.getMaterialTaken(), first.getMaterialUse(), first.getMaterialReturn()));
        assertEquals("2", stored.getData().get(1).getId_nominativo());
    }

    @Test
    public void exportWritesTheWorkbookOpensItOrSaysNoViewerAndDropsQuickTaps() throws Exception {
        add("Cable 5m", "2024-05-05");
        add("Fuse", "2024-06-06");
        MatirialInwordActivity activity = Robolectric.buildActivity(MatirialInwordActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.matirialInWordRecycleView);
        TestSupport.idleUntil(() -> list.getChildCount() == 2);
        // One second passes on the clock first, so the export tap is not treated as a quick
        // repeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.dowunloadFab).performClick();

        File file = new File(Environment.getExternalStorageDirectory(), "LanretorEnginner/MatirialInword.xls");
        Sheet sheet = Workbook.getWorkbook(file).getSheet(0);
        // The sheet holds the header plus one row per seeded record.
        assertEquals(3, sheet.getRows());
        assertEquals("ID|Engineer Name|Material Taken|Material Used|Material Returned|Date", row(sheet, 0));
        // Row 2 is the second record, and its name column shows the engineer's name from the
        // server rather than the engineer id.
        assertEquals("2|Mario Rossi|Fuse|1|0|2024-06-06", row(sheet, 2));
        assertViewerGets(activity, file);

        // checkActivities(true) makes Robolectric throw for any started intent that no installed
        // activity resolves, so the next export takes its no-viewer path.
        shadowOf(app).checkActivities(true); // no viewer installed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.dowunloadFab).performClick();
        assertEquals("No Application Available to View Excel", ShadowToast.getTextOfLatestToast());
        // The quick second tap adds exactly one toast, Downloading.., and no second no-viewer
        // message, so it is answered without running the export again.
        int toasts = ShadowToast.shownToastCount();
        activity.findViewById(R.id.dowunloadFab).performClick(); // within a second: dropped
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("Downloading..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailShowsTheRecordEditsItAndDeleteAsksThenCloses() {
        MatirialInwordData record = add("Cable 5m", "2024-05-05");
        Intent intent = new Intent(app, MaterialInwordDetailActivity.class).putExtra("materialInword", record);
        Activity activity = Robolectric.buildActivity(MaterialInwordDetailActivity.class, intent).setup().get();
        // The detail fields fill in asynchronously, and waiting on the material text ensures they
        // are set before all five are compared.
        TestSupport.idleUntil(() -> "Cable 5m".equals(text(activity, R.id.addressTV)));
        // Every seeded record has use 1 and return 0, which is why those values appear here.
        assertDetail(activity, "Mario Rossi", "2024-05-05", "Cable 5m", "1", "0");

        activity.findViewById(R.id.editRL).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        // The edit dialog hides the customer picker, so save is called with -1 to leave the picker
        // alone.
        assertEquals(View.GONE, edit.findViewById(R.id.customerLL).getVisibility());
        assertEquals("Cable 5m", text(edit.getWindow().getDecorView(), R.id.materialTakenET));
        save(edit, -1, "Cable 10m", "2", "1");
        // The toast is already present when save returns, before any idling, while the updated
        // screen text is waited for separately.
        assertEquals("Edited Successfully", ShadowToast.getTextOfLatestToast());
        TestSupport.idleUntil(() -> "Cable 10m".equals(text(activity, R.id.addressTV)));
        assertDetail(activity, "Mario Rossi", "2024-05-05", "Cable 10m", "2", "1");

        deleteAsksThenCloses(activity);
    }

    // ---- shared with MaterialOutwardTest ----

    /** Opens the add dialog once the customers have arrived (a user would reopen it until they do). */
    static Dialog openAddDialog(Activity activity, int fab) {
        // An AtomicReference lets the lambda replace the dialog on each attempt, since locals it
        // captures must be effectively final.
        AtomicReference<Dialog> dialog = new AtomicReference<>();
        TestSupport.idleUntil(() -> {
            // Dismissing the previous attempt keeps only one add dialog open at a time.
            if (dialog.get() != null)
                dialog.get().dismiss();
            activity.findViewById(fab).performClick();
            dialog.set(ShadowDialog.getLatestDialog());
            // Three entries means the placeholder plus the two server customers. With fewer, the
            // customers have not arrived yet, and the loop reopens the dialog.
            return ((Spinner) dialog.get().findViewById(R.id.customerSpinner)).getCount() == 3;
        });
        return dialog.get();
    }

    /** Fills the add / edit dialog (customer -1: leave the picker) and taps Save. */
    static void save(Dialog dialog, int customer, String taken, String use, String returned) {
        // A negative customer skips the spinner, which the edit dialog hides.
        if (customer >= 0)
            ((Spinner) dialog.findViewById(R.id.customerSpinner)).setSelection(customer);
        ((TextView) dialog.findViewById(R.id.materialTakenET)).setText(taken);
        ((TextView) dialog.findViewById(R.id.materialUseET)).setText(use);
        ((TextView) dialog.findViewById(R.id.materialReturnET)).setText(returned);
        dialog.findViewById(R.id.saveRL).performClick();
        // Every save in these tests must close the dialog, including the refused one with no
        // customer picked.
        assertFalse(dialog.isShowing());
    }

    static void assertDetail(Activity activity, String... values) {
        // The values must come in the same order as these five ids. With fewer than five values
        // the loop throws ArrayIndexOutOfBoundsException, and any extra values are ignored.
        int[] ids = {R.id.nameTV, R.id.conditionTV, R.id.addressTV, R.id.emailTV, R.id.phoneTV};
        for (int i = 0; i < ids.length; i++)
            assertEquals(values[i], text(activity, ids[i]));
    }

    static void deleteAsksThenCloses(Activity activity) {
        activity.findViewById(R.id.deleteRL).performClick();
        // The first confirmation is cancelled and the screen must stay open. A second tap then
        // shows a fresh dialog, which is confirmed.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelBtn).performClick();
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.deleteRL).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to delete this record?", text(confirm.getWindow().getDecorView(), R.id.messageTV));
        confirm.findViewById(R.id.okBtn).performClick();
        // The toast and the finishing state are both checked right after the OK tap, with no
        // idling in between.
        assertEquals("Deleted Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    /** The export was handed to a viewer as a readable content URI of the FileProvider. */
    static void assertViewerGets(Activity activity, File file) throws Exception {
        // getNextStartedActivity removes the start from Robolectric's queue, so this check reads
        // the start of the most recent export.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/vnd.ms-excel", view.getType());
        Uri uri = view.getData();
        // Scheme and authority are joined so that one comparison checks the file is served as
        // content under the app's provider authority.
        assertEquals("content://com.lanretor.engineer", uri.getScheme() + "://" + uri.getAuthority());
        // The read-grant flag is what lets the receiving viewer open the content URI.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading through the content resolver and comparing with the file's bytes shows the URI
        // points at the written workbook.
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
        }
    }

    static String row(Sheet sheet, int row) {
        // Joins a row's cell contents with | so a whole row is compared as one string.
        return Arrays.stream(sheet.getRow(row)).map(Cell::getContents).collect(Collectors.joining("|"));
    }

    static String text(Activity activity, int id) {
        // Delegates to the View overload, starting from the window's decor view.
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View parent, int id) {
        // Throws ClassCastException when the id is not a TextView and NullPointerException when no
        // view has that id.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** A record for customer 1 stored through the app's Repository, as the add dialog sends it. */
    private MatirialInwordData add(String taken, String date) {
        // Use 1 and return 0 are fixed, so every seeded record shows those values in the detail
        // and in the export.
        MatirialInwordData data = new MatirialInwordData();
        data.setEngineerId("1");
        data.setId_nominativo("1");
        data.setDate(date);
        data.setMaterialTaken(taken);
        data.setMaterialUse("1");
        data.setMaterialReturn("0");
        // Returns the server's reply data with its assigned id, which callers pass on as the
        // detail extra.
        return ((MatirialInwordAddSuccess) TestSupport.call(cb -> Repository.getInstance().addMatirialInword(engineer.getToken(), app, data, cb))).getData();
    }
}
