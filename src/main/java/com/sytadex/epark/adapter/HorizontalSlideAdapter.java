/*
 * Shows map-backed list rows where each row is a horizontal scroll view holding a text area
 * slightly narrower than the display and a square delete area beside it, so a leftward swipe
 * reveals the delete area. getView binds "plate_number" and stores the row position on the delete
 * text view's tag. The delete click handler reads that tag back and passes the position to
 * OnDelListeners. One touch listener, shared by all rows, opens rows on a swipe and remembers the
 * open row in mScrollView, so the next press anywhere first closes it.
 */
package com.sytadex.epark.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lisper.utils.LPTextUtil;
import com.sytadex.epark.R;

import java.util.Map;

/**
 * 横向滑动列表
 */
public class HorizontalSlideAdapter extends ArrayAdapter<Map<String, Object>> {
    /**
     * Display width in pixels, read once in the constructor; all row sizes below derive from it.
     */
    private int miWidth;
    /**
     * Text view width: display width minus four medium margins, e.g. 1080 − 4 × 16 = 1016 px.
     */
    private int mScreenWidth;
    /**
     * Row left scrolled open by the last swipe, or null when no row is open.
     */
    public HorizontalScrollView mScrollView;
    /**
     * Set to true when a press is consumed only to close an open row.
     */
    public boolean mLockOnTouch = false;

    /**
     * One shared pair of params for every row: mParams gives the text view mScreenWidth and full
     * height; mParams1 makes the delete area a square a quarter of the display wide, e.g. 270 ×
     * 270 at 1080 px.
     */
    private LinearLayout.LayoutParams mParams, mParams1;
    private DeleteButtonOnclickImpl mDelOnclickImpl;
    private ScrollViewScrollImpl mScrollImpl;

    public OnDelListeners onDelListener;

