/*
 * Lists the chat groups the signed-in user has joined or created, fetched from the Hyphenate
 * server on a background thread. sendRequest stores the result in grouplist and posts -1 on
 * success or -2 on failure to mHandler. On the main thread, mHandler copies the list into the
 * adapter, picks the content or empty state, and ends the load. Tapping a group opens ChatActivity
 * for that group. init registers the fragment for friend updates, sets the empty-state text and
 * starts the first fetch; updateFriendInfo refreshes the list.
 */
package com.sytadex.epark.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.exceptions.HyphenateException;
import com.lisper.adapter.LPBaseAdapter;
import com.lisper.utils.LPActivityUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.activity.ChatActivity;
import com.sytadex.epark.adapter.GroupChatListAdapter;
import com.sytadex.epark.base.ListFragment;
import com.sytadex.epark.widget.MultiStateView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 群聊fragment
 */
@SuppressLint("HandlerLeak")
public class GroupChatFragment<T> extends ListFragment<T> {

    /**
     * Receives the worker thread's result on the thread that created the fragment, so every view
     * update happens here. -1 means the fetch succeeded and -2 means it threw.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == -1) {
                if (grouplist != null && grouplist.size() > 0) {// 有群组
                    // Copies into a new list, so the adapter never holds the same list object that
                    // the next fetch will replace in grouplist.
                    ArrayList<EMGroup> llGroups = new ArrayList<EMGroup>();
                    for (EMGroup loGroup : grouplist) {
                        llGroups.add(loGroup);
                    }
                    baseAdapter.setData(llGroups);
                    lpMultiStateView.setViewState(MultiStateView.ViewState.CONTENT);
                } else {
                    lpMultiStateView.setViewState(MultiStateView.ViewState.EMPTY);
                }
            } else if (msg.what == -2) {
                showToast("获取群组失败");
                // On failure the view goes back to content rather than empty, so groups already
                // shown stay visible.
                lpMultiStateView.setViewState(MultiStateView.ViewState.CONTENT);
            }
            // onLoad runs after either outcome, so the loading state ends even when the fetch
            // fails.
            onLoad();
        }
    };

    @Override
    public int getContentView() {
        return R.layout.act_my_list;
    }

    @Override
    public void onClickItem(Object item) {
        if (item != null) {
            EMGroup loGroup = (EMGroup) item;
            HashMap<String, Object> lmParams = new HashMap<>();
            // The group id travels under the userId key, and chatType 2 marks the conversation as
            // a group chat.
            lmParams.put("userId", loGroup.getGroupId());
            // 群聊类型
            lmParams.put("chatType", 2);
            LPActivityUtil.startActivity(mActivity, ChatActivity.class, lmParams);
        }
    }

    @Override
    public boolean hasHeader() {
        return false;
    }

    @Override
    public boolean hasPage() {
        return false;
    }

    @Override
    public View getHeaderView() {
        return null;
    }

    @Override
    public LPBaseAdapter<T> getAdapter() {
        return new GroupChatListAdapter<>(mActivity);
    }

    @Override
    public void updateFriendInfo() {
        onRefresh();
    }


    /**
     * Written by the worker thread in sendRequest and read by mHandler after its message arrives.
     * It stays null until the first successful fetch, which is why the handler checks for null.
     */
    protected List<EMGroup> grouplist;

    @Override
    public void sendRequest(boolean isShow) {
        // 从服务器获取自己加入的和创建的群组，此api获取的群组sdk会自动保存到内存和db
        new Thread() {
            @Override
            public void run() {
                try {
                    // A blocking server call, which is why it runs off the main thread.
                    grouplist = EMClient.getInstance().groupManager().getJoinedGroupsFromServer();
                } catch (HyphenateException e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(-2);
                    // Returning here stops the success message from also being sent after a
                    // failure.
                    return;
                }
                mHandler.sendEmptyMessage(-1);
            }
        }.start();
    }

    @Override
    public void init(Bundle bundle) {
        regFriendFrags(this);
        // Replaces the empty-state text with a group-specific message; this relies on the EMPTY
        // view containing mTvNoData.
        TextView loTextView = (TextView) lpMultiStateView.getView(MultiStateView.ViewState.EMPTY).findViewById(R.id.mTvNoData);
        loTextView.setText("当前无群信息");
        lpMultiStateView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.bg_color));
        sendRequest(false);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }
}
