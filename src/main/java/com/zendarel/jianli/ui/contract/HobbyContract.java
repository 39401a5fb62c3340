/*
 * Callbacks that a hobby-editing screen gets from its presenter: the loaded hobby, an error text,
 * and the success of add, edit and delete.
 */
package com.zendarel.jianli.ui.contract;

import com.common.mvpbase.BaseView;
import com.zendarel.jianli.bean.HobbyBean;

public interface HobbyContract {

    interface HobbyView extends BaseView {
        void showHobbyMsg(HobbyBean bean);

        void errorMsg(String msg);

        void addHobbySuccess();

        void editSuccess();

        void delSuccess();
    }
}
