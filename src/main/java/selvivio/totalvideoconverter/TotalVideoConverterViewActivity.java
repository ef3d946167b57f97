/*
 * Requests a title-less, full-screen window before setting its layout. It then gives the VideoView
 * the path and starts it in onCreate, so playback needs no user action.
 */
package selvivio.totalvideoconverter;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays the video file whose path MyTotalVideoConverterActivity passes as "videofilename", with
 * the platform's media controls.
 */
public class TotalVideoConverterViewActivity extends Activity {
	VideoView videoview;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.totalvideoconverterviewactivity);
		videoview = (VideoView) findViewById(R.id.videoview);
		// The controller's controls appear over the video when the user touches it.
		videoview.setMediaController(new MediaController(this));
		videoview.setVideoPath(getIntent().getStringExtra("videofilename"));
		// Called straight after setVideoPath; the VideoView begins playing once the file is
		// prepared.
		videoview.start();
	}
}
