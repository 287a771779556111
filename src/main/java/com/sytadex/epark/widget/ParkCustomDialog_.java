/*
 * Shows one of several preset prompt dialogs over the dialog_parking_exception_ layout and reports
 * button taps to a caller listener, together with the current type code. The layout views are
 * looked up in onCreate, so setDialogAttr and setSinIntegralNum need the dialog to have been
 * created first, for example by show(); before that their view fields are null. setDialogAttr
 * chooses the background, image, title and button texts by type and remembers the type.
 * setUserName stores a value that the right button passes back. Neither button dismisses the
 * dialog; the listener decides.
 */
package com.sytadex.epark.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytadex.epark.R;

public class ParkCustomDialog_ extends Dialog {

    private RelativeLayout moRlBg;
    private ImageView moIvImg;
    private TextView moTvTitle, moTvLeftBtn, moTvRightBtn;
    /**
     * Holds the last type passed to setDialogAttr. Both button callbacks report it, so one
     * listener can serve every type; it is 0 before any call.
     */
    private int miParkDialogType;
    private Context moContext;

    private OnClickBtnListeners onClickBtnListener;
    private RelativeLayout moRlSign;
    private TextView moTvIntegralNum;
    /**
     * Passed as the second argument of onRightBtnClick; it stays null until setUserName is called.
     */
    private String moUserName;

    public ParkCustomDialog_(Context context, OnClickBtnListeners onClickBtn) {
        super(context, R.style.CustomDialog);
        this.moContext = context;
        this.onClickBtnListener = onClickBtn;
    }

    /**
     * @param piDialogType dialog 类型(0为停车异常，1为扫码成功，2为积分兑换成功)
     * @param psTitle      提示标题
     */
    public void setDialogAttr(int piDialogType, String psTitle) {
        // -1 means no resource was chosen, so an unknown type leaves the current background and
        // image untouched. Empty strings likewise keep the layout's title and hide the buttons.
        int iBgResId = -1;
        int iImgResId = -1;
        String sLetBtn = "";
        String sRightBtn = "";
        String sTitle = "";
        miParkDialogType = piDialogType;
        // Types 1 and 6 take the title from psTitle. Type 7 sets no title, so the current title
        // stays. The other types read fixed string resources. The left button gets text only for
        // types 0, 3, 5 and 6.
        switch (piDialogType) {
            case 0://停车异常提示
                iBgResId = R.drawable.exception_hint_bg;
                iImgResId = R.drawable.exception_hint_img;
                sTitle = moContext.getResources().getString(R.string.dialog_title_parking_ex);
                sLetBtn = moContext.getResources().getString(R.string.dialog_parking_ex_enter_again);
                sRightBtn = moContext.getResources().getString(R.string.dialog_parking_ex_determine);
                break;
            case 1://扫码成功
                iBgResId = R.drawable.exception_hint_bg;
                iImgResId = R.drawable.exception_hint_img;
                sTitle = psTitle;
                sLetBtn = "";
                sRightBtn = moContext.getResources().getString(R.string.dialog_parking_ex_determine);
                break;
            case 2://积分兑换成功
                iBgResId = R.drawable.dialog_del_friend_bg;
                iImgResId = R.drawable.change_coupon_success;
                sTitle = moContext.getResources().getString(R.string.toast_change_integral_success);
                sLetBtn = "";
                sRightBtn = moContext.getResources().getString(R.string.dialog_parking_ex_determine);
                break;
            case 3://删除好友弹出框
                iBgResId = R.drawable.dialog_del_friend_bg;
                iImgResId = R.drawable.dialog_del;
                sTitle = moContext.getResources().getString(R.string.dialog_del_friend);
                sLetBtn = moContext.getResources().getString(R.string.cancle);
                sRightBtn = moContext.getResources().getString(R.string.dialog_parking_ex_determine);
                break;
            case 4://签到
                iBgResId = R.drawable.dialog_del_friend_bg;
                iImgResId = R.drawable.dialog_sign_in_hint;
                sTitle = moContext.getResources().getString(R.string.dialog_sign_in_hint);
                sLetBtn = "";
                sRightBtn = moContext.getResources().getString(R.string.dialog_parking_ex_determine);
                break;
            case 5://车位编号确认弹窗
                iBgResId = R.drawable.dialog_del_friend_bg;
                iImgResId = R.drawable.exception_hint_img;
                sTitle = moContext.getResources().getString(R.string.dialog_parking_slot_confirm);
                sLetBtn = moContext.getResources().getString(R.string.dialog_parking_ex_enter_again);
                sRightBtn = moContext.getResources().getString(R.string.dialog_parking_ex_determine);
                break;
            case 6://使用传入的标题
                iBgResId = R.drawable.dialog_del_friend_bg;
                iImgResId = R.drawable.exception_hint_img;
                sTitle = psTitle;
                sLetBtn = moContext.getResources().getString(R.string.dialog_parking_ex_enter_again);
                sRightBtn = moContext.getResources().getString(R.string.dialog_parking_ex_determine);
                break;
            case 7://赚积分
                iBgResId = R.drawable.dialog_sign_success;
                iImgResId = R.drawable.exception_hint_img;
                sRightBtn = "赚积分";
                break;
            default:
                break;
        }

        // Only type 4 shows the points row; every other type hides it, so a reused dialog does not
        // keep it from an earlier call.
        if (piDialogType == 4) {//显示积分布局
            moRlSign.setVisibility(View.VISIBLE);
        } else {
            moRlSign.setVisibility(View.GONE);
        }
        if (iBgResId != -1) {
            moRlBg.setBackgroundResource(iBgResId);
        }

        if (iImgResId != -1) {
            moIvImg.setImageResource(iImgResId);
        }

        // The text "null", which String.valueOf gives for a null object, counts as empty. In that
        // case the title from the layout or from an earlier call is kept.
        if (!TextUtils.isEmpty(sTitle) && !sTitle.equals("null")) {//没有数据时使用默认标题
            moTvTitle.setText(sTitle);
        }

        // A button with no text is hidden. For example, type 3 shows both buttons, types 1, 2, 4
        // and 7 show only the right one, and an unknown type hides both.
        if (!TextUtils.isEmpty(sLetBtn) && !sLetBtn.equals("null")) {
            moTvLeftBtn.setText(sLetBtn);
            moTvLeftBtn.setVisibility(View.VISIBLE);
        } else {
            moTvLeftBtn.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(sRightBtn) && !sRightBtn.equals("null")) {
            moTvRightBtn.setText(sRightBtn);
            moTvRightBtn.setVisibility(View.VISIBLE);
        } else {
            moTvRightBtn.setVisibility(View.GONE);
        }
    }

