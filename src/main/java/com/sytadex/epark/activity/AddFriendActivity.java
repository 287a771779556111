/*
 * Searches for other users by mobile number and lists the matches under a header that holds the
 * search box, a recommendation section and a no-result panel. The list base class drives paging
 * and calls sendRequest, which here only runs searchFriend, so no request goes out until the box
 * holds a valid 11-digit number. A search starts from the keyboard's search action or the Enter
 * key. The reply, tagged "list", switches the header sections before the base class receives it,
 * and tapping an entry opens the friend details screen with that entry's map.
 */
package com.sytadex.epark.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lisper.adapter.LPBaseAdapter;
import com.lisper.net.NetUtils;
import com.lisper.utils.LPActivityUtil;
import com.lisper.utils.LPAppUtil;
import com.lisper.utils.LPJsonUtil;
import com.lisper.utils.LPPrefsUtil;
import com.lisper.utils.LPRegUtil;
import com.lisper.utils.LPTextUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.adapter.AddFriendAdapter;
import com.sytadex.epark.base.ListActivity;
import com.sytadex.epark.utils.DUrl;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AddFriendActivity<T> extends ListActivity<T> {


    /**
     * 搜索b编辑框
     */
    private EditText moEtSearch;
    /**
     * 推荐好友
     */
    private LinearLayout moLlRelatedFriend;
    /**
     * 搜索不到好友界面
     */
    private RelativeLayout moRlNotSearch;

    @Override
    public int getTitleBarType() {
        return 2;
    }

    @Override
    public void initTitle() {
        setTitleText(R.string.pop_add_friend);
    }

    @Override
    public int getContentView() {
        return R.layout.act_my_list;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void init(Bundle bundle) {
        // lpMultiStateView comes from the list base class and gets the page background colour
        // here.
        lpMultiStateView.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_color));
    }

    @Override
    public void sendRequest(boolean isShow) {
        // Paging and refresh requests from the base class end up here, and searchFriend sends the
        // current page number.
        searchFriend();
    }

    @Override
    public boolean hasHeader() {
        return true;
    }

    @Override
    public boolean hasPage() {
        return true;
    }

    @Override
    public View getHeaderView() {
        View loHeaderView = View.inflate(this, R.layout.act_add_friend, null);
        moEtSearch = (EditText) loHeaderView.findViewById(R.id.add_friend_et_search);
        moLlRelatedFriend = (LinearLayout) loHeaderView.findViewById(R.id.add_friend_ll_recommend);
        moRlNotSearch = (RelativeLayout) loHeaderView.findViewById(R.id.add_friend_rl_no_data);
        int liViewHeight =  LPAppUtil.getDeviceHeight(this);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) moRlNotSearch.getLayoutParams();
        // The no-result panel fills the screen minus two title-bar heights. For example, a 1920 px
        // tall device with a 144 px title height gives 1920 - 288 = 1632 px; the float result is
        // truncated to int.
        lp.height = (int) (liViewHeight - getResources().getDimension(R.dimen.title_height) * 2);
        return loHeaderView;
    }


    @Override
    public void setListener() {
        super.setListener();
        moEtSearch.setOnEditorActionListener(new OnEditorActionClick());
    }

    @Override
    public void onSuccessResponse(Object tag, Object successResponse) {

        if(tag.toString().equals("list")){
            try {
                // Only the "list" array is read here, to decide which header part to show: any
                // match shows the recommendation section, and no match shows the no-result panel.
                ArrayList<T> lpList = LPJsonUtil.changeGsonToListMap(new JSONObject(String.valueOf(successResponse)).getString("list"));
                if(lpList!=null&&lpList.size()>0){
                    //如果有查下来好友内容
                    moLlRelatedFriend.setVisibility(View.VISIBLE);
                    moRlNotSearch.setVisibility(View.GONE);
                }else{
                    //没有搜索到内容
                    moLlRelatedFriend.setVisibility(View.GONE);
                    moRlNotSearch.setVisibility(View.VISIBLE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The base class still receives every reply, including a "list" reply whose JSON failed to
        // parse above.
        super.onSuccessResponse(tag, successResponse);
    }

    @Override
    public void onClickItem(Object item) {

    }

    @Override
    public LPBaseAdapter<T> getAdapter() {
        // Item clicks come through the adapter's listener rather than through onClickItem.
        return new AddFriendAdapter<>(this, new OnAddFriendItemClick());
    }

    /**
     * (添加好友列表)
     */
    private class OnAddFriendItemClick implements AddFriendAdapter.OnAddFriendItemListener {

        @Override
        public void OnItemAddFriendClick(HashMap<String, Object> pmItem) {
            //添加好友详情
            if (pmItem != null) {
                // The whole item map is passed as the extras of the details screen.
                LPActivityUtil.startActivity(AddFriendActivity.this, FriendDetailsActivity.class, pmItem);
            }
        }
    }


    /**
     * (搜索好友)
     */
    private void searchFriend() {
        // An empty box sends nothing. Text made only of spaces passes this check and is caught by
        // the trimmed length test below.
        if (!LPTextUtil.isEmpty(moEtSearch.getText().toString())) {
            String phonenum = moEtSearch.getText().toString().trim();//去掉手机号两边的空格
            // After trimming, an empty string, a length other than 11, or a failed LPRegUtil
            // mobile check each show a toast; only a number that passes all three is sent.
            if (phonenum.length() == 0) {
                //手机号为空
                showToast(R.string.toast_input_mobile);
            } else if (phonenum.length() != 11) {
                //手机输入错误
                showToast(R.string.toast_mobliet_error);
            } else if (!LPRegUtil.isMobileVallid(phonenum)) {
                //手机输入错误
                showToast(R.string.toast_mobliet_error);
            } else {
                HashMap<String, String> lmParams = new HashMap<>();
                lmParams.put("session_token", LPPrefsUtil.getInstance().getString("session_token"));
                // page comes from the list base class. Each request asks for 15 results, and
                // like_str carries the trimmed number.
                lmParams.put("page", String.valueOf(page));
                lmParams.put("limit", String.valueOf(15));
                lmParams.put("like_str",phonenum);
                NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_SEARCH_FRIEND, "list", this, false);
            }
        }
    }


    /**
     * @Description (监听键盘搜素或回车)
     */
    private class OnEditorActionClick implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Either the keyboard search action or an Enter key event starts a search. The
            // keyboard is hidden first, and returning true consumes the action. The key's
            // release is consumed without a second search.
            if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                return true;
            }
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {

                // 执行搜索动作
                ((InputMethodManager) AddFriendActivity.this.getSystemService(INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(AddFriendActivity.this.getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                searchFriend();

                return true;
            }
            // Any other editor action returns false, so the widget's default handling applies.
            return false;
        }
    }
}
