/*
 * Fragment that inflates fragment_index2, binds three text views to onViewClicked through
 * ButterKnife, and wires two more views by hand. The two hand-wired views store a number in the
 * static Config.id before opening QuestionActivity. The three bound views open MyActivity,
 * IndexActivity or HelpActivity. Each time it resumes, it shows or hides txt_three based on a
 * stored preference, and it releases its bindings when its view is destroyed.
 */
package com.zendarel.jianli.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.common.mvpbase.BaseFragment;
import com.common.util.SPUtils;
import com.common.util.StartActivityUtil;
import com.zendarel.jianli.Config;
import com.zendarel.jianli.Constant;
import com.zendarel.jianli.R;
import com.zendarel.jianli.ui.view.QuestionActivity;

public class IndexFragment extends BaseFragment {

    /**
     * Root of the inflated layout, kept so onResume can look up txt_three. It is null until
     * initView(inflater, ...) has run.
     */
    private View view;
    private ImageView currentImg;
    private RelativeLayout rlType;
    /**
     * Handle returned by ButterKnife.bind and released in onDestroyView; calling unbind on it
     * twice throws.
     */
    private Unbinder unbinder;
    @Override
    public void initPresenter() {

    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root element's layout params are not resolved
        // against the container.
        view = inflater.inflate(R.layout.fragment_index2, null);
        // Binding must follow inflation; it attaches the listeners for txt_one, txt_two and
        // txt_three.
        unbinder = ButterKnife.bind(this, view);
        view.findViewById(R.id.ll_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Config.id is a shared static, so it is written before the activity starts and
                // keeps this value until something overwrites it; ll_two writes 55 instead.
                Config.id=56;
                StartActivityUtil.startActivity(mContext, QuestionActivity.class);
            }
        });
        view.findViewById(R.id.ll_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Config.id=55;
                StartActivityUtil.startActivity(mContext,QuestionActivity.class);
            }
        });

        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored value defaults to "1" when absent, so txt_three stays visible unless the
        // preference is exactly "0". The check repeats on every resume, so a change to the
        // preference takes effect when the user returns to this screen.
        if("0".equals(SPUtils.get(getContext(), Constant.SHOW_PIC2,"1").toString())){
            view.findViewById(R.id.txt_three).setVisibility(View.GONE);
        }else{
            view.findViewById(R.id.txt_three).setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the super call detaches the three click listeners; a fresh bind happens
        // on the next initView.
        unbinder.unbind();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }



    @OnClick({R.id.txt_one, R.id.txt_two, R.id.txt_three})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id, which the binding passes through unchanged; any id
        // not listed falls through and does nothing.
        switch (view.getId()) {
            case R.id.txt_one:
                StartActivityUtil.startActivity(getContext(), MyActivity.class);
                break;
            case R.id.txt_two:
                StartActivityUtil.startActivity(getContext(), IndexActivity.class);
                break;
            case R.id.txt_three:
                StartActivityUtil.startActivity(getContext(), HelpActivity.class);
                break;

        }
    }

    private void initView() {
    }




}