    /**
     * poContext must be an Activity, because it is cast to read the display; any other Context
     * throws ClassCastException.
     */
    public HorizontalSlideAdapter(Context poContext, OnDelListeners poOnDelListener) {
        super(poContext, 0);

        //屏幕宽度
        Display loDisplay = ((Activity) poContext).getWindowManager().getDefaultDisplay();
        DisplayMetrics loDisplayMetrics = new DisplayMetrics();
        loDisplay.getMetrics(loDisplayMetrics);
        miWidth = loDisplayMetrics.widthPixels;

        // getDimension returns pixels as a float, and the int cast truncates the result.
        mScreenWidth = (int) (miWidth - (poContext.getResources().getDimension(R.dimen.medium_margin) * 4));
        mParams = new LinearLayout.LayoutParams(mScreenWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        mParams1 = new LinearLayout.LayoutParams(miWidth / 4, miWidth / 4);

        mDelOnclickImpl = new DeleteButtonOnclickImpl();
        mScrollImpl = new ScrollViewScrollImpl();

        onDelListener = poOnDelListener;
    }

    @Override
    public View getView(final int position, View pvConvertView, ViewGroup poParent) {
        ViewHolder loViewHolder;
        // Sizes and listeners are set only when a row is first inflated; recycled rows keep them.
        if (null == pvConvertView) {
            loViewHolder = new ViewHolder();
            pvConvertView = View.inflate(getContext(), R.layout.item_my_vehicle, null);

            // The root of item_my_vehicle must itself be a HorizontalScrollView for this cast to
            // work.
            loViewHolder.scrollView = (HorizontalScrollView) pvConvertView;
            loViewHolder.scrollView.setOnTouchListener(mScrollImpl);

            loViewHolder.infoTextView = (TextView) pvConvertView.findViewById(R.id.item_text);
            loViewHolder.infoTextView.setLayoutParams(mParams);

            loViewHolder.deleteButton = (TextView) pvConvertView.findViewById(R.id.item_delete);
            loViewHolder.moLlDel = (LinearLayout) pvConvertView.findViewById(R.id.del);
            loViewHolder.moLlDel.setLayoutParams(mParams1);
            loViewHolder.moLlDel.setOnClickListener(mDelOnclickImpl);

            pvConvertView.setTag(loViewHolder);
        } else
            loViewHolder = (ViewHolder) pvConvertView.getTag();

        // Each item must hold a non-null "plate_number", since toString is called on it directly.
        String lsPlateNum = getItem(position).get("plate_number").toString();
        if (!LPTextUtil.isEmpty(lsPlateNum)) {
            StringBuilder loBuilder = new StringBuilder(lsPlateNum);
            // Inserts a spaced bullet after the first two characters, e.g. "AB1234" becomes "AB •
            // 1234".
            loBuilder.insert(2, " \u2022 ");
            loViewHolder.infoTextView.setText(loBuilder.toString());
        } else {
            loViewHolder.infoTextView.setText("");
        }

        //把position传递给删除的Button，待点击button时直接获取当前的position
        loViewHolder.deleteButton.setTag(position);
        // Resetting on every bind makes a recycled view that was left swiped open show closed for
        // its new position.
        loViewHolder.scrollView.scrollTo(0, 0);//ScrollView缩回左边
        return pvConvertView;
    }

    /** 执行左滑和右滑 */
    public void scrollView(final HorizontalScrollView poScrollView, final int piParameter) {
        // The scroll is posted so that it runs after the current touch event has been handled, not
        // in the middle of it.
        poScrollView.post(new Runnable() {
            @Override
            public void run() {
                // FOCUS_RIGHT pages to the far end, revealing the delete area; FOCUS_LEFT returns
                // to the start.
                poScrollView.pageScroll(piParameter);
            }
        });
    }

    //定义一个删除button的点击实现事件
    private class DeleteButtonOnclickImpl implements View.OnClickListener {
        @Override
        public void onClick(View pvView) {
            int liPosition;
            // The listener sits on the "del" layout, so item_delete must be a descendant of it;
            // its tag holds the position from the latest bind.
            TextView loDel = (TextView) pvView.findViewById(R.id.item_delete);
            liPosition = (Integer) loDel.getTag();
            if (null != onDelListener)
                onDelListener.OnDelItem(liPosition);
        }
    }

    //定义一个ScrollView的滚动实现事件
    private class ScrollViewScrollImpl implements View.OnTouchListener {
        /**
         * Press position of the current swipe; there is one per adapter because every row shares
         * this listener.
         */
        private float startX = 0;

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View poView, MotionEvent poMotionEvent) {
            switch (poMotionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // When a row is open, the press only closes it and returns true, so that press
                    // does not also start a swipe.
                    if (null != mScrollView) {
                        scrollView(mScrollView, View.FOCUS_LEFT);
                        mScrollView = null;
                        mLockOnTouch = true;
                        return true;
                    } else
                        startX = poMotionEvent.getX();
                    break;
                case MotionEvent.ACTION_UP:
                    // Opens only for a leftward move of more than 50 px: down at 400 and up at 300
                    // opens, since 400 > 350; up at 380 closes, since 400 > 430 is false.
                    if (startX > poMotionEvent.getX() + 50) {
                        startX = 0;
                        HorizontalScrollView loScrollView = (HorizontalScrollView) poView;
                        scrollView(loScrollView, View.FOCUS_RIGHT);
                        mScrollView = loScrollView;
                    } else {
                        HorizontalScrollView loScrollView = (HorizontalScrollView) poView;
                        scrollView(loScrollView, View.FOCUS_LEFT);
                    }
                    break;
            }

            // Returning false lets the scroll view still process the drag itself.
            return false;
        }
    }

    /**
     * 列表项的控件缓存
     */
    static class ViewHolder {
        private HorizontalScrollView scrollView;
        private TextView infoTextView;
        private TextView deleteButton;
        private LinearLayout moLlDel;
    }

    /**
     * Receives the tapped row's position; this adapter removes nothing itself.
     */
    public interface OnDelListeners {
        void OnDelItem(int piPosition);
    }
}
