/*
 * A RelativeLayout that shows a contact list in a ListView. Construction reads a color and a text
 * size from the EaseContactList style attributes and inflates the layout. init(list, callback)
 * must then be called before refresh or filter, because it creates the adapter. The adapter holds
 * its own copy of the contacts. refresh posts a message whose handler reloads that copy from the
 * caller's list. The adapter's empty and non-empty notices are passed on to the OnChangeView
 * callback.
 */
package com.sytadex.epark.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.widget.EaseContactList;
import com.sytadex.epark.R;
import com.sytadex.epark.adapter.CustomEaseContactAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * contact list
 *
 */
public class CustomEaseContactList extends RelativeLayout {

    /**
     * The only message what value the handler acts on.
     */
    static final int MSG_UPDATE_LIST = 0;
    protected static final String TAG = EaseContactList.class.getSimpleName();
    protected Context context;
    protected ListView listView;
    protected int primaryColor;
    protected int primarySize;
    protected CustomEaseContactAdapter adapter;
    protected List<EaseUser> contactList;

    public CustomEaseContactList(Context context) {
        super(context);
        init(context, null);
    }

    public CustomEaseContactList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomEaseContactList(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;

        // EaseContactList 样式中的第 0 项为主颜色，第 1 项为主字号
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EaseContactList);
        // Both values default to 0 when the attribute is not set. They are read before recycle
        // because the TypedArray cannot be used afterwards.
        primaryColor = ta.getColor(0, 0);
        primarySize = ta.getDimensionPixelSize(1, 0);
        ta.recycle();

        LayoutInflater.from(context).inflate(R.layout.custom_ease_contace_list, this);
        listView = (ListView) findViewById(R.id.list);
    }

    /**
     * init method
     */
    public void init(List<EaseUser> contactList, OnChangeView onChangeView) {
        this.contactList = contactList;
        // The adapter gets a copy, so filtering or clearing it leaves contactList intact.
        // contactList itself is kept by reference, so the caller's later edits appear on the next
        // refresh.
        adapter = new CustomEaseContactAdapter(context, 0, new ArrayList<EaseUser>(contactList), new OnChangeAdapterListener());
        adapter.setPrimaryColor(primaryColor).setPrimarySize(primarySize);
        listView.setAdapter(adapter);
        // The callback is set after setAdapter, so any adapter notice sent before this line is
        // dropped by the null checks in OnChangeAdapterListener.
        this.onChangeView = onChangeView;
    }

    /**
     * refresh data
     */
    public void refresh() {
        // The update runs on the handler's looper rather than inline, so the adapter is changed on
        // the thread that created this view.
        Message msg = handler.obtainMessage(MSG_UPDATE_LIST);
        handler.sendMessage(msg);
    }

    /**
     * filter by name
     *
     * @param str
     */
    public void filter(CharSequence str) {
        // Throws NullPointerException if init(list, callback) has not run yet, because adapter is
        // still null.
        adapter.getFilter().filter(str);
    }

    /**
     * A Handler built with no arguments is bound to the Looper of the thread that constructs this
     * view.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_UPDATE_LIST:
                    // A refresh before init(list, callback) does nothing.
                    if (adapter != null) {
                        adapter.clear();
                        // The list is copied again so the adapter never shares storage with
                        // contactList.
                        adapter.addAll(new ArrayList<EaseUser>(contactList));
                        adapter.notifyDataSetChanged();
                    }
                    break;

                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    public ListView getListView() {
        return listView;
    }

    private CustomEaseContactList.OnChangeView onChangeView;

    /**
     * 监听好友列表变化
     */
    public interface OnChangeView {
        /**
         * 显示好友列表时回调的方法
         */
        public void onHasDataView();

        /**
         * 好友列表为空时回调的方法
         */
        public void onNotDataView();
    }

    /**
     * 是否显示内容
     */
    private class OnChangeAdapterListener implements CustomEaseContactAdapter.OnChangeViewListeners {

        @Override
        public void onHasDataView() {
            if (onChangeView != null) {
                onChangeView.onHasDataView();
            }
        }

        @Override
        public void onNotDataView() {
            if (onChangeView != null) {
                onChangeView.onNotDataView();
            }
        }
    }

}
