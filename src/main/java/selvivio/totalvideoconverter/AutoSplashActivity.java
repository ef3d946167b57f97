/*
 * Shows a splash screen whose header text uses a font loaded from the app's assets, then opens
 * StartActivity and closes itself. A background thread waits two seconds before switching screens.
 * Any failure while setting up the header is printed and ignored, so the timer still starts.
 */
package selvivio.totalvideoconverter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class AutoSplashActivity extends Activity {

	TextView backheader;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.autosplashactivity);
		try {
			backheader = (TextView) findViewById(R.id.toptxt);

			// If the font cannot be loaded, the exception is caught below, setText is skipped, and
			// the header keeps its layout text and font.
			Typeface type = Typeface.createFromAsset(getAssets(),
					"RomandeADFStd-Regular.ttf");
			backheader.setTypeface(type);
			backheader.setText("Total Video Converter");
		} catch (java.lang.NumberFormatException e) {
			e.printStackTrace();
		} catch (java.lang.NoSuchMethodError e) {
			e.printStackTrace();
		} catch (java.lang.IllegalArgumentException e) {
			e.printStackTrace();
		} catch (java.lang.NullPointerException e) {
			e.printStackTrace();
		} catch (java.lang.Exception e) {
			e.printStackTrace();
		}

		// Show the splash for two seconds, then open the start screen
		Thread background = new Thread() {
			public void run() {
				// Any exception here, including an interrupt during sleep, is swallowed, and the
				// splash then stays open.
				try {
					sleep(2 * 1000);
					Intent i2 = new Intent(getApplicationContext(),
							StartActivity.class);
					// CLEAR_TOP removes anything above an existing StartActivity in the task
					// rather than stacking a second copy on top.
					i2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i2);
					// Finishing means that pressing back from StartActivity does not land on the
					// splash again.
					finish();
				} catch (Exception e) {
				}
			}
		};

		background.start();

	}
}
