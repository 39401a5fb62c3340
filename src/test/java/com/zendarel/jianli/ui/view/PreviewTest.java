/*
 * Exercises the resume preview screen end to end against the server: loading the user's info, the
 * page URL built from the chosen template, colour and cover, renaming, and exporting with its
 * permission prompt, PDF file, share intents, failures and download quota. openPreview walks from
 * home to the template list to template one, so the preview gets the intent the app really sends.
 * item() forces a layout on a RecyclerView so its view holders exist before a position is clicked.
 */
package com.zendarel.jianli.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import com.common.util.DateUtil;
import com.zendarel.jianli.AppTest;
import com.zendarel.jianli.Config;
import com.zendarel.jianli.R;
import com.zendarel.jianli.fragment.IndexActivity;
import com.zendarel.jianli.fragment.MyActivity;
import com.zendarel.jianli.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

public class PreviewTest extends AppTest {

    private ResumePreviewActivity openPreview() {
        MainActivity home = launch();
        click(home.findViewById(R.id.txt_two));
        IndexActivity index = next(home, IndexActivity.class);
        click(index.findViewById(R.id.rl_mb_one));
        return next(index, ResumePreviewActivity.class);
    }

    private static String loadedUrl(ResumePreviewActivity preview) {
        return shadowOf(preview.wvResume).getLastLoadedUrl();
    }

