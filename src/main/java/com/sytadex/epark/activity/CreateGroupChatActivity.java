/*
 * Collects a group name and description, then hands the name to InvitationFriendActivity so the
 * user can choose members. When that screen returns result 1161, a private chat group is created
 * through the Hyphenate client on a worker thread. A progress dialog covers the blocking create
 * call. On success the dialog closes, friend data is refreshed through EApplication and the screen
 * finishes; a HyphenateException is shown in a long toast instead.
 */
package com.sytadex.epark.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.exceptions.HyphenateException;
import com.lisper.utils.LPActivityUtil;
import com.lisper.utils.LPPrefsUtil;
import com.lisper.utils.LPTextUtil;
import com.lisper.utils.LPToastUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.application.EApplication;
import com.sytadex.epark.base.BaseActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建聊天群
 */
public class CreateGroupChatActivity extends BaseActivity
{
	/** 群名 **/
	private EditText groupNameEditText;
	/** 简介 **/
	private EditText introductionEditText;
	/** 请求码 **/
	private static final int REQUEST_CREATE_GROUPE = 1160;
	/** Dialog 提示 **/
	private ProgressDialog progressDialog;

	@Override
	public int getTitleBarType()
	{
		return 5;
	}
	
	@Override
	protected boolean onPageNext()
	{
		// An empty name stops here with a toast; otherwise the invitation screen starts with the
		// name and request code 1160, and its answer arrives in onActivityResult.
		String name = groupNameEditText.getText().toString();
		if (TextUtils.isEmpty(name))
		{
			LPToastUtil.show(R.string.Group_name_cannot_be_empty);
		}
		else
		{
			HashMap<String, Object> lmParams = new HashMap<>();
			lmParams.put("name", name);
			LPActivityUtil.startActivityForResult(this, InvitationFriendActivity.class, lmParams, REQUEST_CREATE_GROUPE);
		}
		return super.onPageNext();
	}

	@Override
	public void initTitle()
	{
		super.initTitle();
		setTitleText(R.string.pop_create_group_chat);
		setNextImagResource(R.drawable.msg_edit_complete);
	}

	@Override
	public int getContentView()
	{
		return R.layout.act_create_group;
	}

	@Override
	public void initView()
	{
		groupNameEditText = get(R.id.edit_group_name);
		introductionEditText = get(R.id.edit_group_introduction);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, final Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		String st1 = getResources().getString(R.string.Is_to_create_a_group_chat);
		// Both the request code and the result 1161 must match; any other outcome, such as a
		// cancelled invitation, creates nothing and leaves this screen open.
		if (requestCode == REQUEST_CREATE_GROUPE && resultCode == 1161)
		{
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage(st1);
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.show();

			// createGroup is a blocking network call, so it runs off the UI thread, and every
			// later view change goes back through runOnUiThread.
			new Thread(new Runnable()
			{
				public void run()
				{
					final String groupName = groupNameEditText.getText().toString().trim();
					final String desc = introductionEditText.getText().toString();
					// The members chosen on the invitation screen arrive as the string array extra
					// newmembers.
					String[] members = data.getStringArrayExtra("newmembers");
					try
					{
						EMGroupManager.EMGroupOptions option = new EMGroupManager.EMGroupOptions();
						option.maxUsers = 200;
						JSONObject loReason = new JSONObject();
						String nickname = LPPrefsUtil.getInstance().getString("nick_name");
						try
						{
							// A missing nickname, or one saved as the literal text null, is
							// replaced by the current Hyphenate user id, so the greeting becomes
							// that id followed by 邀请加入群： and the group name.
							if(LPTextUtil.isEmpty(nickname) || nickname.equals("null")){
								nickname = EMClient.getInstance().getCurrentUser();
							}
							loReason.put("hello", nickname + "邀请加入群：" + groupName);
						}
						catch (JSONException e)
						{
							e.printStackTrace();
						}
						// Only the owner can invite members, and maxUsers above limits the group
						// to 200 users.
						option.style = EMGroupManager.EMGroupStyle.EMGroupStylePrivateOnlyOwnerInvite;
						EMClient.getInstance().groupManager().createGroup(groupName, desc, members,loReason.toString(), option);
						runOnUiThread(new Runnable()
						{
							public void run()
							{
								progressDialog.dismiss();
								((EApplication)getApplicationContext()).updataFriendInfo();
								finish();
							}
						});
					}
					catch (final HyphenateException e)
					{
						runOnUiThread(new Runnable()
						{
							public void run()
							{
								progressDialog.dismiss();
								Toast.makeText(CreateGroupChatActivity.this, "创建群组失败: " + e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
							}
						});
					}

				}
			}).start();
		}
	}
}
