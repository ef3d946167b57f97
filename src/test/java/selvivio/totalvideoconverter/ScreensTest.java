/*
 * Drives the app's screens under Robolectric and checks what each one shows, starts and finishes.
 * It covers the splash, the start and exit screens with their online and offline app lists, and My
 * videos with the player. Robolectric records a startActivity call but does not launch its target,
 * so the tests read the recorded intent and build the target by hand. Tests that need videos
 * create files under external storage and register the media provider stub. Tests that wait on
 * background work poll and idle the main looper.
 */
package selvivio.totalvideoconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.VideoView;

import com.android.providers.media.MediaProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/** Builds the activity that the last startActivity named, as the system would. */
	private static Activity next() {
		// The intent is consumed by this call, so a later call returns a different one or null.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		try {
			return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class), intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	private static void assertReturnsToStart(Activity from) {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(StartActivity.class.getName(), intent.getComponent().getClassName());
		// Checked as a bit, so other flags may also be set, unlike the splash test, which requires
		// the flags to equal CLEAR_TOP exactly.
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(from.isFinishing());
	}

	private static void setOffline() {
		// A null active network is how Robolectric reports no connection to the code under test.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	/**
	 * Reaches My videos through the start screen's button. It then runs up to 100 rounds of 50 ms,
	 * about five seconds, idling the main looper until the grid gets an adapter. If none arrives,
	 * it still returns.
	 */
	private static Activity myVideos() throws Exception {
		Robolectric.setupContentProvider(MediaProvider.class, "media");
		Robolectric.setupActivity(StartActivity.class).findViewById(R.id.btnmyvideo).performClick();
		Activity videos = next();
		GridView grid = (GridView) videos.findViewById(R.id.mainlistgridview);
		for (int i = 0; i < 100 && grid.getAdapter() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return videos;
	}

	private static View row(Activity activity, int viewId, int position) {
		AdapterView<?> list = (AdapterView<?>) activity.findViewById(viewId);
		// Asks the adapter for a fresh row with no view to reuse, so the row is bound without the
		// grid being laid out.
		return ((ListAdapter) list.getAdapter()).getView(position, null, list);
	}

	private static String text(View row, int viewId) {
		return ((TextView) row.findViewById(viewId)).getText().toString();
	}

	// Splash

	@Test
	public void splashShowsTitleThenOpensStartScreenAfterTwoSeconds() throws Exception {
		Activity splash = Robolectric.setupActivity(AutoSplashActivity.class);
		TextView header = (TextView) splash.findViewById(R.id.toptxt);
		assertEquals("Total Video Converter", header.getText().toString());
		assertNotEquals(Typeface.DEFAULT, header.getTypeface());
		// Nothing may start at once; the start screen must come only after the delay.
		assertNull(shadowOf(splash).getNextStartedActivity());
		Intent intent = null;
		// Polls for up to about five seconds, 100 rounds of 50 ms, for the delayed start.
		for (int i = 0; i < 100 && intent == null; i++) {
			Thread.sleep(50);
			intent = shadowOf(splash).getNextStartedActivity();
		}
		assertEquals(StartActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
		assertTrue(splash.isFinishing());
	}

	// Start screen and exit

	@Test
	public void backKeyOpensExitScreenWhoseExitButtonClosesTheApp() {
		Activity start = Robolectric.setupActivity(StartActivity.class);
		start.onBackPressed();
		Activity exit = next();
		assertTrue(exit instanceof ExitActivity);
		exit.findViewById(R.id.btnexit).performClick();
		// Runs pending main-looper work so the broadcast reaches the start screen's receiver
		// before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("ACTION_CLOSE", shadowOf(RuntimeEnvironment.getApplication())
				.getBroadcastIntents().get(0).getAction());
		assertTrue(exit.isFinishing());
		// The start screen finishes only through its receiver, so this shows the broadcast was
		// delivered.
		assertTrue(start.isFinishing());
	}

	@Test
	public void exitScreenCancelAndBackKeyReturnToStart() {
		Activity exit = Robolectric.setupActivity(ExitActivity.class);
		exit.findViewById(R.id.btncancel).performClick();
		assertReturnsToStart(exit);
		exit = Robolectric.setupActivity(ExitActivity.class);
		exit.onBackPressed();
		assertReturnsToStart(exit);
	}

	// Exit screen's apps

	@Test
	public void onlineExitGridShowsEighteenAppsAndOpensTheirAddress() {
		Activity exit = Robolectric.setupActivity(ExitActivity.class);
		GridView grid = (GridView) exit.findViewById(R.id.application);
		assertEquals(View.VISIBLE, exit.findViewById(R.id.rlgrid).getVisibility());
		assertEquals(View.GONE, exit.findViewById(R.id.rlsecondgrid).getVisibility());
		// Rows are checked against appname1, and the click uses position 17, the last of the 18
		// entries.
		assertEquals(18, grid.getAdapter().getCount());
		for (int i = 0; i < 18; i++) {
			assertEquals(Glob.appname1[i], text(row(exit, R.id.application, i), R.id.textView));
		}
		grid.performItemClick(null, 17, 17);
		Intent intent = shadowOf(exit).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Glob.appurl1[17], intent.getDataString());
	}

	@Test
	public void offlineExitListShowsEightBundledAppsAndOpensTheirAddress() {
		setOffline();
		Activity exit = Robolectric.setupActivity(ExitActivity.class);
		AdapterView<?> list = (AdapterView<?>) exit.findViewById(R.id.listapp);
		assertEquals(View.GONE, exit.findViewById(R.id.rlgrid).getVisibility());
		assertEquals(8, list.getAdapter().getCount());
		for (int i = 0; i < 8; i++) {
			View row = row(exit, R.id.listapp, i);
			assertEquals(Glob.appname[i], text(row, R.id.appname));
			assertEquals(Glob.appdisc[i], text(row, R.id.appdescription));
		}
		list.performItemClick(null, 7, 7);
		assertEquals(Glob.appurl[7], shadowOf(exit).getNextStartedActivity().getDataString());
	}

	@Test
	public void exitScreenToastsWhenNothingOpensTheAddress() {
		// With activity checking on, starting an intent that no activity resolves throws, which
		// sends the screen down its toast path.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Activity exit = Robolectric.setupActivity(ExitActivity.class);
		((GridView) exit.findViewById(R.id.application)).performItemClick(null, 0, 0);
		// The expected text includes its leading space, since the comparison is exact.
		assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
	}

	// My videos and the player

	@Test
	public void myVideosListsOnlyItsOwnFolderAndPlaysATappedOne() throws Exception {
		// Three files are made, two in TotalVideoConverter and one in Movies. The stub provider
		// scans the whole storage and returns all three, so a grid count of 2 shows that the
		// activity does the folder filtering.
		File storage = Environment.getExternalStorageDirectory();
		new File(storage, "TotalVideoConverter").mkdirs();
		new File(storage, "Movies").mkdirs();
		File first = new File(storage, "TotalVideoConverter/a.mp4");
		first.createNewFile();
		new File(storage, "TotalVideoConverter/b.3gp").createNewFile();
		new File(storage, "Movies/c.mp4").createNewFile();

		Activity videos = myVideos();
		assertEquals(View.VISIBLE, videos.findViewById(R.id.adView).getVisibility());
		GridView grid = (GridView) videos.findViewById(R.id.mainlistgridview);
		assertEquals(2, grid.getAdapter().getCount());
		// The stub inserts rows in sorted path order, and the test expects that order kept: a.mp4
		// at 0, b.3gp at 1.
		MyTotalVideoConverterActivity.ViewHolder holder = (MyTotalVideoConverterActivity.ViewHolder)
				row(videos, R.id.mainlistgridview, 1).getTag();
		assertEquals("b.3gp", holder.videofilename.getText().toString());
		holder = (MyTotalVideoConverterActivity.ViewHolder)
				row(videos, R.id.mainlistgridview, 0).getTag();
		assertEquals("a.mp4", holder.videofilename.getText().toString());
		holder.imageview.performClick();
		// Peeking leaves the intent queued, so next() below can build the player from it.
		Intent intent = shadowOf(videos).peekNextStartedActivity();
		assertEquals(first.getPath(), intent.getStringExtra("videofilename"));
		// The key's spelling matches the extra the screen sets; the tapped row is position 0.
		assertEquals(0, intent.getIntExtra("songpostion", -1));
		VideoView player = (VideoView) next().findViewById(R.id.videoview);
		assertEquals(first.getPath(), shadowOf(player).getVideoPath());
		assertEquals(ShadowVideoView.START, shadowOf(player).getCurrentVideoState());
	}

	@Test
	public void myVideosRecreatedWhileLoadingClosesTheOldDialogAndLoadsAgain() {
		// Background tasks are collected here instead of run, so the first load is still in
		// progress when the activity is recreated.
		List<Runnable> loads = new ArrayList<Runnable>();
		ShadowPausedAsyncTask.overrideExecutor(loads::add);
		Robolectric.setupContentProvider(MediaProvider.class, "media");
		ActivityController<MyTotalVideoConverterActivity> videos =
				Robolectric.buildActivity(MyTotalVideoConverterActivity.class).setup();
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());
		// Recreating destroys the first instance while its loading dialog is up; the next check
		// expects that dialog dismissed.
		videos.recreate();
		assertFalse(loading.isShowing());
		// Runs a copy of the queue, so tasks added while running do not disturb the loop; the idle
		// then delivers their results on the main thread.
		for (Runnable load : new ArrayList<Runnable>(loads)) {
			load.run();
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// No video files are created in this test, so the finished load yields an empty grid.
		assertEquals(0, ((GridView) videos.get().findViewById(R.id.mainlistgridview))
				.getAdapter().getCount());
	}

	@Test
	public void myVideosHidesBannersOffline() throws Exception {
		setOffline();
		Activity videos = myVideos();
		assertEquals(View.GONE, videos.findViewById(R.id.adView).getVisibility());
		assertEquals(View.GONE, videos.findViewById(R.id.adView1).getVisibility());
	}

	@Test
	public void myVideosBackHomeAndBackKeyReturnToStart() throws Exception {
		// An id of 0 stands for the back key; each round builds a fresh My videos screen.
		for (int id : new int[] { R.id.btnback, R.id.btnhome, 0 }) {
			Activity videos = myVideos();
			if (id == 0) {
				videos.onBackPressed();
			} else {
				videos.findViewById(id).performClick();
			}
			assertReturnsToStart(videos);
		}
	}
}
