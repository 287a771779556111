/*
 * Shows riders as an expandable list: each group is a header letter, and its children are rider
 * rows that can be swiped left to show a delete area. setData supplies a list of group maps, and
 * getGroupView and getChildView read them through getGroup and getChild. One shared
 * ScrollViewScrollImpl handles touches on every row. It keeps the currently open row in
 * mScrollView, which lets the next touch close that row first, and it turns short taps into
 * item-click callbacks. DeleteButtonOnclickImpl reads the user name stored on the row during
 * binding and passes it to onDelFriendClick.
 */
package com.sytadex.epark.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.easeui.domain.EaseUser;
import com.lisper.utils.LPTextUtil;
import com.lisper.utils.LPViewUtil;
import com.sytadex.epark.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 骑手列表
 * @FileName: com.sytadex.epark.adapter.RidersAdapter
 */
public class RidersAdapter extends BaseExpandableListAdapter {

    /**
     * Width is the full screen width in pixels, so a row's content fills the screen and its delete
     * area starts off-screen to the right.
     */
    private LinearLayout.LayoutParams mParams;
    /**
     * Square size for the delete area. It is recomputed from the row content's measured height
     * each time a child row is inflated.
     */
    private LinearLayout.LayoutParams mParams1;
    /**
     * Each group map holds a "letter" string and an "item" list whose elements are cast to
     * EaseUser in getChildView.
     */
    private List<HashMap<String, Object>> mlData = new ArrayList<>();

    private Context moContext;
    private int miWidth ;
    /**
     * The row that is swiped open, or null when none is open. It is set on ACTION_UP and closed
     * and cleared on the next ACTION_DOWN.
     */
    public HorizontalScrollView mScrollView;
    /**
     * Set to true when a touch only closes an open row. Nothing in this class sets it back to
     * false.
     */
    public boolean mLockOnTouch = false;
    private DeleteButtonOnclickImpl mDelOnclickImpl;
    private ScrollViewScrollImpl mScrollImpl;
    private OnClickViewListeners onClickViewListeners;

    // 该变量表示是否要显示删除按钮
    private boolean mbisShowDel = false;

    /**
     * The context is cast to Activity to read the display metrics, so passing a non-Activity
     * context throws ClassCastException.
     */
    public RidersAdapter(Context poContext, OnClickViewListeners onClickViewListeners){

        moContext = poContext;

        // 获取屏幕的宽度高度
        Activity loActivity = (Activity) poContext;
        Display loDisplay = loActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        loDisplay.getMetrics(metrics);
        miWidth = metrics.widthPixels;

        mParams = new LinearLayout.LayoutParams(miWidth, RelativeLayout.LayoutParams.MATCH_PARENT);

        mDelOnclickImpl = new DeleteButtonOnclickImpl();
        mScrollImpl = new ScrollViewScrollImpl();
        this.onClickViewListeners = onClickViewListeners;

    }

