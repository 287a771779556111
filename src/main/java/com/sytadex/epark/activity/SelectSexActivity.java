/*
 * Lets the user choose a gender and saves it to the server as soon as it changes. The gender code
 * is 1 or 2 and picks which of the two check images is shown. changeSex redraws the checks and,
 * after the first load, posts the code with the session token. Once the server responds, the code
 * is set as the result under RESULT_MODITY_GENDER, and the page itself stays open.
 */
package com.sytadex.epark.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lisper.net.NetUtils;
import com.lisper.utils.LPPrefsUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.base.BaseActivity;
import com.sytadex.epark.utils.DUrl;

import java.util.HashMap;

/**
 * <ul>
 * <b>SelectSexActivity</b>
 * <li>描述：选择性别</li>
 * </ul>
 */
public class SelectSexActivity extends BaseActivity {

    private LinearLayout[] moLlSex;
    /** 选择性别 */
    private ImageView[] moIvSex;
    /**
     * Gender code: 1 for the first row and 2 for the second. Its value minus one is the index of
     * the checked image.
     */
    private int miSexTag = 1;
    /**
     * True only during the first changeSex call, so showing the starting value does not send a
     * request.
     */
    private boolean mbIsFirst = true;

    /** 修改性别 */
    public static final int RESULT_MODITY_GENDER = 1051;

    @Override
    public int getTitleBarType() {
        return 2;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        setTitleText(R.string.sex);
    }

    @Override
    public int getContentView() {
        return R.layout.act_select_sex;
    }

    @Override
    public void initView() {
        moLlSex = new LinearLayout[]{
                (LinearLayout) get(R.id.select_sex_ll_man),
                (LinearLayout) get(R.id.select_sex_ll_woman)
        };
        moIvSex = new ImageView[]{
                (ImageView) get(R.id.select_sex_iv_man),
                (ImageView) get(R.id.select_sex_iv_woman)
        };
    }

    @Override
    public void setDataToView() {
        super.setDataToView();
        // When the extra is missing, the code falls back to 1.
        miSexTag = getIntent().getIntExtra("gender", 1);
        changeSex();
        // Cleared after the first draw so later taps are saved.
        mbIsFirst = false;
    }

    @Override
    public void setListener() {
        super.setListener();
        for (LinearLayout loLl : moLlSex) {
            loLl.setOnClickListener(this);
        }
    }

    @Override
    public void onLPonClick(View v) {
        super.onLPonClick(v);
        switch (v.getId()) {
            case R.id.select_sex_ll_man:
                miSexTag = 1;
                break;

            case R.id.select_sex_ll_woman:
                miSexTag = 2;
                break;
            default:
                break;
        }
        // Runs for every tap, so tapping the already checked row sends the same value again.
        changeSex();
    }

    private void changeSex() {
        for (int i = 0; i < moIvSex.length; i++) {
            // Tag 2 gives index 1, so the second image is checked and the first unchecked. A tag
            // outside 1 and 2 leaves both unchecked.
            if (miSexTag - 1 == i) {
                moIvSex[i].setImageResource(R.drawable.msg_check_select);
            } else {
                moIvSex[i].setImageResource(R.drawable.msg_check_nomal);
            }
        }
        if (!mbIsFirst) {
            HashMap<String, String> lmParams = new HashMap<>();
            lmParams.put("session_token", LPPrefsUtil.getInstance().getString("session_token"));
            lmParams.put("gender", String.valueOf(miSexTag));
            NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_MODIFY_GENDER, "modify_gender", this, true);
        }
    }

    @Override
    public void onSuccessResponse(Object tag, Object response) {
        if (tag.toString().equals("modify_gender")) {
            Intent loIntent = new Intent();
            loIntent.putExtra("gender", miSexTag);
            // Only the result is set. The server reply is not read, and the code returned is the
            // one held when the reply arrives.
            setResult(RESULT_MODITY_GENDER, loIntent);
        }
    }
}
