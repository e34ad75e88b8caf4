/*
 * Covers the sign-in flow under Robolectric against a backend started for each test: the splash
 * screen's permission request and delayed routing, login with local checks and server answers, OTP
 * verification, setting a new password, and the register form. Screens are built with Robolectric
 * and driven by typing into fields and clicking. The next screen is read from the started Intents,
 * often after polling with idleUntil because server answers arrive asynchronously. The session is
 * Gson JSON in shared preferences under ENGINEER; store writes it raw, stored reads it back, and
 * tests call signIn to set a real session before a screen starts.
 */
package com.lanretor.engineer;

import static com.lanretor.engineer.TestSupport.MOBILE;
import static com.lanretor.engineer.TestSupport.NEW_MOBILE;
import static com.lanretor.engineer.TestSupport.NEW_OTP;
import static com.lanretor.engineer.TestSupport.NEW_PASSWORD;
import static com.lanretor.engineer.TestSupport.PASSWORD;
import static com.lanretor.engineer.TestSupport.idleUntil;
import static com.lanretor.engineer.TestSupport.signIn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.lanretor.backend.BackendServer;
import com.lanretor.engineer.Activites.Dashboard.DashboardActivity;
import com.lanretor.engineer.Activites.Login.LoginActivity;
import com.lanretor.engineer.Activites.OTP.OtpVerificationActivity;
import com.lanretor.engineer.Activites.Register.RegisterActivity;
import com.lanretor.engineer.Activites.ResetPassword.ResetPasswordActivity;
import com.lanretor.engineer.Activites.Splash.SplashActivity;
import com.lanretor.engineer.Model.Engineer.Engineer;
import com.lanretor.engineer.Utils.Constant;
import com.lanretor.engineer.Utils.LanreTorUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Splash routing, login, OTP, reset password, register form. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds and resumes the screen, then drains the main looper, so callers can type and click as
     * soon as it returns.
     */
    private static <T extends Activity> T launch(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idle(); // runs the pending data bindings
        return activity;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Polls until the screen has started another and returns that screen's class; the one-element
     * array carries the Intent out of the lambda, which cannot assign a local.
     */
    private static Class<?> waitForNextScreen(Activity activity) {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return classOf(next[0]);
    }

    /**
     * Turns a missing class into an AssertionError so the test fails without declaring a checked
     * exception.
     */
    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns null when nothing is stored, which is what Gson gives for a null string; the
     * bad-input login test relies on that.
     */
    private Engineer stored() {
        return new Gson().fromJson(LanreTorUtils.getInstance().getFromSharedPreference(app, "ENGINEER"), Engineer.class);
    }

    /**
     * Writes raw JSON as the session, so a test can set the flags and leave the token out.
     */
    private void store(String engineerJson) {
        LanreTorUtils.getInstance().saveToSharedPreference(app, "ENGINEER", engineerJson);
    }

    /** Runs the splash screen (which first asks the permissions) to its timeout; answers the screen it opened. */
    private static Class<?> splashRoute() {
        // The splash asks for the permissions as soon as it starts, with request code 1 and the
        // order checked below.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE"}, request.requestedPermissions);
        shadowOf(splash).getNextStartedActivity(); // the system's permission screen
        // Just short of the timeout nothing may open; 200 ms later, 100 ms past it, the splash has
        // started its next screen and is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Constant.SPLASH_TIME_OUT - 100));
        assertNull("nothing opens before the timeout", shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(splash.isFinishing());
        return classOf(shadowOf(splash).getNextStartedActivity());
    }

    // ---- start and route ----

    @Test
    public void splashAsksPermissionsThenOpensLoginWithoutSession() {
        // With no session stored, the splash sends the user to login.
        assertEquals(LoginActivity.class, splashRoute());

        // left with back before the delay is over: nothing opens afterwards
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(left.get()).getNextStartedActivity(); // the system's permission screen
        // Back and a full teardown happen before the delayed task runs; idling past the timeout
        // must then start nothing, so the pending route is dropped once the screen is left.
        left.get().onBackPressed();
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Constant.SPLASH_TIME_OUT + 100));
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    /**
     * Each stored session leads to one screen. With a token, is_first is checked before verified;
     * without one, verified is checked first, and only verified 1 with is_first 1 falls back to
     * login.
     */
    @Test
    public void splashRoutesStoredEngineerByTokenAndFlags() {
        signIn(app, MOBILE, PASSWORD); // token, verified, not first
        assertEquals(DashboardActivity.class, splashRoute());
        signIn(app, NEW_MOBILE, NEW_PASSWORD); // token: first login is checked before verified
        assertEquals(ResetPasswordActivity.class, splashRoute());
        store("{\"data\":{\"verified\":\"0\",\"is_first\":\"0\"}}"); // no token: verified checked first
        assertEquals(OtpVerificationActivity.class, splashRoute());
        store("{\"data\":{\"verified\":\"1\",\"is_first\":\"0\"}}");
        assertEquals(ResetPasswordActivity.class, splashRoute());
        store("{\"data\":{\"verified\":\"1\",\"is_first\":\"1\"}}");
        assertEquals(LoginActivity.class, splashRoute());
    }

    // ---- log in ----

    @Test
    public void loginOpensDashboardAndSignsInToFirebase() throws Exception {
        // A controller is kept so the screen can be paused, stopped and destroyed by hand below.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        type(login, R.id.userName, MOBILE);
        type(login, R.id.password, PASSWORD);
        login.findViewById(R.id.loginButtonRL).performClick();

        // one main-thread task at a time, so that the finished screen is closed, as the system does,
        // before the Firebase answers arrive
        long end = System.currentTimeMillis() + 10_000;
        // Stops once a screen start is queued, peeking so the Intent stays for waitForNextScreen,
        // or after ten seconds; sleeping while idle gives server answers time to reach the looper.
        while (shadowOf(login).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            if (shadowOf(Looper.getMainLooper()).isIdle())
                Thread.sleep(10);
            else
                shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Tears the login screen down before the tasks still queued run.
        controller.pause().stop().destroy();
        assertEquals(DashboardActivity.class, waitForNextScreen(login));
        assertTrue(login.isFinishing());
        assertEquals("Login successful", ShadowToast.getTextOfLatestToast());
        // The stored session carries the name returned by the server and a token.
        Engineer engineer = stored();
        assertEquals("Mario Rossi", engineer.getData().getName());
        assertNotNull(engineer.getToken());
        // The Firebase user id is saved asynchronously after login and must match FirebaseAuth's
        // current user.
        idleUntil(() -> LanreTorUtils.getInstance().getFromSharedPreference(app, "FIREBASE_USERID") != null);
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(),
                LanreTorUtils.getInstance().getFromSharedPreference(app, "FIREBASE_USERID"));
        // the Firebase account's password is the engineer's own, not one made of the email and mobile
        assertTrue(FirebaseAuth.getInstance().signInWithEmailAndPassword(engineer.getData().getEmail(), PASSWORD).isSuccessful());
    }

    @Test
    public void loginRefusesBadInputAndShowsServerMessage() {
        LoginActivity login = launch(LoginActivity.class);
        // Each row is username, password and the expected toast; these checks need no server, so
        // the toast is there straight after the click.
        String[][] cases = {
                {"", PASSWORD, "Please enter username"},
                {MOBILE, "", "Please enter password"},
                {MOBILE, "abc", "Password can't be short"},
        };
        for (String[] c : cases) {
            type(login, R.id.userName, c[0]);
            type(login, R.id.password, c[1]);
            login.findViewById(R.id.loginButtonRL).performClick();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // A well-formed but wrong password reaches the server; its message is shown, and no
        // screen, stored session or finish follows.
        type(login, R.id.userName, MOBILE);
        type(login, R.id.password, "wrong-password");
        login.findViewById(R.id.loginButtonRL).performClick();
        idleUntil(() -> "Invalid mobile or password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(stored());
        assertFalse(login.isFinishing());
    }

    @Test
    public void loginOfUnverifiedFirstTimeEngineerOpensOtp() {
        // This engineer is unverified and logging in for the first time, so login leads to OTP;
        // the session is stored, but no Firebase id is.
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.userName, NEW_MOBILE);
        type(login, R.id.password, NEW_PASSWORD);
        login.findViewById(R.id.loginButtonRL).performClick();

        assertEquals(OtpVerificationActivity.class, waitForNextScreen(login));
        assertEquals(NEW_MOBILE, stored().getData().getMobile());
        assertNull(LanreTorUtils.getInstance().getFromSharedPreference(app, "FIREBASE_USERID"));
    }

    // ---- verify the mobile number ----

    @Test
    public void otpWithRightCodeIsStoredAndOpensResetPassword() {
        // The OTP screen is launched with the unverified engineer's session already stored.
        signIn(app, NEW_MOBILE, NEW_PASSWORD);
        OtpVerificationActivity otp = launch(OtpVerificationActivity.class);
        type(otp, R.id.txtPinEntry, NEW_OTP);
        otp.findViewById(R.id.submit).performClick();

        // The right code moves on to setting a password, and the stored session is updated to
        // verified 1.
        assertEquals(ResetPasswordActivity.class, waitForNextScreen(otp));
        assertTrue(otp.isFinishing());
        assertEquals("Mobile number verified successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("1", stored().getData().getVerified());
    }

    @Test
    public void otpWithWrongCodeShowsServerMessageAndStays() {
        signIn(app, NEW_MOBILE, NEW_PASSWORD);
        OtpVerificationActivity otp = launch(OtpVerificationActivity.class);
        // A wrong code keeps the screen open and leaves verified at 0 in the stored session.
        type(otp, R.id.txtPinEntry, "9999");
        otp.findViewById(R.id.submit).performClick();

        idleUntil(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(otp).getNextStartedActivity());
        assertEquals("0", stored().getData().getVerified());
    }

    // ---- set a new password ----

    @Test
    public void resetPasswordSendsNewPasswordAndOpensLogin() {
        signIn(app, MOBILE, PASSWORD);
        ResetPasswordActivity reset = launch(ResetPasswordActivity.class);
        EditText newPassword = reset.findViewById(R.id.newPassword);
        // Both password fields start masked; checking showPasswordCheck switches both to plain
        // text.
        assertTrue(newPassword.getTransformationMethod() instanceof PasswordTransformationMethod);
        ((CheckBox) reset.findViewById(R.id.showPasswordCheck)).setChecked(true);
        assertTrue(newPassword.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        assertTrue(((EditText) reset.findViewById(R.id.confirmPassword)).getTransformationMethod()
                instanceof HideReturnsTransformationMethod);

        type(reset, R.id.newPassword, "changed99");
        type(reset, R.id.confirmPassword, "changed99");
        reset.findViewById(R.id.changePasswordRL).performClick();

        assertEquals(LoginActivity.class, waitForNextScreen(reset));
        assertTrue(reset.isFinishing());
        assertEquals("Password updated successfully", ShadowToast.getTextOfLatestToast());
        // After the update the stored session has is_first 1, and the server now accepts the new
        // password.
        assertEquals("1", stored().getData().getIsFirst());
        assertEquals("200", signIn(app, MOBILE, "changed99").getStatusCode());
    }

    @Test
    public void resetPasswordIsEnabledOnlyWhileBothFieldsMatch() throws Exception {
        signIn(app, NEW_MOBILE, NEW_PASSWORD);
        ResetPasswordActivity reset = launch(ResetPasswordActivity.class);
        CardView card = reset.findViewById(R.id.changePasswordCard);
        // The change button's state shows only through the card colour: login_button_background
        // while the fields match, graywhite otherwise.
        int enabled = app.getResources().getColor(R.color.login_button_background);
        int disabled = app.getResources().getColor(R.color.graywhite);

        type(reset, R.id.newPassword, "changed99");
        type(reset, R.id.confirmPassword, "changed9");
        assertEquals(disabled, card.getCardBackgroundColor().getDefaultColor());
        type(reset, R.id.confirmPassword, "changed99");
        assertEquals(enabled, card.getCardBackgroundColor().getDefaultColor());
        type(reset, R.id.newPassword, "changed999"); // editing the first field breaks the match again
        assertEquals(disabled, card.getCardBackgroundColor().getDefaultColor());
        reset.findViewById(R.id.changePasswordRL).performClick();
        // Gives any request the click might have sent time to answer, then drains the looper
        // before checking that no screen opened.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("nothing is sent while the fields differ", shadowOf(reset).getNextStartedActivity());
        // The old password still signs in, so the password on the server was not changed.
        assertEquals("200", signIn(app, NEW_MOBILE, NEW_PASSWORD).getStatusCode());

        // Matching the fields again lets the click send the request.
        type(reset, R.id.newPassword, "changed99");
        reset.findViewById(R.id.changePasswordRL).performClick();
        // the engineer has not verified the mobile yet, so the server's answer leads to OTP
        assertEquals(OtpVerificationActivity.class, waitForNextScreen(reset));
    }

    @Test
    public void resetPasswordBackAsksBeforeLeaving() {
        signIn(app, NEW_MOBILE, NEW_PASSWORD);
        ResetPasswordActivity reset = launch(ResetPasswordActivity.class);
        // Back opens a confirmation dialog instead of leaving the screen.
        reset.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Are you sure you want to exit?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button closes the dialog and starts nothing.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(reset).getNextStartedActivity());

        reset.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the positive button, the screen starts a MAIN Intent in the HOME category.
        shadowOf(Looper.getMainLooper()).idle();
        Intent home = shadowOf(reset).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    // ---- register form ----

    @Test
    public void registerFormIsPrefilledTogglesPasswordAndOnlyAnswers() {
        // The register form opens with fixed values filled in, and its password toggle works in
        // both directions.
        RegisterActivity register = launch(RegisterActivity.class);
        assertEquals("engineer", ((EditText) register.findViewById(R.id.userNameET)).getText().toString());
        assertEquals("tech@mail.example", ((EditText) register.findViewById(R.id.emailET)).getText().toString());
        assertEquals("5555550100", ((EditText) register.findViewById(R.id.contactET)).getText().toString());
        EditText password = register.findViewById(R.id.password);
        assertEquals("PASSWORD_PLACEHOLDER", password.getText().toString());
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        CheckBox show = register.findViewById(R.id.showPasswordCheck);
        show.setChecked(true);
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        show.setChecked(false);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        // The register button only shows a toast: no screen opens and the form stays.
        register.findViewById(R.id.registerButtonRL).performClick();
        assertEquals("Register", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(register).getNextStartedActivity());
        assertFalse(register.isFinishing());
    }
}
