/*
 * Requests the current discount image when the screen fills its data, then shows that image, or a
 * no-data text when the reply has no image path.
 */
package com.sytadex.epark.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lisper.net.NetUtils;
import com.lisper.utils.LPJsonUtil;
import com.lisper.utils.LPTextUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.base.BaseActivity;
import com.sytadex.epark.utils.DUrl;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 优惠资讯
 */
public class FavorableActivity extends BaseActivity
{
	/** 显示图片 **/
	private ImageView moIvImg;
	/** 无数据提示 **/
	private TextView mTvNoData;
	
	@Override
	public int getTitleBarType()
	{
		return 2;
	}
	
	@Override
	public void initTitle()
	{
		setTitleText("优惠资讯");
	}

	@Override
	public int getContentView()
	{
		return R.layout.act_favorable;
	}

	@Override
	public void initView()
	{
		moIvImg = get(R.id.moIvImg);
		mTvNoData = get(R.id.mTvNoData);
	}

	@Override
	public void setDataToView()
	{
		super.setDataToView();
		// The request carries no parameters; the reply comes back in onSuccessResponse under the
		// tag get_favorable.
		HashMap<String, String> lmParams = new HashMap<>();
		NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_GET_FAVORABLE, "get_favorable", this, true);
	}
	
	@Override
	public void onSuccessResponse(Object tag, Object successResponse)
	{
		super.onSuccessResponse(tag, successResponse);
		if(tag.toString().equals("get_favorable")){
			try
			{
				// The reply is parsed as JSON and its path field is used as the image URL; a parse
				// failure only prints the stack trace and leaves both views as the layout set
				// them.
				JSONObject loJsonObject = new JSONObject(String.valueOf(successResponse));
				String lsUrl = LPJsonUtil.getString(loJsonObject, "path");
				if(!LPTextUtil.isEmpty(lsUrl)){
					// ImageLoader fetches and sets the image asynchronously, while the visibility
					// switch below takes effect at once.
					ImageLoader.getInstance().displayImage(lsUrl, moIvImg);
					moIvImg.setVisibility(View.VISIBLE);
					mTvNoData.setVisibility(View.GONE);
				}else{
					moIvImg.setVisibility(View.GONE);
					mTvNoData.setVisibility(View.VISIBLE);
				}
				
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
	}

}