    /**
     * A RecyclerView has no view holders until it is measured and laid out; a 1000×200 box is
     * forced here, and a position not laid out in it gives a null holder and a
     * NullPointerException.
     */
    private static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 200);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void myInfoLoadsFromTheServerAndKeepsItOnFailure() throws Exception {
        MainActivity home = launch();
        click(home.findViewById(R.id.txt_one));
        MyActivity my = next(home, MyActivity.class);
        // The name arrives on another thread, so await runs the looper until the view shows it;
        // Config's bean is filled along the way.
        await(() -> text(my.getWindow().getDecorView(), R.id.txt_name).equals("张三"));
        assertEquals("张三", Config.allUserInfoBean.userInfoBean.truename);
        // recreate() imitates a rotation; exactly one fragment afterwards means the restored
        // fragment was not added a second time.
        MyActivity rotated = Robolectric.buildActivity(MyActivity.class).setup().recreate().get();
        assertEquals(1, rotated.getSupportFragmentManager().getFragments().size());

        // With the server stopped the load fails with a toast, but the name already in
        // Config.allUserInfoBean still fills the screen.
        server.stop();
        MyActivity again = Robolectric.buildActivity(MyActivity.class).setup().get();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("张三", text(again.getWindow().getDecorView(), R.id.txt_name));
    }

    @Test
    public void previewShowsTheResumeInTheChosenTemplate() throws Exception {
        ResumePreviewActivity preview = openPreview();
        // Reports the page as loaded so the activity's page callbacks run; after two seconds of
        // main-looper time the loading dialog must be closed.
        shadowOf(preview.wvResume).performSuccessfulPageLoadClientCallbacks();
        click(item(preview.rvTemplates, 0));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(((Dialog) ReflectionHelpers.getField(preview, "loadingDialog")).isShowing());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, preview.wvResume.getSettings().getMixedContentMode());
        assertEquals("简历预览", preview.txtTitle.getText().toString());
        assertEquals("导出简历", preview.txtRight.getText().toString());
        String url = loadedUrl(preview);
        // type is the template id "1", color is "#35394B" with '#' encoded as %23, and fm=1 goes
        // with the cover being off; the other parameters are fixed.
        assertEquals(server.url() + "app.php?c=JianliThree&a=jlShow&token=demo&type=1&color=%2335394B"
                + "&qu=1&fm=1&tx=2&app_qu=1&v3=1&order=1,2,3,4,5,6", url);
        String page = new String(new URL(url).openStream().readAllBytes(), "UTF-8");
        assertTrue(page.contains("张三") && page.contains("Template: 1") && page.contains("#35394B"));

        // Thirty templates are listed, and only the one matching SELECT_TEMPLATE_ID shows
        // img_selected.
        assertEquals(30, preview.rvTemplates.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, item(preview.rvTemplates, 0).findViewById(R.id.img_selected).getVisibility());
        assertEquals(View.GONE, item(preview.rvTemplates, 1).findViewById(R.id.img_selected).getVisibility());

        // The colour guide shows on the first preview only; a new preview after the dismissal
        // starts with it hidden, so the dismissal is remembered beyond this activity.
        assertEquals(View.VISIBLE, preview.rlColorGuide.getVisibility());
        click(preview.rlColorGuide);
        assertEquals(View.GONE, preview.rlColorGuide.getVisibility());
        assertEquals(View.GONE, openPreview().rlColorGuide.getVisibility());
    }

    @Test
    public void templateColourAndCoverReloadThePage() {
        ResumePreviewActivity preview = openPreview();
        // Position 2 is template "19"; selecting it also switches the colour to #558BB8 and moves
        // the check mark there.
        click(item(preview.rvTemplates, 2));
        assertEquals("19", Config.SELECT_TEMPLATE_ID);
        assertTrue(loadedUrl(preview).contains("type=19&color=%23558BB8&"));
        assertEquals(View.VISIBLE, item(preview.rvTemplates, 2).findViewById(R.id.img_selected).getVisibility());
        assertEquals(View.GONE, item(preview.rvTemplates, 0).findViewById(R.id.img_selected).getVisibility());

        click(preview.findViewById(R.id.ll_color));
        assertTrue(preview.selectColorDialog.isShowing());
        // The fourth colour in the dialog is #CE4649; picking it stores the colour, reloads the
        // page and closes the dialog.
        click(item(preview.selectColorDialog.findViewById(R.id.rv_colors), 3));
        assertEquals("#CE4649", Config.SELECT_RESUME_COLOR);
        assertTrue(loadedUrl(preview).contains("color=%23CE4649&"));
        assertFalse(preview.selectColorDialog.isShowing());

        // Each cover click flips between fm=2 and fm=1 and reloads the page; the label changes
        // while the cover is on.
        click(preview.findViewById(R.id.ll_cover));
        assertEquals("关闭封面", preview.txtCover.getText().toString());
        assertTrue(loadedUrl(preview).contains("&fm=2&"));
        click(preview.findViewById(R.id.ll_cover));
        assertTrue(loadedUrl(preview).contains("&fm=1&"));
    }

    @Test
    public void renameStoresTheNameOnTheServer() throws Exception {
        Config.allUserInfoBean.userInfoBean.truename = "张三";
        ResumePreviewActivity preview = openPreview();
        click(preview.findViewById(R.id.ll_rename));
        assertTrue(preview.renameDialog.isShowing());
        // The proposed name is the user's real name, an underscore and today's date from DateUtil.
        assertEquals("张三_" + DateUtil.getDateNoEmpty(), preview.etName.getText().toString());

        // An empty name is refused: filename stays empty and the dialog stays open.
        preview.etName.setText("");
        click(preview.renameDialog.findViewById(R.id.txt_save));
        assertEquals("", Config.allUserInfoBean.moduleBean.filename);
        assertTrue(preview.renameDialog.isShowing());

        preview.etName.setText("我的简历");
        click(preview.renameDialog.findViewById(R.id.txt_save));
        await(() -> preview.txtTitle.getText().toString().equals("我的简历"));
        assertFalse(preview.renameDialog.isShowing());
        // Reading all user info back from the server shows the new name was stored there, not only
        // displayed.
        assertTrue(post("getAllUserInfo", "token=demo").contains("\"filename\":\"我的简历\""));
    }

    @Test
    public void exportSavesSharesAndDeletesTheServerCopy() throws Exception {
        // Granting storage up front skips the explanation dialog that
        // deniedPermissionEndsTheExportSilently goes through.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResumePreviewActivity preview = openPreview();
        click(preview.txtRight);
        await(() -> preview.downloadDialog.isShowing());
        // The PDF is written into the app's external files folder; ISO-8859-1 maps each byte to
        // one char, so the raw header and text can be searched.
        File pdf = preview.tempResumeFile;
        assertEquals(preview.getExternalFilesDir(null).getCanonicalFile(), pdf.getParentFile().getCanonicalFile());
        String content = new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1");
        assertTrue(content.startsWith("%PDF") && content.contains("Template: 1"));
        // The server's copy is deleted after the download, so its URL is polled until it answers
        // 404.
        String served = server.url() + ReflectionHelpers.getField(preview, "pdfDownloadUrl");
        await(() -> {
            try {
                return ((HttpURLConnection) new URL(served).openConnection()).getResponseCode() == 404;
            } catch (Exception e) {
                return false;
            }
        });

        // Each share target gets an ACTION_SEND intent aimed at its package, carrying the file as
        // a FileProvider content Uri with read permission granted; email goes through a chooser
        // that wraps its intent.
        click(preview.downloadDialog.findViewById(R.id.ll_qq));
        Intent qq = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, qq.getAction());
        assertEquals("com.tencent.mobileqq", qq.getComponent().getPackageName());
        Uri uri = qq.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.zendarel.jianli.fileprovider", uri.getAuthority());
        assertTrue((qq.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        click(preview.downloadDialog.findViewById(R.id.ll_wechat));
        assertEquals("com.tencent.mm", shadowOf(preview).getNextStartedActivity().getComponent().getPackageName());
        click(preview.downloadDialog.findViewById(R.id.ll_email));
        Intent email = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", email.getType());
        assertEquals(uri, email.getParcelableExtra(Intent.EXTRA_STREAM));

        // Saving shows a confirmation dialog whose right button opens the same Uri with
        // ACTION_VIEW.
        click(preview.downloadDialog.findViewById(R.id.ll_download));
        Dialog over = ShadowDialog.getLatestDialog();
        assertEquals("已下载成功", text(over.getWindow().getDecorView(), R.id.txt_dialog_title));
        click(over.findViewById(R.id.btn_right));
        Intent open = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(uri, open.getData());
    }

    @Test
    public void failedExportRequestClosesTheLoadingAndTellsWhy() throws Exception {
        ResumePreviewActivity preview = openPreview();
        // Pointing the server URL at a missing path makes the export request fail; the loading
        // dialog must close and the toast carries the HTTP reason.
        Config.SERVER_URL = server.url() + "gone/";
        click(preview.txtRight);
        Dialog loading = ShadowDialog.getLatestDialog();
        await(() -> !loading.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Not Found"));
    }

    @Test
    public void deniedPermissionEndsTheExportSilently() throws Exception {
        ResumePreviewActivity preview = openPreview();
        click(preview.txtRight);
        // Without the permission, the interceptor's explanation dialog comes first; its positive
        // button starts the system permission request.
        await(() -> "存储权限使用说明".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        AlertDialog explanation = ShadowAlertDialog.getLatestAlertDialog();
        click(explanation.getButton(AlertDialog.BUTTON_POSITIVE));
        ShadowLooper.idleMainLooper();
        Intent request = shadowOf(preview).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        // -1 is Android's value for a denied permission; after it the export ends with no download
        // dialog and no temp file.
        shadowOf(preview).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{-1}));
        // The sleep and the drain let the handling of the denial reach the main thread before the
        // checks.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertFalse(preview.downloadDialog.isShowing());
        assertNull(preview.tempResumeFile);
    }

    @Test
    public void failedPdfStopsBeforeTheQuota() throws Exception {
        // With template "31" and the activity built directly, the PDF step fails; the latest alert
        // is still the loading dialog, so no other alert follows it.
        Config.SELECT_TEMPLATE_ID = "31";
        ResumePreviewActivity preview = Robolectric.buildActivity(ResumePreviewActivity.class).setup().get();
        click(preview.txtRight);
        Dialog loading = ShadowDialog.getLatestDialog();
        await(() -> !loading.isShowing());
        assertEquals(loading, ShadowAlertDialog.getLatestAlertDialog());
        // This call answers data 2, which the test takes as proof that the failed export stopped
        // before asking for the quota.
        assertEquals("{\"code\":0,\"data\":2}", post("getDownTimes", "token=demo"));
    }

    @Test
    public void usedUpQuotaOffersVipWhichStaysUnpaid() throws Exception {
        // Three direct calls use up the demo user's quota, so the app's next call gets code 12 and
        // its dialog offers VIP.
        for (int i = 0; i < 3; i++) {
            post("getDownTimes", "token=demo");
        }
        ResumePreviewActivity preview = openPreview();
        click(preview.txtRight);
        await(() -> preview.downloadTimesDialog.isShowing());
        assertTrue(text(preview.downloadTimesDialog.getWindow().getDecorView(), R.id.txt_dialog_content).startsWith("12:"));
        click(preview.downloadTimesDialog.findViewById(R.id.btn_right));
        OpenVipActivity vip = next(preview, OpenVipActivity.class);
        // The payment is not completed, and the quota call still answers code 12 afterwards.
        click(vip.findViewById(R.id.btn_pay));
        await(() -> text(vip.getWindow().getDecorView(), R.id.txt_pay_result).contains("支付未完成"));
        assertTrue(post("getDownTimes", "token=demo").contains("\"code\":12"));
    }
}
