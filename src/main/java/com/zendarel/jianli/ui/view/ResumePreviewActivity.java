/*
 * Shows the user's resume as a server-rendered page in a WebView and lets the user change
 * template, color, cover and file name, then export it as a PDF. Each change writes the choice
 * into shared Config fields and calls showResume, which rebuilds the preview URL from those fields
 * and reloads the page; the loading dialog closes in onPageFinished. Export runs htmlToPdf, which
 * asks the server to render the PDF and keeps its path; on code 0 the presenter's getDownTimes
 * calls back into getDownTimes here, which requests storage permission before downloadPdf copies
 * the file on a worker thread. The worker reports through downloadThreadHandler, which opens the
 * share sheet and asks the server to delete its copy, or passes the error to errorMsg. The rename,
 * color and share bottom sheets are built once in initEventAndData and reused.
 */
package com.zendarel.jianli.ui.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.dialog.ZDYDialog;
import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.DateUtil;
import com.common.util.FileUtils;
import com.common.util.SPUtils;
import com.common.util.StartActivityUtil;
import com.common.util.StringUtils;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zendarel.jianli.Config;
import com.zendarel.jianli.R;
import com.zendarel.jianli.adapter.ColorAdapter;
import com.zendarel.jianli.adapter.TemplateItemSmallAdapter;
import com.zendarel.jianli.bean.AllUserInfoBean;
import com.zendarel.jianli.http.HttpManager;
import com.zendarel.jianli.ui.BaseActivity;
import com.zendarel.jianli.ui.contract.ResumeContract;
import com.zendarel.jianli.ui.model.TemplateItemModel;
import com.zendarel.jianli.ui.model.UserModuleModel;
import com.zendarel.jianli.ui.presenter.ResumePresenter;
import com.zendarel.jianli.util.HttpUtils;
import com.zendarel.jianli.util.PermissionInterceptor;
import com.zendarel.jianli.util.ToastUtil;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

import cz.msebera.android.httpclient.Header;

import gdut.bsx.share2.Share2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Dictionary;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Of the ResumeView callbacks, only errorMsg and getDownTimes do work here; showProgress,
 * hideProgress, showAllUserInfo, showChargeVip and addDownTimesSuccess are left empty.
 */
public class ResumePreviewActivity extends BaseActivity<ResumePresenter> implements ResumeContract.ResumeView {

    @BindView(R.id.wv_resume)
    WebView wvResume;
    @BindView(R.id.txt_right)
    TextView txtRight;

