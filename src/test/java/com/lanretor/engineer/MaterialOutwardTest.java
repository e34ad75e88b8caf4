/*
 * Repeats the material inward scenarios for the outward screens: list and search, the add dialog,
 * the spreadsheet export, and the detail with edit and delete. The dialog, detail and export
 * checks are helpers imported from MaterialInwardTest. Each test runs against a backend started in
 * setUp with an engineer signed in, and records are seeded through the Repository by add with one
 * fixed date. Beyond the shared flows, it covers an add attempted after the server is stopped and
 * an export whose target folder cannot be created.
 */
package com.lanretor.engineer;

import static com.lanretor.engineer.MaterialInwardTest.assertDetail;
import static com.lanretor.engineer.MaterialInwardTest.assertViewerGets;
import static com.lanretor.engineer.TestSupport.call;
import static com.lanretor.engineer.MaterialInwardTest.deleteAsksThenCloses;
import static com.lanretor.engineer.MaterialInwardTest.openAddDialog;
import static com.lanretor.engineer.MaterialInwardTest.row;
import static com.lanretor.engineer.MaterialInwardTest.save;
import static com.lanretor.engineer.MaterialInwardTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import com.google.gson.Gson;
import com.lanretor.backend.BackendServer;
import com.lanretor.engineer.Activites.MaterialOutwordDetail.MaterialOutwordDetailActivity;
import com.lanretor.engineer.Activites.MatirialOutword.MatirialOutwordActivity;
import com.lanretor.engineer.Model.Customer.Customer;
import com.lanretor.engineer.Model.Engineer.Engineer;
import com.lanretor.engineer.Model.MatirialOutword.MatirialOutword;
import com.lanretor.engineer.Model.MatirialOutword.MatirialOutwordAddSuccess;
import com.lanretor.engineer.Model.MatirialOutword.MatirialOutwordData;
import com.lanretor.engineer.Retrofit.Repository;

import java.io.File;
import java.time.Duration;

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

