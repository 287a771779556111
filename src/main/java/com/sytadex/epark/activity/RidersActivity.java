/*
 * Hosts the car-friends screen, with three tabs in one container: friends, group chats and new
 * friends. Each tab fragment is created the first time it is used and later only hidden or shown.
 * miFragNum records the current tab. getFragment reads that tab as the "from" side of a switch, so
 * miFragNum must be updated only after switchFragment is called. A broadcast receiver shows the
 * new-friend dot or closes the screen. The dot also starts visible when any stored invite is not
 * yet agreed. A title-bar button opens a popup for creating a group chat or adding a friend.
 */
package com.sytadex.epark.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lisper.log.LPLogger;
import com.lisper.ui.fragment.activity.LPNetFragmentActivity;
import com.lisper.utils.LPActivityUtil;
import com.lisper.utils.LPAppUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.db.InviteMessgeDao;
import com.sytadex.epark.domain.InviteMessage;
import com.sytadex.epark.fragment.GroupChatFragment;
import com.sytadex.epark.fragment.NewFriendFragment;
import com.sytadex.epark.fragment.RidersFragment;
import com.sytadex.epark.utils.Utils;

import java.util.List;

import okhttp3.Call;

/**
 * 车友
 */
public class RidersActivity<T> extends LPNetFragmentActivity {

    //车友
    public static final int MENU_INDEX_RIDERS = 0;
    //群聊
    public static final int MENU_INDEX_GROUP_CHAT = 1;
    //新的朋友
    public static final int MENU_INDEX_NEW_FIREND = 2;
    //车友
    private RidersFragment moRidersFrag = null;
    //群聊
    private GroupChatFragment<T> moGroupChatFrag = null;
    //新的朋友
    private NewFriendFragment moNewFirendFrag = null;
    //三个页面
    private TextView[] moTvTab;

    /**
     * The fragment last shown by switchFragment. It starts as null because the first friends
     * fragment is added in init, not through switchFragment.
     */
    private Fragment mFragmnet;
    //当前页
    private int miFragNum = 0;

    /**
     * 新的朋友
     */
    private RelativeLayout moRlNewFriend;
    /**
     * 新朋友提示的小点
     */
    private TextView moTvPoint;

    /**
     * 接收器
     */
    private InnerReceiver moReceiver;

    @Override
    public int getTitleBarType() {
        return 5;
    }

    @Override
    protected boolean onPageNext() {
        // Each tap on the title-bar add button builds a new popup anchored below that button.
        ImageView lpActNext = (ImageView) get(R.id.lpActNext);
        showPopupWindow(lpActNext);
        return super.onPageNext();
    }

    @Override
    public int getTitleView() {
        return R.layout.base_title;
    }