    /**
     * Created in initEventAndData and used only by the rename sheet to save the file name on the
     * server.
     */
    UserModuleModel userModuleModel;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.rv_templates)
    RecyclerView rvTemplates;
    private TemplateItemSmallAdapter templateItemSmallAdapter;
    /**
     * Holds one entry per id in templateSorts, in that order; the adapter shows this list, and the
     * click handler rewrites the selected flags in it.
     */
    private List<TemplateItemModel> templates;
    @BindView(R.id.txt_cover)
    TextView txtCover;
    @BindView(R.id.color_guide)
    RelativeLayout rlColorGuide;
    @BindView(R.id.ll_webview_container)
    LinearLayout llWebViewContainer;

    /**
     * Share sheet, shown only by downloadThreadHandler after the PDF has been written to disk.
     */
    protected Dialog downloadDialog;
    /**
     * Shown by errorMsg for the messages it routes here; its second button opens OpenVipActivity.
     */
    protected ZDYDialog downloadTimesDialog;
    protected Dialog renameDialog;
    MaterialEditText etName;
    /**
     * Server-relative path of the rendered PDF, set by htmlToPdf; downloadPdf prefixes it with
     * SERVER_URL, and deletePdf sends it as is.
     */
    private String pdfDownloadUrl = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_resume_preview;
    }

    @SuppressLint("JavascriptInterface")
    @Override
    protected void initEventAndData() {
        // One loadingDialog serves both preview loading and export, and each path dismisses it on
        // its own.
        loadingDialog.setTitle("制作中");

        // The guide stays visible until its first tap stores "1" under hideColorGuide; the default
        // "0" means it was never dismissed.
        if (Objects.requireNonNull(SPUtils.get(this, "hideColorGuide", "0")).toString().equals("0")) {
            rlColorGuide.setVisibility(View.VISIBLE);
        } else {
            rlColorGuide.setVisibility(View.GONE);
        }
        // An empty saved filename falls back to the default title; the rename success path repeats
        // this rule.
        txtTitle.setText(TextUtils.isEmpty(Config.allUserInfoBean.moduleBean.filename) ? "简历预览" : Config.allUserInfoBean.moduleBean.filename);
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText("导出简历");

        WebSettings settings = wvResume.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        settings.setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题
        settings.setDomStorageEnabled(true);//缓存
        // A page served over https loads no http resources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        // Only onPageFinished does work; it ends the loading state that showResume started.
        wvResume.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Closes the loading dialog that showResume opened, or drops its delayed show.
                loadingHandler.removeCallbacksAndMessages(null);
                loadingDialog.dismiss();
            }
        });

        downloadTimesDialog = new ZDYDialog(this, "下载提示", "您当前免费生成简历次数已用完，充值会员后可享有无限次下载",
                "取消",
                v -> downloadTimesDialog.dismiss(),
                "去充值",
                v -> {
                    downloadTimesDialog.dismiss();
                    StartActivityUtil.startActivity(mContext, OpenVipActivity.class);
                });

        userModuleModel = new UserModuleModel(this);
        templates = new ArrayList<>();
        // Builds the strip in templateSorts order and marks the entry whose id equals
        // Config.SELECT_TEMPLATE_ID; with SELECT_TEMPLATE_ID "14", only the second entry is
        // selected. getIdentifier returns 0 when no mipmap named img plus the id exists.
        templateSorts.forEach(i -> {
            TemplateItemModel templateItemModel = new TemplateItemModel();
            templateItemModel.setSelected(Config.SELECT_TEMPLATE_ID.equals(String.valueOf(i)));
            templateItemModel.setId(String.valueOf(i));
            templateItemModel.setImage(getResources().getIdentifier("img" + i, "mipmap", getPackageName()));
            templates.add(templateItemModel);
        });

        // 模板默认颜色
        defaultColors = new Hashtable<>();
        // The keys cover ids 1 to 30, which is exactly the set in templateSorts, so every template
        // picked from the strip finds a color here.
        defaultColors.put("1", "#35394B");
        defaultColors.put("2", "#3363AB");
        defaultColors.put("3", "#CE4649");
        defaultColors.put("4", "#55707F");
        defaultColors.put("5", "#35394B");
        defaultColors.put("6", "#3363AB");
        defaultColors.put("7", "#558BB8");
        defaultColors.put("8", "#3363AB");
        defaultColors.put("9", "#3363AB");
        defaultColors.put("10", "#558BB8");
        defaultColors.put("11", "#558BB8");
        defaultColors.put("12", "#3363AB");
        defaultColors.put("13", "#3363AB");
        defaultColors.put("14", "#35394B");
        defaultColors.put("15", "#558BB8");
        defaultColors.put("16", "#558BB8");

        defaultColors.put("17", "#3363AB");
        defaultColors.put("18", "#3363AB");
        defaultColors.put("19", "#558BB8");
        defaultColors.put("20", "#55707F");
        defaultColors.put("21", "#3363AB");
        defaultColors.put("22", "#35394B");
        defaultColors.put("23", "#CE4649");
        defaultColors.put("24", "#558BB8");
        defaultColors.put("25", "#3363AB");
        defaultColors.put("26", "#35394B");
        defaultColors.put("27", "#3363AB");
        defaultColors.put("28", "#558BB8");
        defaultColors.put("29", "#CE4649");
        defaultColors.put("30", "#3363AB");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTemplates.setLayoutManager(layoutManager);

        templateItemSmallAdapter = new TemplateItemSmallAdapter(R.layout.item_template_small, templates);
        rvTemplates.setAdapter(templateItemSmallAdapter);
        // Every flag is rewritten on each click and the whole list is redrawn, so exactly one
        // entry stays selected.
        templateItemSmallAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            for (int i = 0; i < this.templates.size(); i++) {
                this.templates.get(i).setSelected(position == i);
            }
            templateItemSmallAdapter.notifyDataSetChanged();
            // A template change resets the color to that template's default, replacing any color
            // picked earlier, before the preview reloads.
            Config.SELECT_TEMPLATE_ID = templates.get(position).getId();

            // 模板切换颜色
            Config.SELECT_RESUME_COLOR = defaultColors.get(Config.SELECT_TEMPLATE_ID);

            showResume();
        });

        // The dialogs are built before the first showResume, so later clicks only need to show
        // them.
        initRenameDialog();
        initSelectColorDialog();
        initDownloadDialog();
        showResume();
    }

    private void initDownloadDialog() {
        downloadDialog = new Dialog(this, R.style.dialog_bottom_full);
        downloadDialog.setCanceledOnTouchOutside(true);
        downloadDialog.setCancelable(true);
        Window window = downloadDialog.getWindow();
        // requireNonNull makes a missing dialog window fail at once with NullPointerException
        // rather than at a later window call.
        Objects.requireNonNull(window).setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_animation);
        @SuppressLint("InflateParams") View view = View.inflate(this, R.layout.dialog_share, null);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            if (null != downloadDialog && downloadDialog.isShowing()) {
                downloadDialog.dismiss();
            }
        });

        // tempResumeFile already points at the written PDF, because this sheet is shown only after
        // downloadPdf succeeds. FileProvider.getUriForFile hands the target app a content URI
        // instead of a raw path, and it throws IllegalArgumentException if the file lies outside
        // the provider's configured paths.
        view.findViewById(R.id.ll_qq).setOnClickListener(v -> {
            new Share2
                    .Builder(ResumePreviewActivity.this)
                    .setContentType("*/*")
                    .setShareFileUri(FileProvider.getUriForFile(ResumePreviewActivity.this, "com.zendarel.jianli.fileprovider", tempResumeFile))
                    .setShareToComponent("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity")
                    .setTitle("分享简历")
                    .build()
                    .shareBySystem();
        });
        // Same as the previous share button, but with a different fixed target package and
        // activity.
        view.findViewById(R.id.ll_wechat).setOnClickListener(v -> {
            new Share2
                    .Builder(ResumePreviewActivity.this)
                    .setContentType("*/*")
                    .setShareFileUri(FileProvider.getUriForFile(ResumePreviewActivity.this, "com.zendarel.jianli.fileprovider", tempResumeFile))
                    .setShareToComponent("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
                    .setTitle("分享简历")
                    .build()
                    .shareBySystem();
        });
        // The email path goes through the system chooser rather than a fixed component;
        // FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read the content URI.
        view.findViewById(R.id.ll_email).setOnClickListener(v -> {
            Intent share_intent = new Intent();
            share_intent.setAction(Intent.ACTION_SEND);
            share_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share_intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(ResumePreviewActivity.this, "com.zendarel.jianli.fileprovider", tempResumeFile));
            share_intent.setType("application/pdf");
            startActivity(Intent.createChooser(share_intent, "分享到"));
        });
        // The file is already on disk at this point, so this button only confirms and offers to
        // open it with ACTION_VIEW on the PDF's content URI.
        view.findViewById(R.id.ll_download).setOnClickListener(v -> {
            try {
                downloadDialog.dismiss();
                downloadOverDialog = new ZDYDialog(this, "已下载成功", "您的简历已下载手机本地内。\n可到手机文件管理内查找已下载的简历。",
                        "取消",
                        v2 -> downloadOverDialog.dismiss(),
                        "打开简历",
                        v2 -> {
                            downloadOverDialog.dismiss();
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            Uri uri = FileProvider.getUriForFile(ResumePreviewActivity.this, "com.zendarel.jianli.fileprovider", tempResumeFile);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.setDataAndType(uri, "application/pdf");
                            startActivity(intent);
                        });
                downloadOverDialog.show();
            } catch (Exception e) {
                errorMsg(e.toString());
            }
        });

        // Content and size are set after all listeners are attached; the MATCH_PARENT width makes
        // the bottom sheet span the screen.
        window.setContentView(view);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Palette for the color sheet; the same five values are the only ones used as template
     * defaults in defaultColors.
     */
    protected List<String> colors = new ArrayList<>(Arrays.asList("#35394B", "#3363AB", "#55707F", "#CE4649", "#558BB8"));
    protected Dialog selectColorDialog;
    ZDYDialog downloadOverDialog;

    // 模板默认颜色
    private Dictionary<String, String> defaultColors;

    /**
     * Builds the color sheet the same way as the share sheet, with a horizontal list of the
     * palette.
     */
    private void initSelectColorDialog() {
        selectColorDialog = new Dialog(this, R.style.dialog_bottom_full);
        selectColorDialog.setCanceledOnTouchOutside(true);
        selectColorDialog.setCancelable(true);
        Window window = selectColorDialog.getWindow();
        Objects.requireNonNull(window).setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_animation);
        @SuppressLint("InflateParams") View view = View.inflate(this, R.layout.dialog_select_color, null);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            if (null != selectColorDialog && selectColorDialog.isShowing()) {
                selectColorDialog.dismiss();
            }
        });
        RecyclerView rvColors = view.findViewById(R.id.rv_colors);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvColors.setLayoutManager(layoutManager);

        ColorAdapter colorAdapter = new ColorAdapter(R.layout.item_color, colors);
        rvColors.setAdapter(colorAdapter);
        // A picked color lasts only until the next template change, which resets it to that
        // template's default.
        colorAdapter.setOnItemClickListener((baseQuickAdapter, view1, position) -> {
            Config.SELECT_RESUME_COLOR = colors.get(position);
            showResume();
            selectColorDialog.dismiss();
        });

        window.setContentView(view);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Builds the rename sheet; etName is kept in a field so the ll_rename click can prefill it
     * before showing.
     */
    private void initRenameDialog() {
        renameDialog = new Dialog(this, R.style.dialog_bottom_full);
        renameDialog.setCanceledOnTouchOutside(true);
        renameDialog.setCancelable(true);
        Window window = renameDialog.getWindow();
        Objects.requireNonNull(window).setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_animation);
        @SuppressLint("InflateParams") View view = View.inflate(this, R.layout.dialog_rename, null);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            if (null != renameDialog && renameDialog.isShowing()) {
                renameDialog.dismiss();
            }
        });
        etName = view.findViewById(R.id.et_name);
        // Empty input is ignored, and the sheet stays open.
        view.findViewById(R.id.txt_save).setOnClickListener(v -> {
            hideSoftKeyboard(this);
            String _fileName = Objects.requireNonNull(etName.getText()).toString();
            if (!TextUtils.isEmpty(_fileName)) {
                // The shared filename changes before the request is sent, so it keeps the new
                // value even when onFail runs; on success the title is refreshed from it and the
                // sheet closes.
                Config.allUserInfoBean.moduleBean.filename = _fileName;
                userModuleModel.saveFileName(token, _fileName, new HttpOnNextListener() {
                    @Override
                    public void onNext(Object success) {
                        ToastUtil.showSuccessMsg("修改成功");
                        txtTitle.setText(TextUtils.isEmpty(Config.allUserInfoBean.moduleBean.filename) ? "简历预览" : Config.allUserInfoBean.moduleBean.filename);
                        renameDialog.dismiss();
                    }

                    @Override
                    public void onFail(Object error) {
                        errorMsg(error.toString());
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        });

        window.setContentView(view);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ResumePresenter(this, this);
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    /**
     * Error text that contains "12" or "13" but not "denied" opens the download-limit dialog with
     * that text as its content; for example, "code 13" opens the dialog, while "timeout" becomes
     * an error toast.
     */
    @Override
    public void errorMsg(String error) {
        if ((error.contains("12") || error.contains("13")) && !error.contains("denied")) {
            downloadTimesDialog.setContent(error);
            downloadTimesDialog.show();
        } else {
            ToastUtil.showErrorMsg(error);
        }
    }

    @Override
    public void showAllUserInfo(AllUserInfoBean allUserInfoBean) {

    }

    @Override
    public void showChargeVip() {

    }

    /**
     * txt_right and ll_download both start the same export through htmlToPdf.
     */
    @OnClick({R.id.txt_back, R.id.ll_cover, R.id.ll_rename, R.id.ll_color, R.id.txt_right, R.id.ll_download, R.id.color_guide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.color_guide:
                // Stores the dismissal so that initEventAndData hides the guide on later visits.
                SPUtils.put(this,"hideColorGuide","1");
                rlColorGuide.setVisibility(View.GONE);
                break;
            case R.id.txt_back:
                finish();
                break;
            case R.id.ll_cover:
                // The flag feeds fm in both showResume and htmlToPdf; the label names the action
                // the next tap will take.
                Config.SHOW_RESUME_COVER = !Config.SHOW_RESUME_COVER;
                txtCover.setText(Config.SHOW_RESUME_COVER ? "关闭封面" : "开启封面");
                showResume();
                break;
            case R.id.ll_rename:
                // Prefills the saved name, or truename and today's date joined by an underscore
                // when none is saved; downloadPdf uses the same rule for the PDF name.
                etName.setText(StringUtils.isEmpty(Config.allUserInfoBean.moduleBean.filename) ?
                        Config.allUserInfoBean.userInfoBean.truename + "_" + DateUtil.getDateNoEmpty() :
                        Config.allUserInfoBean.moduleBean.filename);
                renameDialog.show();
                break;
            case R.id.ll_color:
                selectColorDialog.show();
                break;
            case R.id.txt_right:
                htmlToPdf();
                break;
            case R.id.ll_download:
                htmlToPdf();
                break;
        }
    }

    /**
     * Bound to the thread that creates the activity, so the delayed dialog show runs there;
     * onPageFinished and onDestroy both clear it.
     */
    private final Handler loadingHandler = new Handler();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending delayed show so that it cannot fire after the activity is destroyed.
        loadingHandler.removeCallbacksAndMessages(null);
    }

    /**
     * While the color guide is visible, the loading dialog appears only after 2000 ms, so the
     * guide stays usable; if the page finishes first, onPageFinished removes that post and the
     * dialog never shows.
     */
    private void showResume() {
        if(rlColorGuide.getVisibility() == View.VISIBLE){
            loadingHandler.postDelayed(() -> loadingDialog.show(),2000);
        } else {
            loadingDialog.show();
        }
        // Every parameter comes from Config, so changes made anywhere take effect on the next
        // call. "#" is sent as %23 because a raw # would start the URL fragment; color #3363AB
        // with the cover on gives color=%233363AB and fm=2.
        String show_url = Config.SERVER_URL + "app.php?c=JianliThree&a=jlShow&token=" + token
                + "&type=" + Config.SELECT_TEMPLATE_ID
                + "&color=" + Config.SELECT_RESUME_COLOR.replace("#", "%23")
                + "&qu=1&fm=" + (Config.SHOW_RESUME_COVER ? "2" : "1")
                + "&tx=2&app_qu=1&v3=1&order=" + Config.SELECT_RESUME_ORDER;
        wvResume.loadUrl(show_url);
    }

    /**
     * First export step: the server renders the same template, color, cover and order as the
     * preview and replies with the PDF path.
     */
    private void htmlToPdf() {
        loadingDialog.show();
        RequestParams requestParams = new RequestParams();
        requestParams.put("token", token);
        // Uses the same color, type, order, cover and tx values as showResume, so the PDF matches
        // what the preview shows.
        requestParams.put("color", Config.SELECT_RESUME_COLOR.replace("#", "%23"));
        requestParams.put("type", Config.SELECT_TEMPLATE_ID);
        requestParams.put("order", Config.SELECT_RESUME_ORDER);
        requestParams.put("fm", Config.SHOW_RESUME_COVER ? "2" : "1");//默认不要封面  要封面传 2
        requestParams.put("tx", "2");
        requestParams.put("v3", "1");

        HttpUtils.post(Config.SERVER_URL + "app.php?c=JianliThree&a=htmltopdf", requestParams, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                try {
                    JSONObject resObject = new JSONObject(res);
                    // pdfDownloadUrl is stored whatever code comes back. Only code 0 goes on,
                    // through the presenter, to getDownTimes; any other code just closes the
                    // dialog without a message.
                    int code = (int) resObject.get("code");
                    pdfDownloadUrl = (String) resObject.get("data");
                    if (code == 0) {
                        mPresenter.getDownTimes(token);
                    }
                    loadingDialog.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadingDialog.dismiss();
                    errorMsg(e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable throwable) {
                // Network or HTTP failure: the throwable's text goes through errorMsg, so it can
                // still open the download-limit dialog if it matches that rule.
                loadingDialog.dismiss();
                errorMsg(throwable.toString());
            }
        });
    }

    /**
     * Display order of the template strip; it holds each id from 1 to 30 exactly once, matching
     * the keys of defaultColors.
     */
    private final List<Integer> templateSorts = new ArrayList<>(Arrays.asList(
            1, 14, 19, 5, 4, 3, 22, 7, 18, 23, 21, 6, 2, 27, 25, 20,
            24, 12, 28, 26, 9, 17, 29, 8, 30, 13, 16, 15, 11, 10
    ));

    /**
     * Called by the presenter after htmlToPdf gets code 0. The download starts only when every
     * requested permission is granted; otherwise nothing further happens and the loading dialog is
     * already closed.
     */
    @Override
    public void getDownTimes(String number) {
        XXPermissions.with(this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .interceptor(new PermissionInterceptor("存储权限使用说明","保存证件照或保存下载的简历"))
                .request((permissions, all) -> {
                    if (all) {
                        downloadPdf();
                    }
                });
    }

    @Override
    public void addDownTimesSuccess() {

    }

    /**
     * The no-argument Handler binds to the looper of the creating thread, so the worker's messages
     * are handled on the activity's thread. what 1 means the file was written; what 0 carries the
     * error string in obj.
     */
    private final Handler downloadThreadHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            loadingDialog.dismiss();
            switch (msg.what) {
                case 1: {
                    downloadDialog.show();
                    // Once the local copy exists, the server is asked to delete its copy at
                    // pdfDownloadUrl.
                    deletePdf();
                    break;
                }
                case 0:
                    errorMsg(msg.obj.toString());
                    break;
            }
        }
    };

    /**
     * Set by downloadPdf, first to the download directory and then to the written PDF; the share
     * and open actions read the final value.
     */
    protected File tempResumeFile;
    protected String tempResumeFilename;

    /**
     * Runs on a new thread because the network read and file write block; its results come back
     * only through downloadThreadHandler.
     */
    public void downloadPdf() {
        String fullUrl = Config.SERVER_URL + pdfDownloadUrl;
        new Thread(() -> {
            try {
                URL myurl = new URL(fullUrl);
                URLConnection ucon = myurl.openConnection();
                InputStream is = ucon.getInputStream();

                // The app's external files directory needs no extra path permission; the trailing
                // separator lets the name be appended directly.
                String parent = getExternalFilesDir(null) + File.separator;
                tempResumeFile = new File(parent);
                if (!tempResumeFile.exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    tempResumeFile.mkdir();
                }
                // Same naming rule as the rename prefill: the saved filename, or truename and the
                // date.
                String fileName = StringUtils.isEmpty(Config.allUserInfoBean.moduleBean.filename) ?
                        Config.allUserInfoBean.userInfoBean.truename + "_" + DateUtil.getDateNoEmpty() :
                        Config.allUserInfoBean.moduleBean.filename;

                // The time suffix keeps each export distinct, giving names like name_<time>.pdf
                // inside the download directory.
                tempResumeFilename = parent + fileName + "_" + DateUtil.getTimeNoEmpty() + ".pdf";
                // Rejects names that resolve outside the download directory: a filename such as
                // ../x gives a canonical path that does not start with baseDir, so the IOException
                // goes out as message 0.
                String baseDir = new File(parent).getCanonicalPath() + File.separator;
                if (!new File(tempResumeFilename).getCanonicalPath().startsWith(baseDir)) {
                    throw new IOException("Invalid file name: " + fileName);
                }
                // Removes a file with the same name before writing, so the output starts empty.
                if (FileUtils.isFileExist(tempResumeFilename)) {
                    FileUtils.deleteFile(new File(tempResumeFilename));
                }

                tempResumeFile = new File(tempResumeFilename);

                byte[] buffer = new byte[1024];
                int length;

                // Copies in 1024-byte chunks until read returns -1, which marks the end of the
                // response body.
                OutputStream output = new FileOutputStream(tempResumeFilename);
                while ((length = is.read(buffer)) != -1) {
                    output.write(buffer, 0, length);
                }
                output.close();
                is.close();

                // Sent only after tempResumeFile holds the PDF path and the streams are closed, so
                // the handler shares a complete file.
                Message message = Message.obtain();
                message.what = 1;
                downloadThreadHandler.sendMessage(message);

            } catch (Exception e) {
                e.printStackTrace();
                // Any failure in connecting, naming, checking or writing ends here; its text
                // becomes message 0 for errorMsg.
                Message message = Message.obtain();
                message.what = 0;
                message.obj = e.toString();
                downloadThreadHandler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Asks the server to remove the rendered PDF by its path; every listener callback is empty, so
     * neither success nor failure of the delete is reported to the user.
     */
    private void deletePdf() {
        Map<String, Object> data = new HashMap<>();
        data.put("url", pdfDownloadUrl);

        HttpOnNextListener listener = new HttpOnNextListener() {
            @Override
            public void onNext(Object object) {

            }

            @Override
            public void onFail(Object object) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {

            }
        };
        ProgressSubscriber<Boolean> subscriber = new ProgressSubscriber<>(listener, this, false, false, "下载中");
        SubjectPost subjectPost = new SubjectPost(subscriber, data);
        HttpManager.getInstance().delPdf(subjectPost);
    }
}
