/*
 * Shows the user's profile tab: nickname, balance, portrait and an unread-message dot.
 * requestGetUserInfo loads these and onSuccessResponse applies them under the get_user_info tag.
 * The tab also runs the portrait-change flow. A tap checks camera permission, then a dialog offers
 * camera or gallery. A camera photo is turned upright from its EXIF data and passed to the crop
 * activity through mHandler. The cropped file at msPortraitPath is then uploaded under the
 * modify_user_photo tag. moPortraitUri and msPortraitPath carry state across these activity
 * results. The navigation rows open other screens, and the exit row asks for logout confirmation.
 */
package com.sytadex.epark.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.lisper.net.NetUtils;
import com.lisper.utils.LPActivityUtil;
import com.lisper.utils.LPJsonUtil;
import com.lisper.utils.LPPrefsUtil;
import com.lisper.utils.LPTextUtil;
import com.sytadex.epark.DemoHelper;
import com.sytadex.epark.R;
import com.sytadex.epark.activity.AccountSecurityActivity;
import com.sytadex.epark.activity.ComplaintsActivity;
import com.sytadex.epark.activity.HomeActivity;
import com.sytadex.epark.activity.MyMessageListActivity;
import com.sytadex.epark.activity.MyWalletActivity;
import com.sytadex.epark.activity.ParkRecordListActivity;
import com.sytadex.epark.activity.SettingActivity;
import com.sytadex.epark.activity.TopUpActivity;
import com.sytadex.epark.base.BaseFragment;
import com.sytadex.epark.utils.DConstants;
import com.sytadex.epark.utils.DUrl;
import com.sytadex.epark.widget.RoundImageView;
import com.sytadex.epark.widget.SettingPhotoDialog;
import com.sytadex.epark.widget.TimeAlertDialog;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的界面
 */
public class MineFragment extends BaseFragment {