    public void setUserName(String psUserName) {
        moUserName = psUserName;
    }

    /**
     * Writes "+" before the given value, so "20" shows as "+20"; onCreate must have run first.
     */
    public void setSinIntegralNum(String psIntrgral) {
        moTvIntegralNum.setText("+" + psIntrgral);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_parking_exception_);
        // Order matters: setEventListeners attaches listeners to the views that initMembers finds.
        initMembers(); // 初始化成员变量
        initWidgets(); // 初始化控件
        setEventListeners(); // 设置事件监听
    }

    /**
     * 初始化成员变量
     */
    private void initMembers() {
        moRlBg = (RelativeLayout) findViewById(R.id.dialog_rl_bg);
        moIvImg = (ImageView) findViewById(R.id.dialog_parking_ex_iv_img);
        moTvTitle = (TextView) findViewById(R.id.dialog_parking_ex_tv_title);
        moTvLeftBtn = (TextView) findViewById(R.id.dialog_parking_ex_tv_left_button);
        moTvRightBtn = (TextView) findViewById(R.id.dialog_parking_ex_tv_right_button);
        moRlSign = (RelativeLayout) findViewById(R.id.dialog_parking_ex_rl_money);
        moTvIntegralNum = (TextView) findViewById(R.id.dialog_parking_ex_tv_money);
    }

    /**
     * 设置事件监听
     */
    private void setEventListeners() {
        // Each handler forwards to onClickBtnListener only when it is non-null, and a tap never
        // closes the dialog.
        moTvLeftBtn.setOnClickListener(new onLeftBtnClick());
        moTvRightBtn.setOnClickListener(new onRightBtnClick());
    }

    /**
     * 初始化控件
     */
    private void initWidgets() {
    }

    /**
     * 左右侧按钮监听接口
     */
    public interface OnClickBtnListeners {
        /**
         * 左侧按钮监听
         *
         * @param piParkDialogType 类型
         */
        void onLeftBtnClick(int piParkDialogType);

        /**
         * 右侧按钮监听
         *
         * @param piParkDialogType 类型
         * @param poObj            用户名
         */
        void onRightBtnClick(int piParkDialogType, String poObj);
    }

    /**
     * 左侧按钮点击
     */
    private class onLeftBtnClick implements android.view.View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (onClickBtnListener != null) {
                onClickBtnListener.onLeftBtnClick(miParkDialogType);
            }
        }
    }

    /**
     * 右侧按钮点击监听
     */
    private class onRightBtnClick implements android.view.View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (onClickBtnListener != null) {
                // moUserName is read at click time, so setUserName can be called any time before
                // the tap.
                onClickBtnListener.onRightBtnClick(miParkDialogType, moUserName);
            }
        }
    }
}
