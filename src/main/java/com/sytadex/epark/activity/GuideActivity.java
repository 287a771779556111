/*
 * Shows the five guide layouts in a ViewPager, with a row of dots that marks the current page.
 * setDataToView inflates each page once and adds one dot per page, so page i and dot i share an
 * index. A page change selects the matching dot. The button on the last page sets the "is_first"
 * preference, opens HomeActivity and closes the guide.
 */
package com.sytadex.epark.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lisper.utils.LPPrefsUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.base.BaseActivity;

import java.util.ArrayList;

/**
 * 引导页：首次启动时显示五页，最后一页进入首页
 */
public class GuideActivity extends BaseActivity {
	/**
	 * The order here is the page order, and its length sets the number of dots.
	 */
	private static final int[] PAGES = {R.layout.guide_one, R.layout.guide_two,
			R.layout.guide_three, R.layout.guide_four, R.layout.guide_five};
	private ViewPager moViewPager;
	private LinearLayout moLlPoints;
	private ArrayList<View> mlPages = new ArrayList<View>();
	/** 页面指示点 */
	private ArrayList<View> mlPoints = new ArrayList<View>();

	@Override
	public int getContentView() {
		return R.layout.act_guide;
	}

	@Override
	public void initView() {
		moViewPager = get(R.id.lpViewPager);
		moLlPoints = get(R.id.mLayout_points);
	}

	@Override
	public void setDataToView() {
		for (int liPage : PAGES) {
			mlPages.add(View.inflate(this, liPage, null));
			View loPoint = View.inflate(this, R.layout.guide_point, null);
			moLlPoints.addView(loPoint);
			// The dot list keeps the inner image view, not the inflated row, because the selected
			// state is toggled on that image.
			mlPoints.add(loPoint.findViewById(R.id.mImageView_guide_pic));
		}
		moViewPager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return mlPages.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				// Pages are inflated once and reused, so each view is added here and removed in
				// destroyItem but never rebuilt; the view itself serves as the page key for
				// isViewFromObject.
				container.addView(mlPages.get(position));
				return mlPages.get(position);
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		// Without this, no dot is selected until the first swipe.
		setPoint(0);
	}

	@Override
	public void setListener() {
		super.setListener();
		moViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				setPoint(position);
			}
		});
		// Needs the pages inflated by setDataToView; with an empty mlPages, get throws
		// IndexOutOfBoundsException.
		mlPages.get(PAGES.length - 1).findViewById(R.id.mTetUse).setOnClickListener(this);
	}

	@Override
	public void onLPonClick(View view) {
		super.onLPonClick(view);
		switch (view.getId()) {
			case R.id.mTetUse:// 立即体验
				LPPrefsUtil.getInstance().putBoolean("is_first", true);
				startActivity(new Intent(this, HomeActivity.class));
				finish();
				break;
		}
	}

	private void setPoint(int piPosition) {
		// Example: position 2 selects only the third dot and clears the other four.
		for (int i = 0; i < mlPoints.size(); i++) {
			mlPoints.get(i).setSelected(i == piPosition);
		}
	}
}
