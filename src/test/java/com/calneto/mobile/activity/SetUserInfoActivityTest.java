/*
 * Tests the profile editor SetUserInfoActivity, reached from the signed-in personal page. It
 * covers saving the name and signature, the six-character cap on a new name, the sensitive-word
 * check on the signature, and the avatar pick-crop-upload chain. Each save is judged by the
 * requests it sends, read back from AppStart and URL-decoded, and by whether the screen finishes.
 * profile() is the shared route; the second test builds the route by hand because it must replace
 * the member response before signing in.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;
import com.calneto.mobile.application.BaseApplication;
import standin.backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;


@RunWith(RobolectricTestRunner.class)
public class SetUserInfoActivityTest {

    private static SetUserInfoActivity profile() {
        Activity mine = SignIn.signIn(AppStart.toMainFrame());
        mine.findViewById(R.id.personCenterRel).performClick();
        return (SetUserInfoActivity) AppStart.next(mine);
    }

    @Test
    public void editingTheNameAndSignatureSendsBothThenCloses() {
        SetUserInfoActivity profile = profile();
        EditText name = (EditText) profile.findViewById(R.id.userName);
        assertEquals("股友阿明", name.getText().toString());
        View save = profile.findViewById(R.id.view_top_bar_button_right);
        // Saving with nothing changed only shows a toast; the screen stays open.
        save.performClick();
        assertEquals("您未做任何改动", ShadowToast.getTextOfLatestToast());

        name.setText("老股民长线投资者");
        // Eight characters are typed and the field keeps the first six, so the name sent is
        // 老股民长线投.
        assertEquals("老股民长线投", name.getText().toString());
        ((EditText) profile.findViewById(R.id.userSignEt)).setText("只买看得懂的");
        save.performClick();
        AppStart.settle();
        assertTrue(URLDecoder.decode(AppStart.lastRequest("c=nickname&a=put"), StandardCharsets.UTF_8).contains("老股民长线投"));
        assertTrue(URLDecoder.decode(AppStart.lastRequest("c=signature&a=put"), StandardCharsets.UTF_8).contains("只买看得懂的"));
        // Once the save succeeds, the new name is also stored in BaseApplication.
        assertEquals("老股民长线投", BaseApplication.getUsername());
        assertTrue(profile.isFinishing());
    }

    /** A member whose name is longer than the 6 characters a new name may have changes only the signature. */
    @Test
    public void aLongNameLeftAsItIsDoesNotStopANewSignature() {
        MainFrameActivity main = AppStart.toMainFrame();
        // The member is served with an eight-character name, longer than a new name may be, so the
        // editor must show a name it would not accept as input.
        BackendStandIn.answer("u.api.service.example/member/get.json", "{\"code\":1,\"message\":\"ok\",\"data\":{\"member_id\":10086,"
                + "\"member_name\":\"老股民长线投资者\",\"member_mobile\":\"13800138000\",\"member_avatar\":\"\",\"key\":\"k-10086-standin\","
                + "\"signature\":\"价值投资\",\"seller_type\":0,\"member_change_name\":0}}");
        Activity mine = SignIn.signIn(main);
        mine.findViewById(R.id.personCenterRel).performClick();
        SetUserInfoActivity profile = (SetUserInfoActivity) AppStart.next(mine);
        // The field shows the full eight characters, so the six-character cap does not cut text
        // that is loaded into it.
        assertEquals("老股民长线投资者", ((EditText) profile.findViewById(R.id.userName)).getText().toString());
        ((EditText) profile.findViewById(R.id.userSignEt)).setText("只买看得懂的");
        profile.findViewById(R.id.view_top_bar_button_right).performClick();
        AppStart.settle();
        assertTrue(URLDecoder.decode(AppStart.lastRequest("c=signature&a=put"), StandardCharsets.UTF_8).contains("只买看得懂的"));
        // The name was left unchanged, so no nickname request goes out even though it is over the
        // cap; only the signature is sent, and the screen still closes.
        assertFalse(AppStart.sent("c=nickname&a=put"));
        assertTrue(profile.isFinishing());
    }

    @Test
    public void aSignatureWithASensitiveWordIsNotSent() {
        SetUserInfoActivity profile = profile();
        ((EditText) profile.findViewById(R.id.userSignEt)).setText("独家内幕消息");
        profile.findViewById(R.id.view_top_bar_button_right).performClick();
        AppStart.settle();
        // The notice quotes the matched word, and its container becomes visible. The signature put
        // is never sent, and the screen stays open so the user can edit.
        assertEquals("个性签名中包含敏感词 \"内幕消息\"", ((TextView) profile.findViewById(R.id.notice1)).getText().toString());
        assertTrue(profile.findViewById(R.id.notice_container1).isShown());
        assertFalse(AppStart.sent("c=signature&a=put"));
        assertFalse(profile.isFinishing());
    }

    @Test
    public void aPictureFromTheGalleryIsCroppedAndUploadedAsTheAvatar() throws Exception {
        SetUserInfoActivity profile = profile();
        profile.findViewById(R.id.sui_modify_avatar_container).performClick();
        // The gallery option starts an ACTION_PICK activity for a result.
        AppStart.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选取");
        // the device's part: the gallery hands back a picture, the cropper writes the square it was asked for
        File picture = new File(profile.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Robolectric records activities started for a result instead of running them, so the test
        // takes them in order and feeds the results back itself: the pick first, then the crop.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowOf(profile).getNextStartedActivityForResult().intent;
        // The crop asks for a 200-pixel-wide output, so the test writes a 200 by 200 square to the
        // EXTRA_OUTPUT path, as a cropper would.
        assertEquals(200, crop.getIntExtra("outputX", 0));
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The crop result carries no data intent, yet the upload still happens, so the activity
        // reads the file at the output path it chose itself.
        shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, null);
        AppStart.settle();
        String sent = URLDecoder.decode(AppStart.lastRequest("c=avatar&a=put"), StandardCharsets.UTF_8);
        // The upload must carry the image content and the jpg extension as form fields.
        assertTrue(sent.length() > 0 && sent.contains("avatar_content=") && sent.contains("ext=jpg"));
        assertEquals("修改头像成功", ShadowToast.getTextOfLatestToast());
    }
}
