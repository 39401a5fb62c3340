/*
 * Checks the home screen and the screens it opens: the help entry's visibility setting, question
 * pages served by the server, the help text, picking and cropping an avatar, and choosing a
 * template. Each test starts from launch() and moves on with next(), which asserts the class of
 * the activity started and builds it from that same intent. Back buttons are checked through
 * isFinishing.
 */
package com.zendarel.jianli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.util.SPUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zendarel.jianli.fragment.HelpActivity;
import com.zendarel.jianli.fragment.IndexActivity;
import com.zendarel.jianli.fragment.MyActivity;
import com.zendarel.jianli.ui.MainActivity;
import com.zendarel.jianli.ui.view.QuestionActivity;
import com.zendarel.jianli.ui.view.ResumePreviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class HomeTest extends AppTest {

    @Test
    public void launcherShowsHome() {
        MainActivity home = launch();
        assertEquals("简历信息", ((TextView) home.findViewById(R.id.txt_one)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.txt_three).getVisibility());
    }

    @Test
    public void helpEntryFollowsSettingOnEachResume() {
        // "0" hides the help entry; the check after pause().resume() shows the setting is read
        // again when the screen resumes, not only once at creation.
        SPUtils.put(app, Constant.SHOW_PIC2, "0");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(View.GONE, controller.get().findViewById(R.id.txt_three).getVisibility());
        SPUtils.put(app, Constant.SHOW_PIC2, "1");
        controller.pause().resume();
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.txt_three).getVisibility());
    }

    @Test
    public void questionsOpenTheirPagesFromTheServer() throws Exception {
        MainActivity home = launch();
        click(home.findViewById(R.id.ll_two));
        // Config.id is set by the click itself: ll_two gives 55 and ll_one gives 56.
        assertEquals(55, Config.id);
        // Takes the first started activity off the queue so that next() below sees the one opened
        // by ll_one.
        shadowOf(home).getNextStartedActivity();
        click(home.findViewById(R.id.ll_one));
        assertEquals(56, Config.id);
        QuestionActivity question = next(home, QuestionActivity.class);
        String url = shadowOf((WebView) question.findViewById(R.id.wv_question)).getLastLoadedUrl();
        assertEquals(server.url() + "question?id=56", url);
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertTrue(new String(page.getInputStream().readAllBytes(), "UTF-8").contains("如何写好一份简历"));
        // An id the server doesn't know answers 404, so the page text above depends on id 56 being
        // served.
        assertEquals(404, ((HttpURLConnection) new URL(server.url() + "question?id=1").openConnection()).getResponseCode());
        click(question.findViewById(R.id.txt_back));
        assertTrue(question.isFinishing());
    }

    @Test
    public void helpShowsUsage() {
        MainActivity home = launch();
        click(home.findViewById(R.id.txt_three));
        HelpActivity help = next(home, HelpActivity.class);
        assertTrue(((TextView) help.findViewById(R.id.txt_help)).getText().toString().contains("导出简历"));
        click(help.findViewById(R.id.txt_back));
        assertTrue(help.isFinishing());
    }

    @Test
    public void avatarIsPickedCroppedAndShown() throws Exception {
        MainActivity home = launch();
        click(home.findViewById(R.id.txt_one));
        MyActivity my = next(home, MyActivity.class);
        ImageView avatar = my.findViewById(R.id.img_avatar);
        // Before a picture is chosen the avatar holds no bitmap drawable; the last avatar check
        // depends on this difference.
        assertFalse(avatar.getDrawable() instanceof BitmapDrawable);

        click(avatar);
        ShadowActivity shadowMy = shadowOf(my);
        Intent pick = shadowMy.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        // The picture is copied from a raw resource into the cache so it can be handed back as a
        // file Uri, as a gallery pick would be.
        File picture = new File(my.getCacheDir(), "picture.png");
        try (InputStream in = my.getResources().openRawResource(R.mipmap.img1)) {
            Files.copy(in, picture.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        shadowMy.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        ShadowActivity.IntentForResult crop = shadowMy.getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        // A cancelled crop must leave the stored urlpic empty.
        shadowMy.receiveResult(crop.intent, Activity.RESULT_CANCELED, null);
        assertEquals("", SPUtils.get(my, "urlpic", ""));

        // Runs UCrop's activity on the crop intent to get a real output file and a result intent
        // to feed back.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        Intent result = shadowOf(cropper).getResultIntent();
        assertTrue(new File(UCrop.getOutput(result).getPath()).length() > 0);
        shadowMy.receiveResult(crop.intent, Activity.RESULT_OK, result);
        // On success the output Uri string is stored under urlpic and the avatar shows it as a
        // bitmap.
        assertEquals(UCrop.getOutput(result).toString(), SPUtils.get(my, "urlpic", ""));
        assertTrue(avatar.getDrawable() instanceof BitmapDrawable);

        // btn_ok goes on to the template list.
        click(my.findViewById(R.id.btn_ok));
        assertNotNull(next(my, IndexActivity.class));
        click(my.findViewById(R.id.txt_back));
        assertTrue(my.isFinishing());
    }

    @Test
    public void templateListMarksAndOpensTheChosenTemplate() {
        MainActivity home = launch();
        click(home.findViewById(R.id.txt_two));
        IndexActivity index = next(home, IndexActivity.class);
        assertEquals("选择模板", ((TextView) index.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(View.VISIBLE, index.findViewById(R.id.img_mb_one).getVisibility());
        // Choosing rl_mb_sevev sets template "7", moves the check mark from template one to seven,
        // and opens the preview.
        click(index.findViewById(R.id.rl_mb_sevev));
        assertEquals("7", Config.SELECT_TEMPLATE_ID);
        assertEquals(View.GONE, index.findViewById(R.id.img_mb_one).getVisibility());
        assertEquals(View.VISIBLE, index.findViewById(R.id.img_mb_seven).getVisibility());
        assertNotNull(next(index, ResumePreviewActivity.class));
        click(index.findViewById(R.id.txt_back));
        assertTrue(index.isFinishing());
    }
}