    private ImageView moIvSetting;
    private ImageView moIvMessage;
    private RoundImageView moIvPortrait;
    private TextView moTvName;
    private TextView moTvBalance;
    private TextView moTvTopUp;
    private View moVMsg;
    /**
     * Five rows in the fixed order account security, wallet, park record, complaints, exit.
     * setListener loops over every slot, so initView must fill all five or the loop hits a null.
     */
    private RelativeLayout[] moRlNavigation;
    private static final int REQUEST_CODE_PHOTO = 1000;// 图库选取图片标识请求码
    private static final int REQUEST_CODE_CAMERA = 1001;// 照相机拍照获取图片标识请求码
    /**
     * These three codes tell the photo results apart in onActivityResult and must stay distinct
     * from REQUEST_READ_MESSAGE and from one another.
     */
    private static final int REQUEST_CODE_CROP = 1002;
    /**
     * Output file of the crop step: startPhotoZoom sets it and upLoadPhoto reads it. It is cleared
     * only when the upload reply contains a photo URL.
     */
    private String msPortraitPath;// 图片路径
    /**
     * Appended to DConstants.downLoad with no separator added, so that directory string has to end
     * with one for the path to land inside it.
     */
    private String msfacePath = "epark_portrait.jpg";
    /**
     * Camera target file, set in getImageFromCamera and read when the camera result and the 500
     * handler message arrive. It is deleted and nulled after an upload reply.
     */
    private Uri moPortraitUri;
    /**
     * Request code for the message list screen; a read result from it triggers a reload so the
     * unread dot updates.
     */
    private static final int REQUEST_READ_MESSAGE = 1170;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 500) {
                startPhotoZoom(moPortraitUri);
            }
        }
    };

    @Override
    public int getContentView() {
        return R.layout.fg_mine;
    }

    @Override
    public void initView() {
        moIvSetting = (ImageView) get(R.id.mine_iv_setting);
        moIvMessage = (ImageView) get(R.id.mine_iv_message);
        moIvPortrait = (RoundImageView) get(R.id.mine_iv_portrait);
        moTvName = (TextView) get(R.id.mine_tv_name);
        moTvBalance = (TextView) get(R.id.mine_tv_account_balance);
        moTvTopUp = (TextView) get(R.id.mine_tv_immediately_top_up);
        moRlNavigation = new RelativeLayout[5];
        moRlNavigation[0] = (RelativeLayout) get(R.id.mine_rl_account_security);
        moRlNavigation[1] = (RelativeLayout) get(R.id.mine_rl_my_wallet);
        moRlNavigation[2] = (RelativeLayout) get(R.id.mine_rl_park_record);
        moRlNavigation[3] = (RelativeLayout) get(R.id.mine_rl_complaints);
        moRlNavigation[4] = (RelativeLayout) get(R.id.mine_rl_exit);
        moVMsg = get(R.id.mine_v_msg);
    }

    @Override
    public void setDataToView() {
        // Registers the fragment for refresh callbacks before starting the first load.
        regFrags(this);
        requestGetUserInfo();
    }

    @Override
    public void onSelect() {
        // Reloads every time the tab is selected, keeping the balance and the unread dot current.
        requestGetUserInfo();
    }


    @Override
    public void onSuccessResponse(Object tag, Object successResponse) {
        // tag must not be null, since toString is called on it directly.
        if (tag.toString().equals("get_user_info"))// 获取用户信息
        {
            try {
                JSONObject loJsonObject = new JSONObject(String.valueOf(successResponse));
                // A positive sys_sum shows the dot view; zero or any negative value hides it.
                int liMsgCount = LPJsonUtil.getInt(loJsonObject, "sys_sum");
                if (liMsgCount > 0)
                    moVMsg.setVisibility(View.VISIBLE);
                else
                    moVMsg.setVisibility(View.GONE);
                String lsPhoto = LPJsonUtil.getString(loJsonObject, "photo");
                // An empty photo leaves the current portrait and the cached URL unchanged. The
                // chat profile avatar below is set even then.
                if (!LPTextUtil.isEmpty(lsPhoto)) {
                    ImageLoader.getInstance().displayImage(lsPhoto, moIvPortrait);
                    LPPrefsUtil.getInstance().putString("user_portrait", lsPhoto);
                }
                // The same nickname goes to the chat profile, to preferences under nick_name, and
                // to the name label.
                DemoHelper.getInstance().getUserProfileManager().setCurrentUserNick(LPJsonUtil.getString(loJsonObject, "nickname"));
                DemoHelper.getInstance().getUserProfileManager().setCurrentUserAvatar(lsPhoto);
                LPPrefsUtil.getInstance().putString("nick_name", LPJsonUtil.getString(loJsonObject, "nickname"));
                moTvName.setText(LPJsonUtil.getString(loJsonObject, "nickname"));
                // The money string is shown exactly as received; the wallet row later passes this
                // label's text on as its balance.
                moTvBalance.setText(LPJsonUtil.getString(loJsonObject, "money"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // This is a separate if, not else-if, so each tag is tested on its own and at most one of
        // them matches.
        if (tag.toString().equals("modify_user_photo"))// 修改用户头像
        {
            try {
                JSONObject loJsonObject = new JSONObject(String.valueOf(successResponse));
                String lsPhoto = LPJsonUtil.getString(loJsonObject, "photo");
                if (!LPTextUtil.isEmpty(lsPhoto)) {
                    ImageLoader.getInstance().displayImage(lsPhoto, moIvPortrait);
                    LPPrefsUtil.getInstance().putString("user_portrait", lsPhoto);
                    msPortraitPath = null;
                }
                if (moPortraitUri != null) {
                    // Only getImageFromCamera sets moPortraitUri, so after a gallery pick this
                    // block is skipped unless an earlier capture left it set. The crop output file
                    // at msPortraitPath is not deleted here.
                    File file = new File(moPortraitUri.getPath());
                    if (file != null && file.exists())
                        file.delete();
                    moPortraitUri = null;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setListener() {
        moIvSetting.setOnClickListener(this);
        moIvMessage.setOnClickListener(this);
        moIvPortrait.setOnClickListener(this);
        moTvTopUp.setOnClickListener(this);
        for (RelativeLayout loRl : moRlNavigation)
            loRl.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 消息已读返回
        if (requestCode == REQUEST_READ_MESSAGE && resultCode == MyMessageListActivity.RESULT_READ_MESSAGE)
            requestGetUserInfo();
        // The read-message check above sits outside this block because the message list returns
        // its own result code. Photo results are handled only on RESULT_OK, so a cancelled pick,
        // capture or crop does nothing.
        if (resultCode == getActivity().RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_PHOTO:// 图库选取
                    if (data != null)
                        startPhotoZoom(data.getData());
                    break;
                case REQUEST_CODE_CAMERA:// 照相机程序返回的,再次调用图片剪辑程序去修剪图片
                    // The camera wrote to moPortraitUri, so the URI must still be set when the
                    // result comes back. The crop starts later through the handler message, not
                    // here.
                    rotateImageIdNeed(moPortraitUri.getPath());
                    break;
                case REQUEST_CODE_CROP:
                    // 处理裁剪后的图片
                    upLoadPhoto();
                    break;
            }
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onLPonClick(View view) {
        super.onLPonClick(view);
        switch (view.getId()) {
            case R.id.mine_iv_setting:// 设置
                LPActivityUtil.startActivity(mActivity, SettingActivity.class, null);
                break;
            case R.id.mine_iv_message:// 消息
                LPActivityUtil.startActivityForResult(mActivity, MyMessageListActivity.class, null, REQUEST_READ_MESSAGE);
                break;
            case R.id.mine_iv_portrait:// 头像
                // Runtime permission checks apply from API 23. Older versions open the photo
                // dialog straight away, and the camera permission is requested even if the user
                // then picks the gallery.
                if (Build.VERSION.SDK_INT >= 23) {
                    int checkCallPhonePermission = mActivity.checkSelfPermission(Manifest.permission.CAMERA);
                    if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                        // Code 2016 is matched in onRequestPermissionsResult, which opens the
                        // dialog once the permission is granted.
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, 2016);
                    } else {
                        SettingPhotoDialog loDialog = new SettingPhotoDialog(mActivity, new onPhotoListener());
                        loDialog.show();
                    }
                } else {
                    SettingPhotoDialog loDialog = new SettingPhotoDialog(mActivity, new onPhotoListener());
                    loDialog.show();
                }
                break;
            case R.id.mine_tv_immediately_top_up:// 立刻充值
                LPActivityUtil.startActivity(mActivity, TopUpActivity.class, null);
                break;
            case R.id.mine_rl_account_security:// 账户安全
                LPActivityUtil.startActivity(mActivity, AccountSecurityActivity.class, null);
                break;
            case R.id.mine_rl_my_wallet:// 我的钱包
                HashMap<String, Object> lmParams = new HashMap<String, Object>();
                // Passes the balance label's current text. Before the first response arrives, this
                // is whatever the layout shows initially.
                lmParams.put("money", moTvBalance.getText().toString());
                LPActivityUtil.startActivity(mActivity, MyWalletActivity.class, lmParams);
                break;
            case R.id.mine_rl_park_record:// 停车记录
                LPActivityUtil.startActivity(mActivity, ParkRecordListActivity.class, null);
                break;
            case R.id.mine_rl_complaints:// 停车投诉
                LPActivityUtil.startActivity(mActivity, ComplaintsActivity.class, null);
                break;
            case R.id.mine_rl_exit:// 退出登录
                logout();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2016:
                // 如果用户同意则请求的回调函数onRequestPermissionsResult会返回PackageManager.PERMISSION_GRANTED，否则会返回PackageManager.PERMISSION_DENIED，所以再判断中增加了grantResults判断
                if (grantResults.length == 0)
                    break;
                // An empty grantResults array, which Android returns when the request is
                // interrupted, is skipped above. A denial shows the settings prompt, and a grant
                // opens the camera-or-gallery choice.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    createDialog();
                } else {
                    SettingPhotoDialog loDialog = new SettingPhotoDialog(mActivity, new onPhotoListener());
                    loDialog.show();
                }
                break;
        }
    }


    /**
     * 创建提示语句
     */
    private void createDialog() {
        // Both button handlers are empty, so neither button does anything beyond what the dialog
        // does on its own when clicked.
        TimeAlertDialog dialog = new TimeAlertDialog(mActivity).builder().setTitle("提示").setMsg("请在系统内设置相关定位权限").setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        dialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        dialog.show();
    }

    private void upLoadPhoto() {
        // Does nothing when no crop path is set. The session token from preferences is sent as a
        // form field with the file under photo, and the reply reaches onSuccessResponse tagged
        // modify_user_photo.
        if (!LPTextUtil.isEmpty(msPortraitPath)) {
            HashMap<String, String> lmParams = new HashMap<String, String>();
            lmParams.put("session_token", LPPrefsUtil.getInstance().getString("session_token"));
            HashMap<String, String> lmFiles = new HashMap<String, String>();
            lmFiles.put("photo", msPortraitPath);
            NetUtils.sendFileReQuest(lmParams, lmFiles, DUrl.REQUEST_MODIFY_USER_PHOTO, "modify_user_photo", this, true);
        }
    }

    /**
     * 退出登录
     */
    private void logout() {
        showDialog(mActivity);
    }

    /**
     * 显示退出确认对话框
     */
    public static void showDialog(final Activity mActivity) {
        // Static and given an Activity, so it can run without a MineFragment instance.
        TimeAlertDialog dialog = new TimeAlertDialog(mActivity).builder().setTitle("提示").setMsg("确认要退出吗？").setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        dialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // update_code is read before removeAll wipes preferences and written back
                // afterwards, so it survives logout. is_first is set to true at the same point.
                int liUpdateCode = LPPrefsUtil.getInstance().getInt("update_code", 0);
                LPPrefsUtil.getInstance().removeAll();
                // HomeActivity starts before the chat logout below has finished, and all three
                // callbacks are empty, so a logout error goes unreported.
                LPActivityUtil.startActivity(mActivity, HomeActivity.class, null);
                LPPrefsUtil.getInstance().putBoolean("is_first", true);
                LPPrefsUtil.getInstance().putInt("update_code", liUpdateCode);
                DemoHelper.getInstance().logout(false, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onProgress(int progress, String status) {

                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * 照相获取图片
     */
    private void getImageFromCamera() {
        Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
        // Every capture uses the same fixed file name, so each new photo replaces the previous one
        // on disk.
        moPortraitUri = Uri.fromFile(new File(DConstants.downLoad + msfacePath));
        getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, moPortraitUri);
        // Started from the fragment rather than the activity, so the result reaches this
        // fragment's onActivityResult under REQUEST_CODE_CAMERA.
        startActivityForResult(getImageByCamera, REQUEST_CODE_CAMERA);
    }

    /**
     * 从图库获取图片
     */
    private void getImageFromAlbum() {
        Intent getAlbum = new Intent();
        getAlbum.setType("image/*");
        // The picked image comes back as the result intent's data URI, which onActivityResult
        // sends straight to cropping with no rotation step.
        getAlbum.setAction(Intent.ACTION_PICK);
        startActivityForResult(getAlbum, REQUEST_CODE_PHOTO);
    }


    /**
     * Connects the two choices in the photo dialog to the camera and gallery launchers.
     */
    private class onPhotoListener implements SettingPhotoDialog.OnSettingPhotoListeners {
        @Override
        public void OnPhotoByCamaraListener() {
            getImageFromCamera();
        }

        @Override
        public void OnPhotoByAlbumListener() {
            getImageFromAlbum();
        }
    }

    /**
     * 保存裁剪之后的图片数据
     *
     * @param picdata
     */
    public void saveFaceImage(Intent picdata) {
        // Reads the bitmap from the data extra. If the intent has no extras, nothing is written.
        Bundle extras = picdata.getExtras();
        if (extras != null) {
            Bitmap photo = extras.getParcelable("data");
            File face = null;
            // With no download directory, the app cache directory is used, and an existing file
            // there is sent to crop before it is overwritten below. Otherwise any existing file is
            // deleted first.
            if (DConstants.downLoad == null) {
                face = new File(mActivity.getCacheDir(), msfacePath);
                if (face.exists()) {
                    startPhotoZoom(Uri.fromFile(face));
                }
            } else {
                face = new File(DConstants.downLoad + msfacePath);
                if (face.exists()) {
                    face.delete();
                }
            }

            try {
                // Writes at JPEG quality 100. Any failure, including a missing data bitmap, is
                // caught and only logged.
                FileOutputStream out = new FileOutputStream(face);
                photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
            } catch (Exception e) {
                e.printStackTrace();

            }

        }
    }

    /**
     * 请求获取用户信息
     */
    private void requestGetUserInfo() {
        HashMap<String, String> lmParams = new HashMap<String, String>();
        lmParams.put("session_token", LPPrefsUtil.getInstance().getString("session_token"));
        NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_GET_USER_INFO, "get_user_info", this, false);
    }

    @Override
    public void onRefreshData() {
        // A refresh request reloads the same user info as selecting the tab.
        requestGetUserInfo();
    }


    /**
     * 将需要旋转的照片旋转回来
     *
     * @param filePath
     */
    private void rotateImageIdNeed(String filePath) {
        // Any IOException, including one from reading the EXIF data, skips both the rotation and
        // the crop.
        try {
            // 读取照片信息
            ExifInterface exif = new ExifInterface(filePath);
            //获取图片的旋转信息
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            int degree = 0;
            // Only the 90, 180 and 270 orientations set a degree. A missing tag defaults to
            // normal, and flipped orientations also stay at 0, leaving the file untouched.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
            // 旋转照片
            if (degree != 0) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // This first decode reads only the dimensions, without allocating pixels.
                options.inJustDecodeBounds = true;
                // 根据options参数，减少所需要的内存
                BitmapFactory.decodeFile(filePath, options);
                int w = options.outWidth;
                int h = options.outHeight;
                float hh = 360f;// 这里设置高度为360f
                float ww = 360f;// 这里设置宽度为360f
                int be = 1;// be=1表示不缩放
                // Example: a 4000x3000 photo has w > h and w > 360, so be = (int)(4000/360) + 1 =
                // 11 + 1 = 12. The decoder rounds inSampleSize down to a power of two, here 8,
                // giving 500x375. A square photo matches neither branch and keeps be = 1.
                if (w > h && w > ww) {// 如果宽度大的话根据宽度固定大小缩放
                    be = (int) (w / ww) + 1;
                } else if (w < h && h > hh) {// 如果高度高的话根据高度固定大小缩放
                    be = (int) (h / hh) + 1;
                }
                // Keeps the sample size at 1 or more.
                if (be <= 0)
                    be = 1;
                options.inSampleSize = be;// 设置缩放比例
                options.inJustDecodeBounds = false;
                // 重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
                Bitmap bitmap1 = BitmapFactory.decodeFile(filePath, options);
                // 创建操作图片用的matrix对象
                Matrix matrix = new Matrix();
                // The rotation turns the image by the EXIF angle, so the saved file is upright
                // when the crop screen reads it.
                matrix.postRotate(degree);
                // 创建新的图片
                Bitmap resizedBitmap = Bitmap.createBitmap(bitmap1, 0, 0, bitmap1.getWidth(), bitmap1.getHeight(), matrix, true);
                // Overwrites the original capture in place, so moPortraitUri now points at the
                // upright image. saveBitmap2File also recycles resizedBitmap.
                saveBitmap2File(resizedBitmap, filePath, 100);
            }
            // The crop is requested for every readable photo, whether or not it needed rotating.
            if (mHandler != null)
                mHandler.sendEmptyMessage(500);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存方法
     */
    public static boolean saveBitmap2File(Bitmap bm, String path, int qulity) {
        // Returns false for a null or recycled bitmap. Otherwise it replaces any existing file,
        // writes a JPEG at the given quality, and returns true unless writing throws.
        if (bm == null || bm.isRecycled()) {
            return false;
        }
        try {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bm.compress(Bitmap.CompressFormat.JPEG, qulity, bos);
            bos.flush();
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Once past the null check, the bitmap is recycled on success and on failure alike, so
            // callers must not use it afterwards.
            if (bm != null && !bm.isRecycled()) {
                bm.recycle();
            }
        }
        return true;
    }

    /**
     * 裁剪图片方法实现
     *
     * @param uri
     */
    private void startPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例，这里设置的是正方形（长宽比为1:1）
        intent.putExtra("aspectX", 1);
        // Requests an 800x800 square output. With return-data false, the result is the file at
        // EXTRA_OUTPUT, not a bitmap in the result intent.
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 800);
        intent.putExtra("outputY", 800);
        intent.putExtra("return-data", false);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        // A new name built from the current time in milliseconds, so successive crops do not
        // overwrite each other. upLoadPhoto later reads this same path.
        msPortraitPath = DConstants.downLoad + System.currentTimeMillis() + ".jpg";
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(msPortraitPath)));// 保存路径
        intent.putExtra("outputFormat", "JPEG");// 返回格式
        startActivityForResult(intent, REQUEST_CODE_CROP);
    }
}
