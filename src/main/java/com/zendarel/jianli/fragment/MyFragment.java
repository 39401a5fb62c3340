/*
 * Profile screen. On view creation it shows the avatar saved under "urlpic" and fills the name and
 * file name from Config.allUserInfoBean, then asks ResumePresenter to reload the info, which calls
 * showAllUserInfo again. Tapping the avatar opens a picture picker, and the chosen picture goes to
 * UCrop, which writes into avatar.jpg in the app's files; UCrop delivers its result to the host
 * activity, not to this fragment.
 */
package com.zendarel.jianli.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.event.MessageEvent;
import com.common.mvpbase.BaseFragment;
import com.common.util.SPUtils;
import com.yalantis.ucrop.UCrop;
import com.zendarel.jianli.Config;
import com.zendarel.jianli.R;
import com.zendarel.jianli.bean.AllUserInfoBean;
import com.zendarel.jianli.ui.BaseActivity;
import com.zendarel.jianli.ui.contract.ResumeContract;
import com.zendarel.jianli.ui.presenter.ResumePresenter;
import com.zendarel.jianli.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;

/**
 * The user's avatar, name and resume file name. Tapping the avatar picks a picture and crops it;
 * MyActivity stores the crop and posts MessageEvent("4"), on which the new avatar shows.
 */
public class MyFragment extends BaseFragment implements ResumeContract.ResumeView {

    private static final int REQUEST_PICK = 1;
    private ImageView imgAvatar;
    private TextView txtName;
    private TextView txtFileName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the subscription spans the fragment's whole
        // life rather than each view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        imgAvatar = view.findViewById(R.id.img_avatar);
        txtName = view.findViewById(R.id.txt_name);
        txtFileName = view.findViewById(R.id.txt_file_name);
        // The request code REQUEST_PICK ties the picker's answer to onActivityResult below.
        imgAvatar.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_PICK));
        showAvatar();
        // Shows the cached info first, so the screen is filled before the server answers.
        showAllUserInfo(Config.allUserInfoBean);
        // The token comes from the host activity, so the host must be a BaseActivity; a failed
        // call reaches errorMsg and shows as a toast.
        new ResumePresenter(mContext, this).getAllUserInfo(((BaseActivity) getActivity()).token);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick (not RESULT_OK) or a missing intent does nothing.
        if (requestCode == REQUEST_PICK && resultCode == Activity.RESULT_OK && data != null) {
            // The destination is fixed, so each crop overwrites the same avatar.jpg.
            Uri destination = Uri.fromFile(new File(mContext.getFilesDir(), "avatar.jpg"));
            UCrop.of(data.getData(), destination).start(getActivity());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only message "4" redraws. ThreadMode.MAIN delivers the event on the main thread, so
        // touching the view here is allowed.
        if ("4".equals(event.message)) {
            showAvatar();
        }
    }

    private void showAvatar() {
        String urlpic = SPUtils.get(mContext, "urlpic", "").toString();
        if (!urlpic.isEmpty()) {
            imgAvatar.setImageBitmap(BitmapFactory.decodeFile(Uri.parse(urlpic).getPath()));
        }
    }

    @Override
    public void showAllUserInfo(AllUserInfoBean allUserInfoBean) {
        txtName.setText(allUserInfoBean.userInfoBean.truename);
        txtFileName.setText(allUserInfoBean.moduleBean.filename);
    }

    @Override
    public void errorMsg(String msg) {
        ToastUtil.showErrorMsg(msg);
    }

    /**
     * The remaining ResumeView callbacks are empty, because this screen uses only the user-info
     * load.
     */
    @Override
    public void showChargeVip() {
    }

    @Override
    public void getDownTimes(String number) {
    }

    @Override
    public void addDownTimesSuccess() {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }
}
