/*
 * Shows an exit screen with an exit button, a cancel button and a set of other apps to promote. On
 * creation it checks connectivity. When online, it shows a grid built by Grid_Adapter with icons
 * fetched from the remote URLs in Glob. Otherwise it shows a list built by Galleryadoptergoggle
 * from bundled drawables and descriptions. Tapping an entry opens that app's store page through
 * ACTION_VIEW. Exit sends an "ACTION_CLOSE" broadcast before finishing. Cancel and back both
 * return to StartActivity with the same slide-down transition.
 */
package selvivio.totalvideoconverter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

public class ExitActivity extends Activity {
	private GridView appgrid;
	ListView appgrid2;
	ImageView btnexit, btncancel;
	LinearLayout rlgrid, rlsecondgrid;
	TextView backheader;
	Animation blinkanimation;
	Grid_Adapter adapter1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.exit_activity);
		btnexit = (ImageView) findViewById(R.id.btnexit);
		btncancel = (ImageView) findViewById(R.id.btncancel);
		btnexit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent local = new Intent();
				// Any receiver registered for this custom action is notified before this screen
				// finishes.
				local.setAction("ACTION_CLOSE");
				ExitActivity.this.sendBroadcast(local);
				finish();
				// The transition is applied to the finish call just before it, so it has to follow
				// finish().
				overridePendingTransition(R.anim.push_down_in,
						R.anim.push_down_out);
			}
		});
		btncancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i2 = new Intent(getApplicationContext(),
						StartActivity.class);
				// CLEAR_TOP drops activities above an existing StartActivity, so this screen does
				// not remain under it.
				i2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i2);
				finish();
				overridePendingTransition(R.anim.push_down_in,
						R.anim.push_down_out);
			}
		});
		appgrid = (GridView) findViewById(R.id.application);
		appgrid2 = (ListView) findViewById(R.id.listapp);
		rlgrid = (LinearLayout) findViewById(R.id.rlgrid);
		rlsecondgrid = (LinearLayout) findViewById(R.id.rlsecondgrid);
		// Exactly one of the two containers is shown. The online branch uses
		// appname1/applogo1/appurl1 (18 entries each). The offline branch uses
		// appname/applogo/appdisc/appurl (8 entries each).
		if (isOnline() == true) {
			rlgrid.setVisibility(View.VISIBLE);
			rlsecondgrid.setVisibility(View.GONE);
			adapter1 = new Grid_Adapter(this, Glob.appname1, Glob.applogo1);
			appgrid.setAdapter(adapter1);
			appgrid.setOnItemClickListener(new OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// The tapped position indexes appurl1, which lines up with appname1 only by
					// order. Reordering one array without the other opens the wrong page.
					Uri uri = Uri.parse(Glob.appurl1[position]);
					Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW,
							uri);
					// If no app can handle the URL, the ActivityNotFoundException is caught and a
					// toast is shown instead of crashing.
					try {
						startActivity(myAppLinkToMarket);
						overridePendingTransition(R.anim.push_up_in,
								R.anim.push_up_out);
					} catch (ActivityNotFoundException e) {
						Toast.makeText(
								getApplicationContext(),
								" unable to find market app",
								Toast.LENGTH_LONG).show();
					}
				}
			});
		} else {
			rlgrid.setVisibility(View.GONE);
			rlsecondgrid.setVisibility(View.VISIBLE);
			appgrid2.setAdapter(new Galleryadoptergoggle(this, Glob.appname,
					Glob.applogo, Glob.appdisc));
			appgrid2.setOnItemClickListener(new OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {

					Uri uri = Uri.parse(Glob.appurl[position]);
					Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW,
							uri);
					try {
						startActivity(myAppLinkToMarket);
						overridePendingTransition(R.anim.push_up_in,
								R.anim.push_up_out);
					} catch (ActivityNotFoundException e) {
						Toast.makeText(
								getApplicationContext(),
								" unable to find market app",
								Toast.LENGTH_LONG).show();
					}

				}
			});
		}
	}

	/**
	 * Returns true only when an active network exists and is connected or connecting. A null
	 * active network counts as offline, and the && check avoids dereferencing it.
	 */
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		return cm.getActiveNetworkInfo() != null
				&& cm.getActiveNetworkInfo().isConnectedOrConnecting();
	}

	/**
	 * Back does the same as the cancel button: it returns to StartActivity rather than leaving the
	 * app.
	 */
	@Override
	public void onBackPressed() {
		Intent i2 = new Intent(getApplicationContext(), StartActivity.class);
		i2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i2);
		finish();
		overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
	}

}