    @Override
    public void initTitle() {
        setTitleText(R.string.riders);
        setNextImagResource(R.drawable.park_add);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // 默认显示车友页面
        if (moRidersFrag == null) {
            miFragNum = MENU_INDEX_RIDERS;
            if (moRidersFrag == null) {
                moRidersFrag = new RidersFragment();
            }
            // The transaction is posted to run later instead of committed inside init.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    FragmentManager mFragmentManager = getSupportFragmentManager();
                    FragmentTransaction mFragementTransaction = mFragmentManager.beginTransaction();
                    List<Fragment> loOldFrags = mFragmentManager.getFragments();
                    if (loOldFrags != null) {
                        for (Fragment loOld : loOldFrags) {
                            // Any fragment the manager already holds in tab_content, other than
                            // the friends fragment, is removed before the friends fragment is
                            // added. Fragments restored with saved state would otherwise overlap
                            // it.
                            if (loOld != null && loOld != moRidersFrag && loOld.getId() == R.id.tab_content) {
                                mFragementTransaction.remove(loOld);
                            }
                        }
                    }
                    mFragementTransaction.add(R.id.tab_content, moRidersFrag).commit();
                }
            });
        }
        // 注册广播接收器, for this app's own broadcasts only
        moReceiver = new InnerReceiver();
        IntentFilter loIntentFilter = new IntentFilter();
        loIntentFilter.addAction("new_friend_msg");
        loIntentFilter.addAction("not_login");
        Utils.registerInnerReceiver(this, moReceiver, loIntentFilter);
        // 初始化的时候判断是否有新朋友，设置小红点的显示
        InviteMessgeDao dao = new InviteMessgeDao(this);
        // The dot is shown if at least one stored invite has a status other than AGREED. With no
        // invites, it stays hidden. This needs moTvPoint from initView to be set already.
        List<InviteMessage> msgs = dao.getMessagesList();
        boolean isShow = false;
        for (InviteMessage loMsg : msgs) {
            if (loMsg.getStatus() != InviteMessage.InviteMesageStatus.AGREED) {
                isShow = true;
                break;
            }
        }
        if (isShow) {
            moTvPoint.setVisibility(View.VISIBLE);
        } else {
            moTvPoint.setVisibility(View.GONE);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.act_riders;
    }

    // 显示弹出菜单
    private void showPopupWindow(ImageView poView) {
        View loContentView = LayoutInflater.from(this).inflate(R.layout.pop_window_riders, null);
        TextView loTvCreate = (TextView) loContentView.findViewById(R.id.pop_tv_create_group_chat);
        TextView loTvAddFriend = (TextView) loContentView.findViewById(R.id.pop_tv_add_friend);
        int liWidth = LPAppUtil.getDeviceWidth(this);
        // Width is two fifths of the screen, with integer division first. A 1080 px screen gives
        // 1080 / 5 * 2 = 432 px.
        final PopupWindow loPop = new PopupWindow(loContentView, liWidth / 5 * 2, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The popup is focusable and touchable outside, with a background drawable, so a tap
        // outside it can close it.
        loPop.setOutsideTouchable(true);
        loPop.setBackgroundDrawable(new BitmapDrawable());
        loPop.showAsDropDown(poView, 0, 0);
        loTvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LPActivityUtil.startActivity(RidersActivity.this, CreateGroupChatActivity.class, null);
                loPop.dismiss();
            }
        });

        loTvAddFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LPActivityUtil.startActivity(RidersActivity.this, AddFriendActivity.class, null);
                loPop.dismiss();
            }
        });
    }

    @Override
    public void initView() {
        // The array order matches the MENU_INDEX constants, and initbottomView relies on this to
        // colour the tab at that index.
        moTvTab = new TextView[]{(TextView) get(R.id.riders_tv), (TextView) get(R.id.group_chat_tv),
                (TextView) get(R.id.new_friend_tv)};
        moRlNewFriend = (RelativeLayout) get(R.id.new_friend_rl);
        moTvPoint = (TextView) get(R.id.new_friend_tv_point);
    }

    @Override
    public void setListener() {
        super.setListener();
        for (TextView loTv : moTvTab) {
            loTv.setOnClickListener(this);
        }
        moRlNewFriend.setOnClickListener(this);
    }

    @Override
    public void onLPonClick(View view) {
        super.onLPonClick(view);
        switch (view.getId()) {
            case R.id.riders_tv:
                // Tapping the tab that is already current returns early, so no switch happens and
                // the tab colours are not redrawn.
                if (miFragNum != MENU_INDEX_RIDERS) {
                    if (moRidersFrag == null) {
                        moRidersFrag = new RidersFragment();
                    }
                    // getFragment is called before miFragNum changes, so it returns the fragment
                    // being left.
                    switchFragment(getFragment(), moRidersFrag);
                    miFragNum = MENU_INDEX_RIDERS;
                } else
                    return;
                break;
            case R.id.group_chat_tv:
                if (miFragNum != MENU_INDEX_GROUP_CHAT) {
                    if (moGroupChatFrag == null) {
                        moGroupChatFrag = new GroupChatFragment<>();
                    }
                    switchFragment(getFragment(), moGroupChatFrag);
                    miFragNum = MENU_INDEX_GROUP_CHAT;
                } else
                    return;
                break;
            case R.id.new_friend_tv:
            // The tab text and the new-friend row share one branch. Both open the new-friends tab
            // and hide the dot.
            case R.id.new_friend_rl:
                if (miFragNum != MENU_INDEX_NEW_FIREND) {
                    if (moNewFirendFrag == null) {
                        moNewFirendFrag = new NewFriendFragment<>();
                    }
                    switchFragment(getFragment(), moNewFirendFrag);
                    // 小红点隐藏
                    moTvPoint.setVisibility(View.GONE);
                    miFragNum = MENU_INDEX_NEW_FIREND;
                } else
                    return;
                break;
        }
        initbottomView(miFragNum);
    }

    // 获取Frament
    private Fragment getFragment() {
        // Returns the fragment for the current miFragNum. It can be null for a tab never opened,
        // but the callers only ask for a tab they are switching away from.
        Fragment loFrag = null;
        switch (miFragNum) {
            case MENU_INDEX_RIDERS:
                loFrag = moRidersFrag;
                break;
            case MENU_INDEX_GROUP_CHAT:
                loFrag = moGroupChatFrag;
                break;
            case MENU_INDEX_NEW_FIREND:
                loFrag = moNewFirendFrag;
                break;
        }
        return loFrag;
    }

    private void initbottomView(int index) {
        for (int i = 0; i < moTvTab.length; i++) {
            // The current tab gets the title colour and all the others turn grey.
            if (i == index) {
                moTvTab[i].setTextColor(ContextCompat.getColor(this, R.color.title_bg));
            } else {
                moTvTab[i].setTextColor(ContextCompat.getColor(this, R.color.grey));
            }
        }
    }

    // 切换Fragement
    private void switchFragment(final Fragment from, final Fragment to) {
        // The posted transaction runs after onLPonClick has already updated miFragNum.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // Switching to the fragment already recorded as shown does nothing.
                if (mFragmnet != to) {
                    mFragmnet = to;
                    FragmentTransaction transaction = getSupportFragmentManager()
                            .beginTransaction();
                    // The first visit adds the fragment to the container. Later visits only show
                    // it again, so its state is kept. In both cases the previous fragment is
                    // hidden.
                    if (!to.isAdded()) {
                        transaction.hide(from).add(R.id.tab_content, to)
                                .commit();
                    } else {
                        transaction.hide(from).show(to)
                                .commit();
                    }
                }
            }
        });
    }

    @Override
    public void onError(Call call, Exception e) {
        // Errors from calls that were cancelled are not logged.
        if (!call.isCanceled())
            LPLogger.e(TAG, e);
    }

    @Override
    protected void onDestroy() {
        if (moReceiver != null) {
            // The receiver is unregistered here because it was registered in init.
            unregisterReceiver(moReceiver);
        }
        super.onDestroy();
    }

    // 广播接收器
    private class InnerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String lsAction = intent.getAction();
            // 收到新消息
            if (lsAction.equals("new_friend_msg")) {
                // While the new-friends tab is open, no dot is shown for incoming requests.
                if (miFragNum != MENU_INDEX_NEW_FIREND) {
                    moTvPoint.setVisibility(View.VISIBLE);
                }
            }
            if (lsAction.equals("not_login")) {
                // A "not_login" broadcast closes this screen.
                finish();
            }
        }
    }
}
