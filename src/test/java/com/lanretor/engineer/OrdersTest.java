/*
 * Tests the order and reparation list with its status colours, the top strip's toasts and export,
 * and a list refused for a bad token. It also covers the order detail with its defect dialog and
 * trip start, and the location tracker service. setUp starts the backend, signs in and stores the
 * Firebase user id that the tracker writes under. Trip start depends on the fine-location
 * permission and on the location providers being on. locationOn switches the GPS and network
 * providers together, and a helper feeds simulated locations to the location manager, then runs
 * the main looper so the service's listener handles them.
 */
package com.lanretor.engineer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanretor.backend.BackendServer;
import com.lanretor.engineer.Activites.OrderAndReparation.OrderAndReparationActivity;
import com.lanretor.engineer.Activites.OrderAndReparationsDetail.OrderReparationDetailActivity;
import com.lanretor.engineer.Model.Engineer.Engineer;
import com.lanretor.engineer.Model.OrderReparation.Bottom.OrderReparationsData;
import com.lanretor.engineer.Serivice.TrackerService;
import com.lanretor.engineer.Utils.LanreTorUtils;

import java.io.File;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

/** The order list, its strip and export, the order detail with trip start, tracking. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // tall enough for the three seed orders
public class OrdersTest {
    private BackendServer server;
    private Application app;
    private Engineer engineer;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        app = RuntimeEnvironment.getApplication();
        engineer = TestSupport.signIn(app, TestSupport.MOBILE, TestSupport.PASSWORD);
        // The tracker test reads positions back under this stored id.
        LanreTorUtils.getInstance().saveToSharedPreference(app, "FIREBASE_USERID", "fb-mario");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listShowsOrdersStripAnswersAndExportWritesTheFile() throws Exception {
        OrderAndReparationActivity activity = Robolectric.buildActivity(OrderAndReparationActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.bottomRecycler);
        // Three rows come from the server's seed orders, and the tall screen qualifier on the
        // class lets all three be laid out.
        showRows(list, 3);
        // Each row shows the order id followed by a period.
        assertEquals("101.", text(list.getChildAt(0), R.id.idTV));
        TextView status = list.getChildAt(0).findViewById(R.id.condition);
        assertEquals("In Progress", status.getText().toString());
        // The In Progress status is coloured blue_color_light, and the colour is compared as a
        // resolved int.
        assertEquals(activity.getResources().getColor(R.color.blue_color_light), status.getCurrentTextColor());
        assertEquals("To be approved", text(list.getChildAt(1), R.id.condition));
        assertEquals("Delivered", text(list.getChildAt(2), R.id.condition));

        RecyclerView strip = activity.findViewById(R.id.topRecycler);
        // Strip items 0 and 1 only show toasts, while item 2 starts the export.
        strip.getChildAt(0).performClick();
        assertEquals("Reparation In Progress", ShadowToast.getTextOfLatestToast());
        strip.getChildAt(1).performClick();
        assertEquals("Order In Progress", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the export's tap debounce
        // The tap writes the workbook and starts a viewer for it through the app's content
        // authority.
        strip.getChildAt(2).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/vnd.ms-excel", open.getType());
        assertEquals("com.lanretor.engineer", open.getData().getAuthority());
        File file = new File(Environment.getExternalStorageDirectory(), "LanretorEnginner/OrderAndReparation.xls");
        Workbook workbook = Workbook.getWorkbook(file);
        Sheet sheet = workbook.getSheet(0);
        // The sheet holds a header row and one row per order, four in all.
        assertEquals(4, sheet.getRows());
        // Header cells are compared with the app's string resources: column 1 for the customer and
        // column 7 for the status code.
        assertEquals(activity.getString(R.string.customer), sheet.getCell(1, 0).getContents());
        assertEquals(activity.getString(R.string.status_code), sheet.getCell(7, 0).getContents());
        // These are the first order's expected cells, from column 0 to column 7.
        String[] first = {"101", "Giulia Verdi", "1", "Display rotto", "Galaxy S10", "3331234567", "Riparazione", "RIP-2024-0101"};
        for (int col = 0; col < first.length; col++)
            assertEquals(first[col], sheet.getCell(col, 1).getContents());
        assertEquals("RIP-2024-0103", sheet.getCell(7, 3).getContents());
        // Closing releases the workbook that jxl opened for reading.
        workbook.close();
    }

    @Test
    public void refusedListShowsNoData() {
        // The stored engineer is copied to JSON, its token is replaced and the result is saved
        // back, so the list request carries a token the server refuses.
        JsonObject stored = new Gson().toJsonTree(engineer).getAsJsonObject();
        stored.addProperty("token", "expired");
        LanreTorUtils.getInstance().saveToSharedPreference(app, "ENGINEER", stored.toString());
        OrderAndReparationActivity activity = Robolectric.buildActivity(OrderAndReparationActivity.class).setup().get();
        View noData = activity.findViewById(R.id.noDataTV);
        TestSupport.idleUntil(() -> noData.getVisibility() == View.VISIBLE);
        // The refused request draws no row.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.bottomRecycler)).getChildCount());
    }

    @Test
    public void detailShowsOrderViewOpensDialogAndStartTripTracks() {
        OrderAndReparationActivity list = Robolectric.buildActivity(OrderAndReparationActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.bottomRecycler);
        showRows(rows, 3);
        // Row 1 is the second order, which is still to be approved.
        rows.getChildAt(1).performClick();
        Intent tapped = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderReparationDetailActivity.class.getName(), tapped.getComponent().getClassName());

        // The detail is built from the very intent the list started.
        OrderReparationDetailActivity detail = openDetail(tapped);
        assertEquals("Paolo Neri", text(detail, R.id.nameTV));
        assertEquals("To be approved", text(detail, R.id.conditionTV));
        assertEquals("2024-03-04", text(detail, R.id.dateTV));
        assertEquals("RIP-2024-0102", text(detail, R.id.codeTV));
        // An order that can still start a trip shows its card in the done colour.
        assertEquals(detail.getResources().getColor(R.color.done), cardColor(detail));

        detail.findViewById(R.id.viewDetailsRL).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The defect text is found from the root of the close button's view tree, which is the
        // dialog's window.
        assertEquals("Non si accende", text(dialog.findViewById(R.id.closeRL).getRootView(), R.id.defectTV));
        dialog.findViewById(R.id.closeRL).performClick();
        assertFalse(dialog.isShowing());

        // Granting the permission and switching the providers on before the tap lets the trip
        // start without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locationOn(true);
        detail.findViewById(R.id.startTripRL).performClick();
        // Waits until some service start is queued, then checks that it is the tracker.
        TestSupport.idleUntil(() -> shadowOf(app).peekNextStartedService() != null);
        assertEquals(TrackerService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // After the trip has started, the card turns graywhite.
        assertEquals(detail.getResources().getColor(R.color.graywhite), cardColor(detail));

        // the server now holds the order as tracking: it opens greyed and cannot start again
        OrderReparationDetailActivity again = openDetail(tapped);
        assertEquals(detail.getResources().getColor(R.color.graywhite), cardColor(again));
        // A tap on the greyed card, followed by a second of idling, starts no service.
        again.findViewById(R.id.startTripRL).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void startTripWaitsForPermissionAndLocation() {
        // An order holding only its id is enough, since openDetail waits until the screen has
        // filled in the name.
        Intent intent = orderIntent("102");
        locationOn(true);
        OrderReparationDetailActivity detail = openDetail(intent);
        detail.findViewById(R.id.startTripRL).performClick();
        // Without the permission granted, the tap requests fine location instead of starting a
        // trip.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(detail).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull("nothing is sent before the answer", shadowOf(app).getNextStartedService());
        // Request code 1 with a denial is delivered directly, and the screen then finishes.
        detail.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(detail.isFinishing());

        // granted, but with location off nothing is sent
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With both providers off, the trip refuses to start even though the permission is
        // granted, and the card stays in the done colour.
        locationOn(false);
        OrderReparationDetailActivity off = openDetail(intent);
        off.findViewById(R.id.startTripRL).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(off.getResources().getColor(R.color.done), cardColor(off));
    }

    @Test
    public void trackerWritesEachFixUnderTheFirebaseUserUntilStopped() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locationOn(true);
        // startCommand(0, 1) delivers a start with no flags and start id 1, after create.
        ServiceController<TrackerService> service = Robolectric.buildService(TrackerService.class).create().startCommand(0, 1);
        // Each simulated location is stored as a map holding latitude and longitude, under
        // locations plus the stored user id.
        fix(45.46, 9.19, 1000);
        Map<?, ?> stored = (Map<?, ?>) FirebaseDatabase.getInstance().getValue("locations/fb-mario");
        assertEquals(45.46, stored.get("latitude"));
        assertEquals(9.19, stored.get("longitude"));
        // A later location overwrites the same child, so only the newest longitude is kept.
        fix(45.07, 7.68, 60_000);
        assertEquals(7.68, FirebaseDatabase.getInstance().getValue("locations/fb-mario/longitude"));

        // Logged out: the id is stored as "", as the dashboard's logout leaves it; a fix writes nothing.
        FirebaseDatabase.getInstance().getReference("locations").child("fb-luigi").setValue(Collections.singletonMap("longitude", 11.25));
        LanreTorUtils.getInstance().saveToSharedPreference(app, "FIREBASE_USERID", "");
        fix(40.85, 14.27, 90_000);
        // An empty id would turn the path into locations itself, and nothing was written there.
        assertNull(FirebaseDatabase.getInstance().getValue("locations/longitude"));
        assertEquals(11.25, FirebaseDatabase.getInstance().getValue("locations/fb-luigi/longitude"));
        assertEquals(7.68, FirebaseDatabase.getInstance().getValue("locations/fb-mario/longitude"));

        // After destroy, a further location changes nothing, so the service stops handling
        // locations once it is destroyed.
        service.destroy();
        fix(41.9, 12.5, 120_000);
        assertEquals(7.68, FirebaseDatabase.getInstance().getValue("locations/fb-mario/longitude"));
    }

    /** Waits for the server's rows, then lets the frame lay them out. */
    private static void showRows(RecyclerView list, int count) {
        // The wait is on the adapter's count rather than on child views, because layout happens on
        // a later frame.
        TestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Every row must be laid out as a child, which the tall qualifier allows.
        assertEquals(count, list.getChildCount());
    }

    private OrderReparationDetailActivity openDetail(Intent intent) {
        OrderReparationDetailActivity detail = Robolectric.buildActivity(OrderReparationDetailActivity.class, intent).setup().get();
        // An empty nameTV means the detail has not yet loaded the order from the server.
        TestSupport.idleUntil(() -> !text(detail, R.id.nameTV).isEmpty());
        return detail;
    }

    private Intent orderIntent(String id) {
        // Gson fills only ID, leaving every other field of the order unset.
        OrderReparationsData order = new Gson().fromJson("{\"ID\":\"" + id + "\"}", OrderReparationsData.class);
        return new Intent(app, OrderReparationDetailActivity.class).putExtra("orderReparation", order);
    }

    private void locationOn(boolean on) {
        // GPS and network are switched together, so the app sees location as on or off whichever
        // provider it checks.
        ShadowLocationManager location = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    /**
     * Feeds one GPS location stamped with the given time, then idles the main looper so listeners
     * handle it. Callers pass rising times, so each location is newer than the one before.
     */
    private void fix(double latitude, double longitude, long time) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(time);
        // Multiplying milliseconds by one million gives nanoseconds, for example 1000 ms becomes
        // 1,000,000,000 ns.
        location.setElapsedRealtimeNanos(time * 1_000_000);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int cardColor(OrderReparationDetailActivity detail) {
        // The colour is the default state of the card's background colour list.
        return ((CardView) detail.findViewById(R.id.startTripCard)).getCardBackgroundColor().getDefaultColor();
    }

    /**
     * Searches from any view, while the overload below searches from the detail activity's own
     * views.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(OrderReparationDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
