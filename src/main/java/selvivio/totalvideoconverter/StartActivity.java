/*
 * Sets up a full-screen start screen with a custom-font header and one button. A broadcast
 * receiver stays registered from onCreate until onDestroy, so an "ACTION_CLOSE" broadcast finishes
 * this screen. The button and the back key both start the next screen with the same slide-up
 * animation pair.
 */
package selvivio.totalvideoconverter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Start screen, to which every other screen returns. It opens My videos, its back key opens the
 * exit screen, and it finishes when the exit screen sends "ACTION_CLOSE".
 */
public class StartActivity extends Activity {
	TextView backheader;

	/**
	 * Finishes the screen whatever the intent holds; the filter registered in onCreate limits it
	 * to "ACTION_CLOSE".
	 */
	BroadcastReceiver closereceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			finish();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.startactivity);
		// If the font asset or the header view is missing, the error is only printed and the
		// screen still opens with default styling.
		try {
			backheader = (TextView) findViewById(R.id.toptxt);
			Typeface type = Typeface.createFromAsset(getAssets(),
					"RomandeADFStd-Regular.ttf");
			backheader.setTypeface(type);
			backheader.setText("Total Video Converter");
		} catch (Exception e) {
			e.printStackTrace();
		}
		registerReceiver(closereceiver, new IntentFilter("ACTION_CLOSE"));

		findViewById(R.id.btnmyvideo).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(),
						MyTotalVideoConverterActivity.class));
				overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
			}
		});
	}

	@Override
	public void onBackPressed() {
		startActivity(new Intent(getApplicationContext(), ExitActivity.class));
		overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
	}

	@Override
	protected void onDestroy() {
		// Unregistering here pairs with the registration in onCreate; skipping it would leak the
		// receiver.
		unregisterReceiver(closereceiver);
		super.onDestroy();
	}
}
