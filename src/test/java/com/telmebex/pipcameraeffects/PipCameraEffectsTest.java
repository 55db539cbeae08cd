/*
 * Drives the app from its launch screen under Robolectric with native graphics. It writes
 * solid-colour JPEGs, clicks buttons, feeds results to activities started for a result, and checks
 * pixels of the bitmaps that are shown or saved. Saved PIPs live in pipDir, so the listing,
 * delete, share and save tests all meet there. Before each test, a content provider is registered
 * under the media store authority so the camera path can run. Colours are compared per channel
 * with a tolerance because JPEG compression shifts them.
 */
package com.telmebex.pipcameraeffects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.telmebex.pipcameraeffects.bitmapUtils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PipCameraEffectsTest {
	/**
	 * Each test photo is one solid fill, so any pixel inside the photo window should match its
	 * colour.
	 */
	static final int GREEN = 0xFF00C000, YELLOW = 0xFFFFFF00, CYAN = 0xFF00FFFF;
	/**
	 * These are the expected border colours of frames 0 and 13 around the photo window.
	 */
	static final int FRAME_0_COLOR = -10944341, FRAME_13_COLOR = -196554;
	/**
	 * This is a colour of frame 0's art away from the window, checked near the corner and at x 40.
	 */
	static final int FRAME_0_ART = 0xFFF28585;

	/**
	 * This must be the folder the editor saves into: external storage plus the app name string.
	 */
	File pipDir() {
		return new File(Environment.getExternalStorageDirectory(), "PIP Camera Effects");
	}

	/**
	 * It makes the parent folders first. The 640x480 size means decodePhoto's centre crop is 480
	 * wide and starts 80 pixels in.
	 */
	File photo(File file, int color) throws IOException {
		file.getParentFile().mkdirs();
		Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		}
		return file;
	}

	/**
	 * The grid's adapter may arrive after setup. This polls up to 500 times, 10 ms apart and
	 * idling the main looper each time, so it waits about 5 seconds at most.
	 */
	StartPip startPip() throws InterruptedException {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		StartPip activity = Robolectric.buildActivity(StartPip.class, launch).setup().get();
		for (int i = 0; i < 500 && grid(activity).getAdapter() == null; i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		return activity;
	}

	GridView grid(StartPip activity) {
		return activity.findViewById(R.id.gdImageList);
	}

	/**
	 * It expects the start grid's adapter to hold file paths as strings.
	 */
	String[] gridItems(StartPip activity) {
		ListAdapter adapter = grid(activity).getAdapter();
		String[] items = new String[adapter.getCount()];
		for (int i = 0; i < items.length; i++) {
			items[i] = (String) adapter.getItem(i);
		}
		return items;
	}

	// the answer of another app (gallery, camera) or of one of ours to an activity started for a result
	Intent answer(Activity activity, int resultCode, Intent data) {
		// It pops the intent the activity started and feeds the result back, so onActivityResult
		// sees the request code the activity used. Idling then runs any work posted in response.
		Intent sent = shadowOf(activity).getNextStartedActivity();
		shadowOf(activity).receiveResult(sent, resultCode, data);
		ShadowLooper.idleMainLooper();
		return sent;
	}

	<T extends Activity> T next(Activity from, Class<T> type) {
		// It pops the next started intent, checks its target class, and builds that activity from
		// it, so the intent's extras reach onCreate.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/**
	 * The editor is reached through the start screen's gallery button, with a 640x480 photo in the
	 * given colour.
	 */
	PIP_Frame_Activity editorFromGallery(int color) throws Exception {
		StartPip start = startPip();
		start.findViewById(R.id.btn_gallery).performClick();
		answer(start, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(new File(start.getCacheDir(), "pick.jpg"), color))));
		return next(start, PIP_Frame_Activity.class);
	}

	/**
	 * It relies on setImageBitmap having put a BitmapDrawable into the view.
	 */
	Bitmap shown(Activity activity, int id) {
		return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
	}

	/**
	 * Each of red, green and blue may differ by less than 40; alpha is not compared.
	 */
	void assertColor(int expected, int actual) {
		assertTrue(Integer.toHexString(actual) + " is not " + Integer.toHexString(expected),
				Math.abs(Color.red(expected) - Color.red(actual)) < 40
						&& Math.abs(Color.green(expected) - Color.green(actual)) < 40
						&& Math.abs(Color.blue(expected) - Color.blue(actual)) < 40);
	}

	// the PIP of the 300x400 frame art: its centre, and 5 pixels outside frame 0's window (side 195 at x 52)
	void assertPip(Bitmap pip, int photoColor, int borderColor) {
		// For frame 0 the border is 300/30 = 10 wide, so the ring covers x 42 to 51 and x 47 falls
		// inside it.
		assertColor(photoColor, pip.getPixel(150, 200));
		assertColor(borderColor, pip.getPixel(47, 200));
		assertColor(FRAME_0_ART, pip.getPixel(5, 5));
	}

	// Start

	@Test
	public void startListsTheJpgsNewestFirst() throws Exception {
		// With no saved PIPs, the grid is empty.
		assertEquals(0, gridItems(startPip()).length);

		// notes.txt checks that only .jpg files are listed. The files are written out of order, so
		// the expected order follows the names descending, not the order of writing.
		for (String name : new String[] { "1001.jpg", "1003.jpg", "1002.jpg", "notes.txt" }) {
			photo(new File(pipDir(), name), GREEN);
		}
		assertEquals(Arrays.asList(pipDir() + "/1003.jpg", pipDir() + "/1002.jpg", pipDir() + "/1001.jpg"),
				Arrays.asList(gridItems(startPip())));
	}

	@Test
	public void deleteFromTheGridAsksFirst() throws Exception {
		File kept = photo(new File(pipDir(), "1001.jpg"), GREEN);
		File deleted = photo(new File(pipDir(), "1002.jpg"), GREEN);
		StartPip start = startPip();
		ListAdapter adapter = grid(start).getAdapter();

		// Item 0 is the newest file, 1002.jpg, which is why it is the one expected to go.
		adapter.getView(0, null, grid(start)).findViewById(R.id.btnDelete).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Delete this Photo?", shadowOf(dialog).getMessage());
		// Cancelling the dialog keeps both the file and the item.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(deleted.exists());
		assertEquals(2, adapter.getCount());

		adapter.getView(0, null, grid(start)).findViewById(R.id.btnDelete).performClick();
		// Confirming deletes the file, refreshes the grid down to the kept file and shows a toast.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(deleted.exists());
		assertTrue(kept.exists());
		assertEquals(Arrays.asList(kept.getPath()), Arrays.asList(gridItems(start)));
		assertEquals("Delete Successfully..", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void startWithGallery() throws Exception {
		StartPip start = startPip();
		start.findViewById(R.id.btn_gallery).performClick();
		// A cancelled pick leaves the start screen open with nothing new started.
		Intent pick = answer(start, Activity.RESULT_CANCELED, null);
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		assertEquals("image/*", pick.getType());
		assertFalse(start.isFinishing());
		assertNull(shadowOf(start).getNextStartedActivity());

		start.findViewById(R.id.btn_gallery).performClick();
		Uri picture = Uri.fromFile(photo(new File(start.getCacheDir(), "pick.jpg"), GREEN));
		// An OK pick stores the Uri in Utils.selectedImageUri and finishes the start screen. It
		// then opens the editor, which decodes from that Uri.
		answer(start, Activity.RESULT_OK, new Intent().setData(picture));
		assertEquals(picture, Utils.selectedImageUri);
		assertTrue(start.isFinishing());
		assertPip(shown(next(start, PIP_Frame_Activity.class), R.id.iv_zoom), GREEN, FRAME_0_COLOR);

		// a picked file that is no picture: the editor goes back to the start
		File text = new File(start.getCacheDir(), "notes.jpg");
		// The name ends in .jpg but the content is text, so decoding yields null. The editor
		// toasts, starts StartPip and finishes within onCreate.
		Files.write(text.toPath(), "not a picture".getBytes());
		start = startPip();
		start.findViewById(R.id.btn_gallery).performClick();
		answer(start, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(text)));
		PIP_Frame_Activity editor = next(start, PIP_Frame_Activity.class);
		assertTrue(editor.isFinishing());
		assertEquals(StartPip.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
		assertEquals("Can't open the photo", ShadowToast.getTextOfLatestToast());
	}

	// the device's media store, holding no rows: for an app that targets SDK 19, Android hands the
	// camera a content Uri for the file:// Uri in EXTRA_OUTPUT, which it asks the media store for
	public static class MediaStoreProvider extends ContentProvider {
		@Override
		public Bundle call(String method, String arg, Bundle extras) {
			Bundle out = new Bundle();
			out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media" + arg));
			return out;
		}

		/**
		 * The remaining methods give empty answers: no cursor, no type and no changed rows.
		 */
		public boolean onCreate() { return true; }
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
		public String getType(Uri uri) { return null; }
		public Uri insert(Uri uri, ContentValues values) { return null; }
		public int delete(Uri uri, String selection, String[] args) { return 0; }
		public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
	}

	@Before
	public void setUpMediaStore() {
		// Registering before each test means a call to the media store authority reaches
		// MediaStoreProvider.call.
		Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
	}

	@Test
	public void startWithCamera() throws Exception {
		// A leftover gallery Uri is set on purpose. The editor prefers Utils.selectedImageUri over
		// mFileTemp, so the camera path must clear it, as asserted after the result.
		Utils.selectedImageUri = Uri.parse("file:///earlier.jpg");
		StartPip start = startPip();
		start.findViewById(R.id.btn_Camera).performClick();
		// Peeking leaves the intent queued, so answer can pop it afterwards.
		Intent capture = shadowOf(start).peekNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
		assertEquals(Uri.parse("content://media" + StartPip.mFileTemp.getAbsolutePath()),
				capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT));

		// The camera's output is simulated by writing a yellow JPEG at mFileTemp before the OK
		// result, which carries no data.
		photo(StartPip.mFileTemp, YELLOW);
		answer(start, Activity.RESULT_OK, null);
		assertNull(Utils.selectedImageUri);
		PIP_Frame_Activity editor = next(start, PIP_Frame_Activity.class);
		assertPip(shown(editor, R.id.iv_zoom), YELLOW, FRAME_0_COLOR);
		// iv_fullImage holds the whole photo, not the cropped square.
		assertColor(YELLOW, shown(editor, R.id.iv_fullImage).getPixel(10, 10));
	}

	// Open a saved PIP

	SharePipActivity openSaved(StartPip start, int position) {
		// Clicking an item's thumbnail opens SharePipActivity for that item's file.
		grid(start).getAdapter().getView(position, null, grid(start)).findViewById(R.id.ivImageThumb).performClick();
		return next(start, SharePipActivity.class);
	}

	@Test
	public void openASavedPip() throws Exception {
		photo(new File(pipDir(), "1001.jpg"), GREEN);
		Bitmap shown = shown(openSaved(startPip(), 0), R.id.iv_image);
		// A width of 640 shows the file is displayed at its own size.
		assertEquals(640, shown.getWidth());
		assertColor(GREEN, shown.getPixel(320, 240));
	}

	@Test
	public void shareASavedPip() throws Exception {
		File saved = photo(new File(pipDir(), "1001.jpg"), GREEN);
		SharePipActivity share = openSaved(startPip(), 0);
		share.findViewById(R.id.btnShare).performClick();

		Intent chooser = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/jpeg", send.getType());
		assertEquals(Uri.fromFile(saved), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void deleteASavedPip() throws Exception {
		File kept = photo(new File(pipDir(), "1001.jpg"), GREEN);
		File deleted = photo(new File(pipDir(), "1002.jpg"), GREEN);
		File newest = photo(new File(pipDir(), "1003.jpg"), GREEN);
		StartPip start = startPip();
		// Newest first, position 1 is 1002.jpg.
		SharePipActivity share = openSaved(start, 1);
		share.findViewById(R.id.btnDelete).performClick();

		assertTrue(share.isFinishing());
		assertFalse(deleted.exists());
		// The share screen's result is handed to the start screen, which then lists the remaining
		// two files, newest first.
		shadowOf(start).receiveResult(new Intent(start, SharePipActivity.class),
				shadowOf(share).getResultCode(), shadowOf(share).getResultIntent());
		assertEquals(Arrays.asList(newest.getPath(), kept.getPath()), Arrays.asList(gridItems(start)));
	}

	@Test
	public void backFromASavedPipKeepsIt() throws Exception {
		File saved = photo(new File(pipDir(), "1001.jpg"), GREEN);
		StartPip start = startPip();
		SharePipActivity share = openSaved(start, 0);
		share.findViewById(R.id.btnBack).performClick();
		assertTrue(share.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(share).getResultCode());
		assertTrue(saved.exists());
		assertEquals(1, grid(start).getAdapter().getCount());
	}

	// The editor and the frame chooser

	@Test
	public void changeTheFrame() throws Exception {
		PIP_Frame_Activity editor = editorFromGallery(GREEN);
		Bitmap first = shown(editor, R.id.iv_zoom);
		editor.findViewById(R.id.btnPip).performClick();
		// A cancelled frame choice doesn't repaint, so iv_zoom still holds the same Bitmap object.
		answer(editor, Activity.RESULT_CANCELED, null);
		assertSame(first, shown(editor, R.id.iv_zoom));

		editor.findViewById(R.id.btnPip).performClick();
		PIPGridAcivity frames = next(editor, PIPGridAcivity.class);
		GridView grid = frames.findViewById(R.id.PipGrid);
		// The count is 31 because PIPGridAcivity builds one item per entry of
		// PIPFrameDimensions.models.
		assertEquals(31, grid.getAdapter().getCount());
		grid.getAdapter().getView(13, null, grid).performClick();
		assertTrue(frames.isFinishing());
		assertEquals(13, shadowOf(frames).getResultIntent().getIntExtra("position", -1));

		shadowOf(editor).receiveResult(new Intent(editor, PIPGridAcivity.class),
				shadowOf(frames).getResultCode(), shadowOf(frames).getResultIntent());
		// frame 13's window is wider (side 210 at x 45): its border reaches x 40, frame 0's art
		Bitmap pip = shown(editor, R.id.iv_zoom);
		// Frame 0's ring covers x 42 to 51, leaving x 40 as art. Frame 13's 10-pixel ring left of
		// x 45 covers x 35 to 44, so x 40 takes frame 13's border colour.
		assertColor(FRAME_0_ART, first.getPixel(40, 200));
		assertColor(FRAME_13_COLOR, pip.getPixel(40, 200));
		assertColor(GREEN, pip.getPixel(150, 200));
	}

	@Test
	public void changeThePhoto() throws Exception {
		PIP_Frame_Activity editor = editorFromGallery(GREEN);
		editor.findViewById(R.id.btngallery).performClick();
		// A cancelled pick leaves the PIP as it was.
		Intent pick = answer(editor, Activity.RESULT_CANCELED, null);
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		assertEquals("image/*", pick.getType());
		assertPip(shown(editor, R.id.iv_zoom), GREEN, FRAME_0_COLOR);

		editor.findViewById(R.id.btngallery).performClick();
		answer(editor, Activity.RESULT_OK,
				new Intent().setData(Uri.fromFile(photo(new File(editor.getCacheDir(), "other.jpg"), CYAN))));
		assertPip(shown(editor, R.id.iv_zoom), CYAN, FRAME_0_COLOR);
		assertColor(CYAN, shown(editor, R.id.iv_fullImage).getPixel(10, 10));

		// a picked photo that can't be opened keeps the one shown
		editor.findViewById(R.id.btngallery).performClick();
		// gone.jpg is never written, so opening it throws inside decodePhoto, which returns null.
		// The editor keeps the cyan photo and repaints with it.
		answer(editor, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(editor.getCacheDir(), "gone.jpg"))));
		assertPip(shown(editor, R.id.iv_zoom), CYAN, FRAME_0_COLOR);
		assertColor(CYAN, shown(editor, R.id.iv_fullImage).getPixel(10, 10));
	}

	@Test
	public void saveThePip() throws Exception {
		// One save already exists. The new file's millisecond name sorts ahead of 1001.jpg, so
		// items[0] is the new save.
		photo(new File(pipDir(), "1001.jpg"), GREEN);
		PIP_Frame_Activity editor = editorFromGallery(CYAN);
		editor.findViewById(R.id.btnSave).performClick();
		assertTrue(editor.isFinishing());
		assertEquals(StartPip.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());

		String[] items = gridItems(startPip());
		assertEquals(2, items.length);
		Bitmap saved = BitmapFactory.decodeFile(items[0]);
		int middle = saved.getHeight() / 2;
		assertColor(CYAN, saved.getPixel(3, 3));
		assertColor(CYAN, saved.getPixel(saved.getWidth() / 2, middle));
		boolean border = false;
		// The captured layout may be scaled, so the border's position is not fixed. The scan
		// across the left half of the middle row accepts the first pixel close to frame 0's border
		// colour.
		for (int x = 0; x < saved.getWidth() / 2 && !border; x++) {
			int pixel = saved.getPixel(x, middle);
			border = Math.abs(Color.red(pixel) - Color.red(FRAME_0_COLOR)) < 20 && Color.green(pixel) < 20
					&& Math.abs(Color.blue(pixel) - Color.blue(FRAME_0_COLOR)) < 20;
		}
		assertTrue("no border in frame 0's colour", border);
	}

	@Test
	public void saveFailsWhenTheFolderCannotBeMade() throws Exception {
		PIP_Frame_Activity editor = editorFromGallery(CYAN);
		// A plain file where the folder should be makes mkdirs fail and the FileOutputStream
		// throw. The editor toasts "Save failed" and stays open.
		pipDir().getParentFile().mkdirs();
		assertTrue(pipDir().createNewFile());
		editor.findViewById(R.id.btnSave).performClick();
		assertFalse(editor.isFinishing());
		assertEquals("Save failed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void closeWithoutSaving() throws Exception {
		PIP_Frame_Activity editor = editorFromGallery(CYAN);
		// Close and back both go to StartPip without writing anything, so pipDir is never created.
		editor.findViewById(R.id.btnClose).performClick();
		assertTrue(editor.isFinishing());
		assertEquals(StartPip.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());

		editor = editorFromGallery(CYAN);
		editor.onBackPressed();
		assertTrue(editor.isFinishing());
		assertEquals(StartPip.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
		assertFalse(pipDir().exists());
	}
}
