/*
 * Drives the dashboard under Robolectric against a backend started for each test, with an engineer
 * signed in beforehand. The tests check the greeting, that each tile and drawer row starts the
 * expected screen, the title and back arrow of a started screen, the logout confirmation and the
 * exit prompt on back. setUp starts the server and signs in before every test, and tearDown stops
 * the server afterwards, so each test begins from the same signed-in state. Each click is followed
 * by idling the main looper, so posted work such as dialogs and activity starts runs before the
 * assertions.
 */
package com.lanretor.engineer.Activites.Dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.lanretor.backend.BackendServer;
import com.lanretor.engineer.R;
import com.lanretor.engineer.TestSupport;
import com.lanretor.engineer.Activites.Login.LoginActivity;
import com.lanretor.engineer.Activites.MatirialInword.MatirialInwordActivity;
import com.lanretor.engineer.Activites.MatirialOutword.MatirialOutwordActivity;
import com.lanretor.engineer.Activites.OrderAndReparation.OrderAndReparationActivity;
import com.lanretor.engineer.Activites.RunningNotesAndCapture.RunningNotesAndCaptureActivity;
import com.lanretor.engineer.Utils.LanreTorUtils;
import com.lanretor.engineer.databinding.ActivityDashboardBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * Backend for the current test only: created in setUp and stopped in tearDown.
     */
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        // The Robolectric application is the context the sign-in stores its session in, and the
        // logout test reads the ENGINEER preference back from it.
        app = RuntimeEnvironment.getApplication();
        // Signing in before any activity is built gives every screen a stored session to read.
        TestSupport.signIn(app, TestSupport.MOBILE, TestSupport.PASSWORD);
    }

    @After
    public void tearDown() {
        // JUnit runs @After whether the test passed or failed, so the server is always stopped.
        server.stop();
    }

    /**
     * Clicks the view and runs the main looper's queued work so that any start the click posts
     * takes place. It then returns what TestSupport.startedClass reports for the activity, which
     * the tests compare with the screen the view should open.
     */
    private static Class<?> opened(DashboardActivity activity, View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return TestSupport.startedClass(activity);
    }

    @Test
    public void greetsTheEngineerAndEveryTileAndMenuItemOpensItsScreen() {
        // setup() takes the activity through create, start and resume, so the binding and its
        // included layouts are in place before they are read.
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ActivityDashboardBinding binding = activity.binding;
        assertEquals("Welcome Mario Rossi", binding.includedMain.mainTXT.getText().toString());

        // All four tiles are clicked on one dashboard instance, and each start is read right after
        // its own click.
        assertEquals(OrderAndReparationActivity.class, opened(activity, binding.includedMain.reparationProgressLL));
        assertEquals(MatirialInwordActivity.class, opened(activity, binding.includedMain.orderProgressLL));
        assertEquals(MatirialOutwordActivity.class, opened(activity, binding.includedMain.insertOrderLL));
        assertEquals(RunningNotesAndCaptureActivity.class, opened(activity, binding.includedMain.addRepration));

        // The drawer rows come from the includedNavigation part of the binding and lead to the
        // same screens as the tiles.
        assertEquals(OrderAndReparationActivity.class, opened(activity, binding.includedNavigation.rlOrderReparations));
        assertEquals(MatirialOutwordActivity.class, opened(activity, binding.includedNavigation.rlMatirialsOutwords));
        assertEquals(MatirialInwordActivity.class, opened(activity, binding.includedNavigation.rlMatirialsInword));
    }

    @Test
    public void theTopBarOfAnOpenedScreenShowsItsTitleAndItsArrowClosesIt() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.binding.includedMain.orderProgressLL.performClick();
        // The inward screen is built from the very intent the dashboard started, so it opens with
        // whatever extras the tile supplied.
        MatirialInwordActivity inward = Robolectric.buildActivity(MatirialInwordActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        TestSupport.idleUntil(() -> true);

        assertEquals("Material Inward", ((TextView) inward.findViewById(R.id.titleTV)).getText().toString());
        ((View) inward.findViewById(R.id.backRL).getParent()).performClick();
        assertTrue(inward.isFinishing());
    }

    @Test
    public void logoutAsksThenClearsTheSessionAndOpensLogin() {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        activity.binding.includedNavigation.rlLogout.performClick();
        // Idling lets the dialog the click builds actually show before it is fetched as the latest
        // alert dialog.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to logout?", shadowOf(dialog).getMessage().toString());
        // Tapping the positive button confirms, and the second idle lets the logout work run
        // before the checks.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // After logout, the ENGINEER preference reads as an empty string rather than being absent.
        assertEquals("", LanreTorUtils.getInstance().getFromSharedPreference(app, "ENGINEER"));
        assertEquals(LoginActivity.class, TestSupport.startedClass(activity));
        // The dashboard both starts login and finishes itself.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAsksBeforeLeaving() {
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        // onBackPressed is called directly, and only the prompt is checked, not either of its
        // buttons.
        controller.get().onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // getLatestDialog is used here instead of the alert-dialog lookup, and the text is read
        // from the platform's android.R.id.message view.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Are you sure you want to exit?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
