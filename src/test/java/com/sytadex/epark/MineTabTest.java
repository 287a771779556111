/*
 * Robolectric tests for the Mine tab of the home screen, with users set up through
 * TestSupport.login and direct posts to the test server. The first test checks the profile shown,
 * then taps each link in turn and checks which activity it starts, using parallel arrays matched
 * by index. The second test walks the avatar change by hand. It grants the camera permission,
 * delivers the camera, album and crop results through the shadow activity, and writes the image
 * files the camera and the crop screen would write. It then checks that the cropped file reached
 * the server and became the saved portrait URL.
 */
package com.sytadex.epark;

import static com.sytadex.epark.TestSupport.post;
import static com.sytadex.epark.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import com.lisper.utils.LPPrefsUtil;
import com.sytadex.epark.activity.AccountSecurityActivity;
import com.sytadex.epark.activity.ComplaintsActivity;
import com.sytadex.epark.activity.HomeActivity;
import com.sytadex.epark.activity.MyMessageListActivity;
import com.sytadex.epark.activity.MyWalletActivity;
import com.sytadex.epark.activity.ParkRecordListActivity;
import com.sytadex.epark.activity.SettingActivity;
import com.sytadex.epark.activity.TopUpActivity;
import com.sytadex.epark.utils.DConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
	static final int PORT = TestSupport.PORT;

	/** A photo as the camera or the crop screen writes it */
	private static byte[] jpeg(File file) throws Exception {
		file.getParentFile().mkdirs();
		// Writes a 4 × 4 black JPEG and returns its bytes so the uploaded copy can be compared
		// with them.
		ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "jpg", file);
		return Files.readAllBytes(file.toPath());
	}

	@Test
	public void mineTabShowsTheProfileAndLinks() throws Exception {
		String token = TestSupport.login("13400000001");
		// The nickname is set on the server before the tab opens, so the tab shows it.
		post("users/modify_nickname", "session_token", token, "nickname", "阿明");
		HomeActivity home = TestSupport.mine();
		assertEquals("阿明", ((TextView) home.findViewById(R.id.mine_tv_name)).getText().toString());
		// A new account shows a balance of 10.
		assertEquals("10", ((TextView) home.findViewById(R.id.mine_tv_account_balance)).getText().toString());
		// 0 is View.VISIBLE.
		assertEquals(0, home.findViewById(R.id.mine_v_msg).getVisibility());// the welcome notice is unread

		int[] ids = {R.id.mine_iv_setting, R.id.mine_tv_immediately_top_up, R.id.mine_rl_account_security,
				R.id.mine_rl_my_wallet, R.id.mine_rl_park_record, R.id.mine_rl_complaints, R.id.mine_iv_message};
		Class<?>[] screens = {SettingActivity.class, TopUpActivity.class, AccountSecurityActivity.class,
				MyWalletActivity.class, ParkRecordListActivity.class, ComplaintsActivity.class, MyMessageListActivity.class};
		for (int i = 0; i < ids.length; i++) {
			home.findViewById(ids[i]).performClick();
			// getNextStartedActivity takes the intent off the queue, so each pass checks only the
			// intent its own tap started.
			Intent started = shadowOf(home).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
			if (ids[i] == R.id.mine_rl_my_wallet) {
				// The wallet screen receives the shown balance as a string extra.
				assertEquals("10", started.getStringExtra("money"));
			}
		}
	}

	@Test
	public void avatarFromCameraGoesToTheCropAndFromTheAlbumIsUploaded() throws Exception {
		String token = TestSupport.login("13400000002");
		HomeActivity home = TestSupport.mine();
		// the mounted SD card's photo folder (Robolectric mounts none)
		DConstants.downLoad = Environment.getExternalStorageDirectory() + "/epark/photo/";
		ImageView portrait = home.findViewById(R.id.mine_iv_portrait);
		// The first drawable is kept so the test can tell when the uploaded portrait replaces it.
		Drawable before = portrait.getDrawable();

		portrait.performClick();// asks for the camera, the user allows it
		ShadowActivity.PermissionsRequest ask = shadowOf(home).getLastRequestedPermission();
		assertArrayEquals(new String[]{Manifest.permission.CAMERA}, ask.requestedPermissions);
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		// The permission result is delivered by hand after the grant; the dialog for choosing a
		// source appears only then.
		home.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_getfrom_camera).performClick();
		Intent camera = shadowOf(home).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		Uri shot = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		// The photo is written at the output URI the camera intent asked for, as the camera app
		// would.
		jpeg(new File(shot.getPath()));
		shadowOf(home).receiveResult(camera, Activity.RESULT_OK, null);
		// The crop screen is started asynchronously after the camera result, so the test polls for
		// it.
		waitFor(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
		Intent crop = shadowOf(home).getNextStartedActivityForResult().intent;
		assertEquals("com.android.camera.action.CROP", crop.getAction());
		// The crop works on the very file the camera wrote.
		assertEquals(shot, crop.getData());

		portrait.performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_getfrom_photo).performClick();
		Intent album = shadowOf(home).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, album.getAction());
		Uri picked = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "DCIM/a.jpg"));
		jpeg(new File(picked.getPath()));
		shadowOf(home).receiveResult(album, Activity.RESULT_OK, new Intent().setData(picked));
		// After an album pick, the crop is started at once, with the picked file as its input.
		crop = shadowOf(home).getNextStartedActivityForResult().intent;
		assertEquals(picked, crop.getData());
		// The crop result is written at the crop intent's output path; its bytes are what should
		// be uploaded.
		byte[] cropped = jpeg(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
		shadowOf(home).receiveResult(crop, Activity.RESULT_OK, null);
		// The portrait changes only after the upload finishes.
		waitFor(() -> portrait.getDrawable() != before);
		String photo = post("users/get_user_info", "session_token", token).getJSONObject("data").getString("photo");
		// The saved portrait preference holds the photo URL the server now reports.
		assertEquals(photo, LPPrefsUtil.getInstance().getString("user_portrait"));
		// The file served at that URL is byte for byte the cropped image.
		assertArrayEquals(cropped, new URL(photo).openStream().readAllBytes());
	}
}