/** The outward twins of the inward tests (their branches are tested in MaterialInwardTest). */
@RunWith(RobolectricTestRunner.class)
public class MaterialOutwardTest {
    private BackendServer server;
    private Application app;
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
        // Seeded in order, these records get ids 1 and 2.
        add("Cable 5m");
        add("Fuse");
        Activity activity = launchList(2);
        // The outward list reuses the inward list's view id.
        RecyclerView list = activity.findViewById(R.id.matirialInWordRecycleView);
        ((SearchView) activity.findViewById(R.id.searchView)).setQuery("fuse", false);
        TestSupport.idleUntil(() -> list.getChildCount() == 1 && text(list.getChildAt(0), R.id.name).equals("Fuse"));
        // The one remaining row shows id 2, so the label comes from the record id and not from the
        // row position.
        assertEquals("2.", text(list.getChildAt(0), R.id.idTV));

        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MaterialOutwordDetailActivity.class.getName(), next.getComponent().getClassName());
        // The extra is stored under materialOutword, a different key from the inward screen's.
        assertEquals("2", ((MatirialOutwordData) next.getSerializableExtra("materialOutword")).getID());
    }

    @Test
    public void addDialogOffersServerCustomersAndTheSavedRecordAppearsWithServerMessage() {
        MatirialOutwordActivity activity = (MatirialOutwordActivity) launchList(0);
        TestSupport.idleUntil(() -> activity.findViewById(R.id.noDataTV).getVisibility() == View.VISIBLE);
        // Reopening until the spinner is full also means the real customer response has been
        // handled before the callbacks below.
        openAddDialog(activity, R.id.addCustomerFab).dismiss(); // the customers have arrived
        // "200" answers without data leave the customers and an empty list to add to
        activity.onResultCallBack(new Gson().fromJson("{\"statusCode\":\"200\"}", MatirialOutword.class));
        activity.onResultCallBack(new Gson().fromJson("{\"statusCode\":\"200\"}", Customer.class));
        // Customer index 2 gives customer id 2 on the stored record.
        save(openAddDialog(activity, R.id.addCustomerFab), 2, "Fuse", "1", "0");
        TestSupport.idleUntil(() -> "Material outward added successfully".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView list = activity.findViewById(R.id.matirialInWordRecycleView);
        TestSupport.idleUntil(() -> list.getChildCount() == 1 && text(list.getChildAt(0), R.id.name).equals("Fuse"));

        MatirialOutword stored = (MatirialOutword) call(cb -> Repository.getInstance().getMatirialOutword("1", engineer.getToken(), app, cb));
        MatirialOutwordData record = stored.getData().get(0);
        // The last field is the record type, which the add dialog stores as 1.
        assertEquals("1 2 Fuse 1 0 1", String.join(" ", record.getEngineerId(), record.getId_nominativo(),
                record.getMaterialTaken(), record.getMaterialUse(), record.getMaterialReturn(), record.getType()));

        // an add that cannot reach the server ends the wait
        server.stop();
        // Even with the server down, save still closes the dialog, and the failure path must then
        // dismiss the progress dialog.
        save(openAddDialog(activity, R.id.addCustomerFab), 2, "Cable", "1", "0");
        // Takes the first progress dialog shown in this test and waits for it to close.
        Dialog progress = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ProgressDialog).findFirst().get();
        TestSupport.idleUntil(() -> !progress.isShowing());
        // The failed add leaves the list with its one earlier row.
        assertEquals(1, list.getChildCount());
    }

    @Test
    public void exportWritesTheWorkbookAndOpensItThroughTheFileProvider() throws Exception {
        add("Cable 5m");
        add("Fuse");
        Activity activity = launchList(2);
        // One second passes first, so the export tap is not treated as a quick repeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.dowunloadFab).performClick();

        File file = new File(Environment.getExternalStorageDirectory(), "LanretorEnginner/MatirialOutword.xls");
        Sheet sheet = Workbook.getWorkbook(file).getSheet(0);
        assertEquals(3, sheet.getRows());
        assertEquals("ID|Engineer Name|Material Taken|Material Used|Material Returned|Date", row(sheet, 0));
        // Row 1 is the first seeded record, showing the engineer's name and the fixed seed date.
        assertEquals("1|Mario Rossi|Cable 5m|1|0|2024-05-05", row(sheet, 1));
        assertViewerGets(activity, file);

        // with a file where the folder belongs nothing can be saved: a message and no viewer
        assertTrue(file.delete() && file.getParentFile().delete() && file.getParentFile().createNewFile());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.dowunloadFab).performClick();
        assertEquals("Could not save MatirialOutword.xls", ShadowToast.getTextOfLatestToast());
        // After the failed save, no viewer start is queued.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void detailShowsTheRecordEditsItAndDeleteAsksThenCloses() {
        // The reply from add, carrying its server id, becomes the detail extra.
        Intent intent = new Intent(app, MaterialOutwordDetailActivity.class).putExtra("materialOutword", add("Fuse"));
        Activity activity = Robolectric.buildActivity(MaterialOutwordDetailActivity.class, intent).setup().get();
        TestSupport.idleUntil(() -> "Fuse".equals(text(activity, R.id.addressTV)));
        assertDetail(activity, "Mario Rossi", "2024-05-05", "Fuse", "1", "0");

        activity.findViewById(R.id.editRL).performClick();
        // The edit dialog hides the picker, so -1 leaves it as it is.
        save(ShadowDialog.getLatestDialog(), -1, "Fuse 10A", "2", "1");
        assertEquals("Edited Successfully", ShadowToast.getTextOfLatestToast());
        TestSupport.idleUntil(() -> "Fuse 10A".equals(text(activity, R.id.addressTV)));
        deleteAsksThenCloses(activity);
    }

    /**
     * Builds the outward list screen and waits until it shows the given number of rows. The count
     * is 0 when the server holds no records.
     */
    private Activity launchList(int rows) {
        Activity activity = Robolectric.buildActivity(MatirialOutwordActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.matirialInWordRecycleView);
        TestSupport.idleUntil(() -> list.getChildCount() == rows);
        return activity;
    }

    /** A record for customer 1 stored through the app's Repository, as the add dialog sends it. */
    private MatirialOutwordData add(String taken) {
        // Every outward seed has the same date, so seeded records differ only in material and id.
        MatirialOutwordData data = new MatirialOutwordData();
        data.setEngineerId("1");
        data.setId_nominativo("1");
        data.setDate("2024-05-05");
        data.setMaterialTaken(taken);
        data.setMaterialUse("1");
        data.setMaterialReturn("0");
        return ((MatirialOutwordAddSuccess) call(cb -> Repository.getInstance().addMatirialOutword(engineer.getToken(), app, data, cb))).getData();
    }
}
