/*
 * Scans a QR code from the camera preview and returns its text to the caller under "result" with
 * RESULT_OK. The camera opens once the preview surface exists and is released when the surface
 * goes away. Each preview frame is decoded until one succeeds. Any failure to open the camera
 * shows a toast and closes the screen.
 */
package com.sytadex.epark.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.sytadex.epark.R;
import com.sytadex.epark.base.BaseActivity;

/**
 * 扫描车位二维码，识别出的文字以"result"返回
 */
public class MipcaActivityCapture extends BaseActivity implements SurfaceHolder.Callback,
		Camera.PreviewCallback {
	private SurfaceView moSvPreview;
	private Camera moCamera;
	private QRCodeReader moReader = new QRCodeReader();

	@Override
	public int getContentView() {
		return R.layout.act_qr_scan;
	}

	@Override
	public void initView() {
		moSvPreview = get(R.id.preview_view);
	}

	@Override
	public void setListener() {
		super.setListener();
		get(R.id.lpMipcaActBack).setOnClickListener(this);
		// The camera is opened only from surfaceCreated, so it is tied to the life of the preview
		// surface.
		moSvPreview.getHolder().addCallback(this);
	}

	@Override
	public void onLPonClick(View view) {
		super.onLPonClick(view);
		switch (view.getId()) {
			case R.id.lpMipcaActBack:
				finish();
				break;
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			// Any exception in open or preview setup lands in the catch, including a null camera
			// when the device has no back-facing one.
			moCamera = Camera.open();
			moCamera.setPreviewDisplay(holder);
			moCamera.setPreviewCallback(this);
			moCamera.startPreview();
		} catch (Exception e) {
			e.printStackTrace();
			showToast("无法打开相机");
			finish();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (moCamera != null) {
			// Clears the callback before release, so no frame arrives for a released camera.
			moCamera.setPreviewCallback(null);
			moCamera.stopPreview();
			moCamera.release();
			moCamera = null;
		}
	}

	/** 每帧预览图(NV21)取亮度解码，识别成功即返回 */
	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		Camera.Size loSize = camera.getParameters().getPreviewSize();
		try {
			// Only the luminance plane is read: in NV21 the first width*height bytes are Y, so a
			// 640x480 frame uses its first 307200 bytes and the full frame is the crop.
			String lsText = moReader.decode(new BinaryBitmap(new HybridBinarizer(
					new PlanarYUVLuminanceSource(data, loSize.width, loSize.height, 0, 0,
							loSize.width, loSize.height, false)))).getText();
			// Stops further frames so that a later frame cannot decode again and deliver a second
			// result while finishing.
			camera.setPreviewCallback(null);
			setResult(RESULT_OK, new Intent().putExtra("result", lsText));
			finish();
		} catch (ReaderException e) {
			// 本帧没有二维码，等下一帧
		}
	}
}
