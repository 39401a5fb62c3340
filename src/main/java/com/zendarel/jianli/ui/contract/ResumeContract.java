/*
 * Callbacks that ResumePresenter makes on a resume screen; errorMsg receives server and network
 * failures as text, and showAllUserInfo receives freshly loaded info.
 */
package com.zendarel.jianli.ui.contract;

import com.common.mvpbase.BaseView;
import com.zendarel.jianli.bean.AllUserInfoBean;

public interface ResumeContract {

    interface ResumeView extends BaseView {
        void errorMsg(String msg);

        void showAllUserInfo(AllUserInfoBean allUserInfoBean);

        void showChargeVip();

        /** The export may go on; number is what is left of the download quota. */
        void getDownTimes(String number);

        void addDownTimesSuccess();
    }
}
