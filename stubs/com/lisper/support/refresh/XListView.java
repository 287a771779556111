// Replaces the absent com.lisper framework (own code written from the app's callers): ListView with pull-to-refresh header and load-more footer.
package com.lisper.support.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sytadex.epark.R;

/** Pull the top of the list down past the header's height and let go: onRefresh. Tap the footer: onLoadMore. */
public class XListView extends ListView {

	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}

	private IXListViewListener moListener;
	private View moHeader, moHeaderArrow, moHeaderProgress, moFooter, moFooterProgress;
	private TextView moTvHeaderHint, moTvFooterHint;
	private int miRefreshHeight;
	private float mfLastY = -1;
	private boolean mbRefreshEnable = true, mbRefreshing, mbLoading;

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater loInflater = LayoutInflater.from(context);
		View loHeader = loInflater.inflate(R.layout.xlistview_header, this, false);
		moHeader = loHeader.findViewById(R.id.xlistview_header_content);
		moHeaderArrow = loHeader.findViewById(R.id.xlistview_header_arrow);
		moHeaderProgress = loHeader.findViewById(R.id.xlistview_header_progressbar);
		moTvHeaderHint = (TextView) loHeader.findViewById(R.id.xlistview_header_hint_textview);
		miRefreshHeight = moHeader.getLayoutParams().height;
		setHeaderHeight(0);
		addHeaderView(loHeader, null, false);

		View loFooter = loInflater.inflate(R.layout.xlistview_footer, this, false);
		moFooter = loFooter.findViewById(R.id.xlistview_footer_content);
		moFooterProgress = loFooter.findViewById(R.id.xlistview_footer_progressbar);
		moTvFooterHint = (TextView) loFooter.findViewById(R.id.xlistview_footer_hint_textview);
		moFooter.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!mbLoading && moListener != null) {
					mbLoading = true;
					moFooterProgress.setVisibility(View.VISIBLE);
					moTvFooterHint.setText("正在加载...");
					moListener.onLoadMore();
				}
			}
		});
		addFooterView(loFooter, null, false);
		setPullLoadEnable(false);
	}

	public void setXListViewListener(IXListViewListener poListener) {
		moListener = poListener;
	}

	public void setPullRefreshEnable(boolean pbEnable) {
		mbRefreshEnable = pbEnable;
	}

	/** Shows or hides the load-more footer. */
	public void setPullLoadEnable(boolean pbEnable) {
		moFooter.setVisibility(pbEnable ? View.VISIBLE : View.GONE);
	}

	public void stopRefresh() {
		mbRefreshing = false;
		moHeaderProgress.setVisibility(View.INVISIBLE);
		moHeaderArrow.setVisibility(View.VISIBLE);
		moTvHeaderHint.setText("下拉刷新");
		setHeaderHeight(0);
	}

	public void stopLoadMore() {
		mbLoading = false;
		moFooterProgress.setVisibility(View.INVISIBLE);
		moTvFooterHint.setText("查看更多");
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		int liHeight = moHeader.getLayoutParams().height;
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mfLastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			float lfDy = mfLastY == -1 ? 0 : ev.getRawY() - mfLastY;
			mfLastY = ev.getRawY();
			if (mbRefreshEnable && !mbRefreshing && getFirstVisiblePosition() == 0 && (liHeight > 0 || lfDy > 0)) {
				setHeaderHeight(Math.max(0, (int) (liHeight + lfDy / 2)));
				moTvHeaderHint.setText(liHeight > miRefreshHeight ? "松开刷新数据" : "下拉刷新");
				return true;
			}
			break;
		default:
			mfLastY = -1;
			if (!mbRefreshing && liHeight > 0) {
				if (liHeight > miRefreshHeight && moListener != null) {
					mbRefreshing = true;
					setHeaderHeight(miRefreshHeight);
					moHeaderArrow.setVisibility(View.INVISIBLE);
					moHeaderProgress.setVisibility(View.VISIBLE);
					moTvHeaderHint.setText("正在加载...");
					moListener.onRefresh();
				} else {
					setHeaderHeight(0);
				}
			}
		}
		return super.onTouchEvent(ev);
	}

	private void setHeaderHeight(int piHeight) {
		moHeader.getLayoutParams().height = piHeight;
		moHeader.requestLayout();
	}
}
