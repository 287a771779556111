/*
 * Offers a choice between taking a photo with the camera, picking one from the album, or
 * cancelling, and reports the choice to the listener given at construction. The dialog itself is
 * the click listener for all three options and tells them apart by view id in onClick.
 */
package com.sytadex.epark.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sytadex.epark.R;

/**
 * 功能注释：弹出有拍照或者本地照片的dialog
 */
public class SettingPhotoDialog extends Dialog implements View.OnClickListener {

    private OnSettingPhotoListeners onSettingPhotoListener;

    private TextView tv_getfrom_camera;

    private TextView tv_getfrom_photo;

    private TextView tv_getfrom_cancel;


    public SettingPhotoDialog(Context context, OnSettingPhotoListeners onSettingPhotoListener) {
        super(context, R.style.Transparent_no_animation);
        this.onSettingPhotoListener = onSettingPhotoListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_setting_photo);
        initMembers();
        initWidgets();
        setEventListeners();
    }

    private void initMembers() {
        tv_getfrom_camera = (TextView) findViewById(R.id.tv_getfrom_camera);
        tv_getfrom_photo = (TextView) findViewById(R.id.tv_getfrom_photo);
        tv_getfrom_cancel = (TextView) findViewById(R.id.tv_getfrom_cancel);
    }

    private void initWidgets() {
    }


    private void setEventListeners() {
        tv_getfrom_camera.setOnClickListener(this);
        tv_getfrom_photo.setOnClickListener(this);
        tv_getfrom_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Camera and album taps call the listener and then dismiss; if no listener was given they
        // do nothing and the dialog stays open, while cancel always dismisses.
        switch (v.getId()) {
            case R.id.tv_getfrom_camera:
                if (onSettingPhotoListener != null) {
                    onSettingPhotoListener.OnPhotoByCamaraListener();
                    dismiss();
                }
                break;
            case R.id.tv_getfrom_photo:
                if (onSettingPhotoListener != null) {
                    onSettingPhotoListener.OnPhotoByAlbumListener();
                    dismiss();
                }
                break;
            case R.id.tv_getfrom_cancel:
                dismiss();
                break;
        }
    }

    /**
     * A tap on camera or album calls exactly one of these methods, and the dialog is dismissed
     * right after the call returns.
     */
    public interface OnSettingPhotoListeners {
        void OnPhotoByCamaraListener();

        void OnPhotoByAlbumListener();
    }

}
