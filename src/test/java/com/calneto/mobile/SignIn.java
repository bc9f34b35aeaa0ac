package com.calneto.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.calneto.mobile.activity.HomeActivity;
import com.calneto.mobile.activity.LoginActivity;
import com.calneto.mobile.activity.MainFrameActivity;

import standin.backend.BackendStandIn;

/** Test helper: signs in the way a user does, on the app's login screen, answered by the backend stand-in. */
public final class SignIn {
    /**
     * The login answers accept this phone and password.
     */
    public static final String PHONE = "13800138000";
    public static final String PASSWORD = "secret123";

    private SignIn() {
    }

    /** From the main frame: home tab, the avatar in its top bar (the personal centre), its log-in button, then the login screen. Returns the personal centre, signed in. */
    public static Activity signIn(MainFrameActivity main) {
        // Tab 0 is the home tab.
        HomeActivity home = (HomeActivity) AppStart.tab(main, 0);
        home.findViewById(R.id.default_avatar).performClick();
        // Takes the personal centre from the activities home started.
        Activity mine = AppStart.next(home);
        mine.findViewById(R.id.login_btn).performClick();
        // The log-in button opens the login screen from the personal centre, so it is the caller
        // here.
        through(mine);
        return mine;
    }

    /**
     * Signs in as a seller (seller_type 1), as {@link #signIn} does: the stand-in answers the member with {@code fields}
     * (its "seller_limit" and the like) beside the default member's. Returns the personal centre, signed in.
     */
    public static Activity signInAsSeller(MainFrameActivity main, String fields) {
        // The member answer is registered before signing in, so the login's member lookup gets it.
        // Fields are spliced in raw and must be at least one JSON member with no trailing comma;
        // an empty string leaves a dangling comma.
        BackendStandIn.answer("u.api.service.example/member/get.json", "{\"code\":1,\"message\":\"ok\",\"data\":{\"member_id\":10086,"
                + "\"member_name\":\"股友10086\",\"member_avatar\":\"\",\"key\":\"k-10086-standin\",\"signature\":\"价值投资\","
                + "\"seller_type\":1,\"policy_status\":1," + fields + "}}");
        return signIn(main);
    }

    /** Signs in on the login screen that a gated action of {@code caller} opened, and hands the result back to the caller. */
    public static void through(Activity caller) {
        // Peeked, not taken, so AppStart.next can still take this intent. A tab's starts may be
        // recorded on its parent, MainFrameActivity, so that is tried second.
        Intent request = shadowOf(caller).peekNextStartedActivity();
        if (request == null && caller.getParent() != null) {
            request = shadowOf(caller.getParent()).peekNextStartedActivity();
        }
        LoginActivity login = (LoginActivity) AppStart.next(caller);
        type(login, PHONE, PASSWORD);
        login.findViewById(R.id.activity_login_button).performClick();
        AppStart.settle();
        // A login that is still open means the sign-in was refused; its shown texts go into the
        // error.
        if (!login.isFinishing()) {
            throw new IllegalStateException("login did not finish: " + AppStart.shownTexts(login.getWindow().getDecorView()));
        }
        // Hands the caller the result the platform would deliver when login closes.
        shadowOf(caller).receiveResult(request, Activity.RESULT_OK, null);
        AppStart.settle();
    }

    /** Types a phone number and a password into the login screen. */
    public static void type(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.activity_login_username_edittext)).setText(phone);
        ((EditText) login.findViewById(R.id.activity_login_password_edittext)).setText(password);
    }
}
