package com.weldazo.maps.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.ui.login.v2.LoginActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import com.galvivio.app.module.http.StandInBackendTest;

/** From the home screen's drawer header to the sign-in screen, a wrong password's message, signing in as asha, back to the header with her name, and from it to her profile. */
@RunWith(RobolectricTestRunner.class)
public class DrawerSignInTest {
    private static BackendServer backend;

    @BeforeClass
    public static void backendUp() throws Exception {
        backend = StandInBackendTest.startForApp();
    }

    @AfterClass
    public static void backendDown() {
        backend.stop();
    }

    @Test
    public void signInFromDrawerHeaderShowsTheName() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        ActivityController<HomeScreenActivity> homeScreen = Robolectric.buildActivity(HomeScreenActivity.class).setup();
        HomeScreenActivity home = homeScreen.get();
        home.findViewById(R.id.nav_view).findViewById(R.id.layout_profile).performClick();
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        Intent started = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        homeScreen.pause().stop(); // the sign-in screen covers it

        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, started).setup();
        ((EditText) login.get().findViewById(R.id.edit_text_email)).setText("asha");
        assertEquals("social sign-in is not removed", android.view.View.VISIBLE, login.get().findViewById(R.id.layout_social_sign).getVisibility());
        login.get().findViewById(R.id.login_button).performClick();
        awaitView(login.get(), R.id.editTextPassword);
        ((EditText) login.get().findViewById(R.id.editTextPassword)).setText("wrong-password");
        login.get().findViewById(R.id.place_login_button).performClick();
        long until = System.currentTimeMillis() + 20_000;
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < until) idle();
        assertEquals("Invalid password, please re-enter and try again", ShadowToast.getTextOfLatestToast());
        ((EditText) login.get().findViewById(R.id.editTextPassword)).setText("secret1");
        login.get().findViewById(R.id.place_login_button).performClick();
        long deadline = System.currentTimeMillis() + 20_000;
        while (!login.get().isFinishing() && System.currentTimeMillis() < deadline) idle();
        assertEquals(Activity.RESULT_OK, shadowOf(login.get()).getResultCode());

        homeScreen.restart().start();
        shadowOf(home).receiveResult(started, Activity.RESULT_OK, shadowOf(login.get()).getResultIntent());
        homeScreen.resume();
        ShadowLooper.idleMainLooper();
        TextView name = home.findViewById(R.id.nav_view).findViewById(R.id.text_view_name);
        assertEquals("Asha Verma", name.getText().toString());
        // the header counts her devices once the stored vehicles are read (the profile reads that count)
        TextView counts = home.findViewById(R.id.nav_view).findViewById(R.id.text_view_profile_data);
        long counted = System.currentTimeMillis() + 20_000;
        while (!counts.getText().toString().matches("\\d+ contributions, \\d+ devices") && System.currentTimeMillis() < counted) idle();

        home.findViewById(R.id.nav_view).findViewById(R.id.layout_profile).performClick();
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        awaitView(home, R.id.user_name_text_view);
        assertEquals("Asha Verma's profile", ((TextView) home.findViewById(R.id.user_name_text_view)).getText().toString());
    }

    @Test
    public void signUpByOtpTakesTheIssuedCodeOnly() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        java.io.ByteArrayOutputStream console = new java.io.ByteArrayOutputStream();
        java.io.PrintStream out = System.out;
        System.setOut(new java.io.PrintStream(new java.io.OutputStream() {
            @Override public void write(int b) { console.write(b); out.write(b); }
        }, true));
        LoginActivity login = signUpForm("neha@example.com");
        ((EditText) login.findViewById(R.id.phone_input)).setText("Neha Rao");
        ((EditText) login.findViewById(R.id.password_input)).setText("secret9");
        ((EditText) login.findViewById(R.id.name_input)).setText("secret9");
        login.findViewById(R.id.root_layout).performClick();
        awaitView(login, R.id.editTextOtp);
        java.util.regex.Matcher otp = java.util.regex.Pattern.compile("OTP for neha@example.com is (\\d{6})").matcher("");
        long until = System.currentTimeMillis() + 20_000;
        while (!otp.reset(console.toString()).find() && System.currentTimeMillis() < until) idle();
        System.setOut(out);
        String wrong = otp.group(1).equals("000000") ? "111111" : "000000";
        ((EditText) login.findViewById(R.id.editTextOtp)).setText(wrong);
        login.findViewById(R.id.btnSubmit).performClick();
        until = System.currentTimeMillis() + 20_000;
        while (!"Wrong OTP".equals(String.valueOf(ShadowToast.getTextOfLatestToast())) && System.currentTimeMillis() < until) idle();
        assertEquals("Wrong OTP", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.editTextOtp)).setText(otp.group(1));
        login.findViewById(R.id.btnSubmit).performClick();
        until = System.currentTimeMillis() + 20_000;
        while (!login.isFinishing() && System.currentTimeMillis() < until) idle();
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void signUpByPhoneHoldsAnInvalidEmailPastAValidName() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        holdsTillMended(signUpForm("9812300001"), R.id.email_input, "neha@", "Neha Rao", "neha@example.com");
    }

    @Test
    public void signUpByEmailHoldsAMalformedNumberTillItIsCleared() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        holdsTillMended(signUpForm("kiran@example.com"), R.id.confirm_input, "123", "Kiran Rao", ""); // the number is optional beside the email
    }

    /** The field's bad value, left for a valid name, holds the form; the mended value, left again, lets it on to the OTP step. */
    private static void holdsTillMended(LoginActivity login, int fieldId, String bad, String fullName, String mended) throws InterruptedException {
        EditText field = login.findViewById(fieldId);
        EditText name = login.findViewById(R.id.phone_input);
        field.requestFocus();
        field.setText(bad);
        name.requestFocus(); // leaving the field checks it
        name.setText(fullName);
        ((EditText) login.findViewById(R.id.password_input)).setText("secret9");
        ((EditText) login.findViewById(R.id.name_input)).setText("secret9");
        login.findViewById(R.id.root_layout).performClick();
        long until = System.currentTimeMillis() + 3_000;
        while (login.findViewById(R.id.editTextOtp) == null && System.currentTimeMillis() < until) idle();
        assertNull("\"" + bad + "\" was let through", login.findViewById(R.id.editTextOtp));

        field.requestFocus();
        field.setText(mended);
        name.requestFocus();
        login.findViewById(R.id.root_layout).performClick();
        awaitView(login, R.id.editTextOtp);
    }

    private static void awaitView(Activity activity, int id) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (activity.findViewById(id) == null && System.currentTimeMillis() < deadline) idle();
        assertNotNull(activity.findViewById(id));
    }

    private static void idle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        Thread.sleep(20);
    }

    /** The drawer's sign-in with a new user's email or phone: the sign-up form. */
    private static LoginActivity signUpForm(String handle) throws Exception {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        home.findViewById(R.id.nav_view).findViewById(R.id.layout_profile).performClick();
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) login.findViewById(R.id.edit_text_email)).setText(handle);
        login.findViewById(R.id.login_button).performClick();
        awaitView(login, R.id.password_input);
        return login;
    }
}