    /**
     * 设置用户数据
     * @param pmData
     */
    public void setData(List<HashMap<String, Object>> pmData){
        // Keeps the caller's list reference and redraws the list. Later edits to that list are
        // seen on the next redraw.
        mlData = pmData;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mlData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 only when there are no groups. Otherwise the group's "item" value must be a
        // List.
        return mlData.size() > 0 ? ((List<?>)mlData.get(groupPosition).get("item")).size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mlData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return ((List<?>)mlData.get(groupPosition).get("item")).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        //首字母布局
        if ( convertView == null ){
            // Header views are inflated once and then reused, with the letter TextView cached in a
            // GroupHolder tag.
            convertView = LayoutInflater.from(moContext).inflate(R.layout.group_item_riders_letter, null);

            GroupHolder loHolder = new GroupHolder();
            loHolder.moTvLetter = (TextView) convertView.findViewById(R.id.group_riders_tv_letter);

            convertView.setTag(loHolder);
        }

        Map<String, Object> lmItem = (Map<String, Object>) getGroup(groupPosition);

        GroupHolder loHolder = (GroupHolder) convertView.getTag();

        loHolder.moTvLetter.setText((String) lmItem.get("letter"));

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // 骑手列表
        if ( convertView == null ) {
            convertView = View.inflate(moContext, R.layout.child_item_riders_list, null);

            ChildHolder loHolder = new ChildHolder();
            // The root of the child layout must be a HorizontalScrollView, because swiping is done
            // by scrolling that root.
            loHolder.scrollView = (HorizontalScrollView)convertView;
            loHolder.scrollView.setOnTouchListener(mScrollImpl);
            loHolder.moLl = (LinearLayout) convertView.findViewById(R.id.child_item_riders_ll);
            loHolder.moIvportrait = (ImageView) convertView.findViewById(R.id.child_item_rider_iv_portrait);
            loHolder.moTvNickname = (TextView) convertView.findViewById(R.id.child_item_rider_tv_nickname);

            loHolder.deleteButton = (TextView) convertView.findViewById(R.id.item_delete);
            loHolder.moLlDel = (LinearLayout) convertView.findViewById(R.id.child_item_rider_del);

            loHolder.moVBottom = convertView.findViewById(R.id.child_item_rider_v_line);

            // Applying the screen-width params before measuring lets the measured height drive the
            // delete area. For example, a measured height of 120 px gives a 120×120 delete square.
            loHolder.moLl.setLayoutParams(mParams);
            int loViewHeight = LPViewUtil.getViewMeasuredHeight(loHolder.moLl);
            mParams1 = new LinearLayout.LayoutParams(loViewHeight, loViewHeight);
            loHolder.moLlDel.setLayoutParams(mParams1);
            loHolder.moLlDel.setOnClickListener(mDelOnclickImpl);

            convertView.setTag(loHolder);
        }


        final EaseUser lmItem = (EaseUser) getChild(groupPosition, childPosition);

        ChildHolder loHolder = (ChildHolder) convertView.getTag();

        String lsNickname = lmItem.getNickname();
        final String lsUserName = lmItem.getUsername();
        String lsUserPortrait = lmItem.getAvatar();

        // Falls back to the user name when the nickname is empty or the literal text "null".
        loHolder.moTvNickname.setText( LPTextUtil.isEmpty(lsNickname) || lsNickname.equals("null") ? lsUserName : lsNickname );

        // 设置昵称的tag
        loHolder.moTvNickname.setTag(lsUserName);

        // 设置头像
        if ( LPTextUtil.isEmpty(lsUserPortrait) || lsUserPortrait.equals("null") ){
            loHolder.moIvportrait.setImageResource(R.drawable.img_default);
        }else{
            ImageLoader.getInstance().displayImage(lsUserPortrait, loHolder.moIvportrait);
        }

        // Hides the divider under the last child of each group, for example child 4 of a 5-child
        // group.
        if ( childPosition == getChildrenCount(groupPosition) - 1 ){
            loHolder.moVBottom.setVisibility(View.GONE);
        }else{
            loHolder.moVBottom.setVisibility(View.VISIBLE);
        }

        // Holds the child's index within its group, not within the whole list.
        loHolder.position = childPosition;

        // 删除的注册
        loHolder.deleteButton.setTag(lsUserName);

        // Recycled rows may have been swiped open, so each rebind scrolls back to show only the
        // content.
        loHolder.scrollView.scrollTo(0, 0);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    // 回调接口
    public interface OnClickViewListeners{

        /**
         * 删除点击
         * @param psNAme
         */
        void onDelFriendClick( String psNAme );

        /**
         * 选择骑手点击
         * @param psNAme
         */
        void onRidersItemClick( String psNAme );
    }

    /**
     * listview 的 ScrollView
     */
    public void scrollView(final HorizontalScrollView view, final int para){

        view.post(new Runnable() {
            @Override
            public void run() {
                view.pageScroll(para);
            }
        });
    }

    /**
     * group 的 holder
     */
    private class GroupHolder{
        private TextView moTvLetter;
    }

    /**
     * child 的 holder
     */
    private class ChildHolder{
        private LinearLayout moLl;
        private RelativeLayout moRlPortrait;
        private ImageView moIvportrait;
        private TextView moTvNickname;
        private TextView moTvDis;

        private HorizontalScrollView scrollView;
        private TextView deleteButton;
        // 位置
        private int position;
        private LinearLayout moLlDel;

        // 分割线
        private View moVBottom;
    }

    /**
     * Attached to each row's delete area. It finds the delete TextView within the clicked view and
     * passes its user-name tag to onDelFriendClick.
     */
    private class DeleteButtonOnclickImpl implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            TextView deleteButton = (TextView) v.findViewById(R.id.item_delete);
            String lsUserName = (String)deleteButton.getTag();

            if ( onClickViewListeners != null ){
                onClickViewListeners.onDelFriendClick(lsUserName);
            }
        }
    }

    private class ScrollViewScrollImpl implements View.OnTouchListener {

        /**
         * X position of the last ACTION_DOWN that did not close an open row.
         */
        private float startX = 0;

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // The method returns false except when a touch closes an open row, so the
            // HorizontalScrollView still scrolls with the finger. ACTION_UP then snaps the row
            // fully open or shut.
            switch ( event.getAction() ){
                // When a row is already open, this touch only closes it and is consumed, so no
                // swipe or tap is processed for it.
                case MotionEvent.ACTION_DOWN:
                    // 如果有删除按钮出现
                    if ( mScrollView != null ){
                        // 重置页面
                        scrollView(mScrollView, View.FOCUS_LEFT);
                        mScrollView = null;
                        mLockOnTouch = true;
                        return true;
                    }

                    // Starts a fresh gesture with the delete area treated as hidden.
                    startX = event.getX();
                    mbisShowDel = false;

                    break;
                case MotionEvent.ACTION_UP:
                    // A leftward move of more than 50 px opens the row. For example, down at 300
                    // and up at 240 gives 300 > 290, so the row opens. Up at 260 gives 300 > 310,
                    // which is false, so it counts as a tap.
                    HorizontalScrollView scrollView = (HorizontalScrollView) v;

                    // 移动距离大于50个像素，显示删除按钮
                    if ( startX > event.getX() + 50 ){
                        // Clearing startX means the same row is not treated as swiped again unless
                        // a new ACTION_DOWN records a start.
                        startX = 0;
                        // 滚动改Item
                        scrollView(scrollView, View.FOCUS_RIGHT);

                        mScrollView = scrollView;
                        mbisShowDel = true;
                    }else{

                        // If the delete area is flagged as shown, the row is scrolled back instead
                        // of selecting the rider.
                        if ( mbisShowDel ){
                            // 重置
                            scrollView(scrollView, View.FOCUS_LEFT);
                        }else{
                            // 选择事件
                            if ( onClickViewListeners != null ){

                                // The touched view is the row root, whose tag is its ChildHolder.
                                // The nickname view's tag holds the user name set in getChildView.
                                ChildHolder holder = (ChildHolder) v.getTag();
                                String lsUserName = (String) holder.moTvNickname.getTag();

                                onClickViewListeners.onRidersItemClick( lsUserName );
                                mbisShowDel = false;
                            }
                        }

                    }

                    break;

            }

            // Returning false passes the event on, so the scroll view also handles its own
            // scrolling.
            return false;
        }
    }
}
