/*
 * Lists the device's videos whose stored path contains "TotalVideoConverter" as a grid of
 * thumbnails with file names, and opens TotalVideoConverterViewActivity for the tapped one.
 * onCreate sets up the header, ads and navigation, then starts VideoLoad. VideoLoad queries
 * MediaStore off the UI thread and fills the shared fields count, thumbnails and arrPath. Only
 * afterwards does it attach an ImageAdapter, which reads those fields by grid position. An
 * interstitial shows itself as soon as it loads, and the two banner slots are filled only when a
 * network is connected or connecting.
 */
package selvivio.totalvideoconverter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class MyTotalVideoConverterActivity extends Activity {
	TextView backheader;
	private InterstitialAd interstitial;
	AdRequest adRequest,adRequest1,adRequest2;
	private ProgressDialog progressDialog;
	InputStream in = null;
	OutputStream out = null;
	RelativeLayout layout,layout1;
	ImageView topback, tophome;
	File orignalname, chagename;
	int sizeoffile;
	GridView imagegrid;
	private Context context;
	public static final int progress_bar_type = 0;
	/**
	 * thumbnails and arrPath are parallel arrays indexed by grid position, both sized to count by
	 * VideoLoad; entry i of each describes the same cursor row.
	 */
	private Bitmap[] thumbnails;
	private boolean[] thumbnailsselection;
	private String[] arrPath;
	private ImageAdapter imageAdapter;
	/**
	 * Stays 0 if the query throws before the row count is read, which makes getCount return 0 and
	 * the grid empty.
	 */
	private int count;
	ArrayList<String> videopath = new ArrayList<String>();
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A window feature must be requested before setContentView, otherwise Android throws an
		// AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.mytotalvideoconverteractivity);

		try {
			backheader = (TextView) findViewById(R.id.toptxt);
			Typeface type = Typeface.createFromAsset(getAssets(),
					"RomandeADFStd-Regular.ttf");
			backheader.setTypeface(type);
			backheader.setText("Total Video Converter");
		} catch (NumberFormatException e1) {

			e1.printStackTrace();
		} catch (NoSuchMethodError e1) {

			e1.printStackTrace();
		} catch (IllegalArgumentException e2) {

			e2.printStackTrace();
		} catch (NullPointerException es) {
			es.printStackTrace();
		} catch (Exception et) {
			et.printStackTrace();
		}
		try {
			layout = (RelativeLayout) findViewById(R.id.adView);
			layout1 = (RelativeLayout) findViewById(R.id.adView1);
			// Each ad slot gets its own request: the interstitial uses adRequest and the two
			// banners use adRequest1 and adRequest2.
			adRequest = new AdRequest.Builder().build();
			adRequest1 = new AdRequest.Builder().build();
			adRequest2 = new AdRequest.Builder().build();
		} catch (NumberFormatException e2) {
			e2.printStackTrace();
		} catch (NoSuchMethodError e2) {
			e2.printStackTrace();
		} catch (IllegalArgumentException e2) {
			e2.printStackTrace();
		}catch (NullPointerException es) {
			es.printStackTrace();
		}catch (Exception et) {
			et.printStackTrace();
		}
		/*Intersial Ads*/
		try{
			interstitial = new InterstitialAd(MyTotalVideoConverterActivity.this);
			interstitial.setAdUnitId(Glob.InterstitialAd);
			interstitial.loadAd(adRequest);
			interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					// The ad is shown the moment loading finishes, so it appears over this screen
					// without any user action.
					if (interstitial.isLoaded()) {
						interstitial.show();
					}
				}
				@Override
				public void onAdFailedToLoad(int errorCode) {
				}
			});
		}catch(NullPointerException ed)
		{
			ed.printStackTrace();
		}catch(NoSuchMethodError er)
		{
			er.printStackTrace();
		}
		/*Intersial Ads end*/
		/*Banner ads*/
        try{
            // Offline, the container is set to GONE so it takes no layout space; online, a new
            // smart banner is added to it.
            if(isOnline()) {
                layout.setVisibility(View.VISIBLE);
                try{
                AdView adView = new AdView(this);
                adView.setAdSize(AdSize.SMART_BANNER);
                adView.setAdUnitId(Glob.BannerAd);
                layout.addView(adView);
                // Errors while building the banner are swallowed, which leaves the container
                // visible but possibly empty.
                adView.loadAd(adRequest1);}catch(Exception ed1){}
            }else{
                layout.setVisibility(View.GONE);
            }
        }catch(NullPointerException ed)
        {
            ed.printStackTrace();
        }catch(NoSuchMethodError er)
        {
            er.printStackTrace();
        }
        /*Banner ads*/
        try{
            if(isOnline()) {
                layout1.setVisibility(View.VISIBLE);
                try{
                AdView adView = new AdView(this);
                adView.setAdSize(AdSize.SMART_BANNER);
                adView.setAdUnitId(Glob.BannerAd);
                layout1.addView(adView);
                adView.loadAd(adRequest2);}catch(Exception ed1){}
            }else{
                layout1.setVisibility(View.GONE);
            }
        }catch(NullPointerException ed)
        {
            ed.printStackTrace();
        }catch(NoSuchMethodError er)
        {
            er.printStackTrace();
        }
		/* back and home button clicks */
		topback = (ImageView) findViewById(R.id.btnback);
		topback.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					Intent playerdashboard = new Intent(getApplicationContext(),StartActivity.class);
					// CLEAR_TOP closes any activities above an existing StartActivity in the task,
					// so returning does not stack a second copy.
					playerdashboard.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(playerdashboard);
					finish();
					// The transition override follows startActivity and finish, so the push-down
					// animation replaces the default one for this switch.
					overridePendingTransition(R.anim.push_down_in,R.anim.push_down_out);
				} catch (NumberFormatException e1) {
					e1.printStackTrace();

				} catch (NoSuchMethodError e1) {
					e1.printStackTrace();
				} catch (IllegalArgumentException e2) {
					e2.printStackTrace();
				}catch (NullPointerException es) {
					es.printStackTrace();
				}catch (Exception et) {
					et.printStackTrace();
				}
			}
		});
		tophome = (ImageView) findViewById(R.id.btnhome);
		tophome.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					Intent playerdashboard = new Intent(getApplicationContext(),StartActivity.class);
					playerdashboard.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(playerdashboard);
					finish();
					overridePendingTransition(R.anim.push_down_in,
							R.anim.push_down_out);
				} catch (NumberFormatException e1) {
					e1.printStackTrace();
				} catch (NoSuchMethodError e1) {

					e1.printStackTrace();
				} catch (IllegalArgumentException e2) {
					e2.printStackTrace();
				}catch (NullPointerException es) {
					es.printStackTrace();
				}catch (Exception et) {
					et.printStackTrace();
				}

			}
		});
		// Must be set before VideoLoad runs, because onPreExecute uses context to show the
		// progress dialog.
		context = this;
		try {
			imagegrid = (GridView) findViewById(R.id.mainlistgridview);

			// execute() runs onPreExecute right away on this UI thread, so the dialog is already
			// up when onCreate returns.
			new VideoLoad().execute();

		} catch (NumberFormatException e1) {
			e1.printStackTrace();
		} catch (NoSuchMethodError e2) {
			e2.printStackTrace();
		} catch (IllegalArgumentException e3) {
			e3.printStackTrace();
		}catch (NullPointerException es) {
			es.printStackTrace();
		}catch (Exception et) {
			et.printStackTrace();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// A loading dialog closes with its activity, so VideoLoad never dismisses a detached one.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		super.onDestroy();
	}

	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing network gives null network info and false here; a connection still being set
		// up already counts as online.
		return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
	}


	// ////////imageadapter/////////////////
	public class ImageAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		public ImageAdapter() {
			mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		/**
		 * Returns the row count stored by VideoLoad, so the grid has one cell per matched video.
		 */
		public int getCount() {
			return count;
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder;
			try {
				// A recycled cell reuses its cached ViewHolder, and only fresh cells are inflated.
				if (convertView == null) {
					holder = new ViewHolder();
					convertView = mInflater.inflate(R.layout.iconmytotalvideoconverteractivity, null);
					holder.imageview = (SquareImageView) convertView.findViewById(R.id.picture);
					holder.videofilename = (TextView) convertView.findViewById(R.id.filename);
					convertView.setTag(holder);
				} else {

					holder = (ViewHolder) convertView.getTag();
				}
				// Each cell's views are given the position as their id on every bind, so a
				// recycled cell carries its current position; the click listener reads it back
				// through v.getId().
				holder.videofilename.setId(position);
				holder.imageview.setId(position);
				holder.imageview.setImageBitmap(thumbnails[position]);
				// The font is loaded from assets on every bind rather than once.
				Typeface type = Typeface.createFromAsset(getApplicationContext().getAssets(),
								"euphemia.ttf");

				holder.videofilename.setTypeface(type);
				// Only the last path segment is shown, e.g.
				// "/storage/emulated/0/TotalVideoConverter/clip.mp4" displays as "clip.mp4".
				holder.videofilename.setText(new File(arrPath[position])
						.getName());
				holder.id = position;
				/* ImageView box click listener listener */
				holder.imageview.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						try {

							// This id is the position set on the image view in getView, and it
							// indexes arrPath.
							int id = v.getId();
							Intent player_view = new Intent(
									MyTotalVideoConverterActivity.this,
									TotalVideoConverterViewActivity.class);
							player_view.putExtra("videofilename", arrPath[id]);
							// The receiving activity gets both the full path and the grid position
							// under these exact keys, including the spelling "songpostion".
							player_view.putExtra("songpostion", id);
							startActivity(player_view);
							overridePendingTransition(R.anim.push_up_in,
									R.anim.push_up_out);
						} catch (NumberFormatException e1) {

							e1.printStackTrace();
						} catch (NoSuchMethodError e2) {

							e2.printStackTrace();
						} catch (IllegalArgumentException e3) {
							e3.printStackTrace();
						}catch (NullPointerException es) {
							es.printStackTrace();
						}catch (Exception et) {
							et.printStackTrace();
						}
					}

				});

			} catch (NumberFormatException e1) {

				e1.printStackTrace();
			} catch (NoSuchMethodError e2) {

				e2.printStackTrace();
			} catch (IllegalArgumentException e3) {
				e3.printStackTrace();
			}catch (NullPointerException es) {
				es.printStackTrace();
			}catch (Exception et) {
				et.printStackTrace();
			}
			return convertView;

		}
	}

	/**
	 * Caches a cell's child views in its tag so getView avoids repeated findViewById calls.
	 */
	class ViewHolder {
		SquareImageView imageview;
		int id;
		TextView videofilename;

	}

	// /////videoloading in thred
	private class VideoLoad extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			// starting progress dialog
			progressDialog = ProgressDialog.show(context, "Loding Video",
					"Please wait...", true);
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {

			try {
				String[] projection = { MediaStore.Video.Media.DATA,
						MediaStore.Video.Media._ID, };
				// With the argument below, LIKE matches any path containing the substring. For
				// example, "/sdcard/TotalVideoConverter/a.mp4" matches, and in SQLite the match
				// ignores ASCII case.
				String selection = MediaStore.Video.Media.DATA + " like?";

				String[] selectionArgs = { "%"+"TotalVideoConverter"+"%" };
				Cursor imagecursor = managedQuery(
						MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
						projection, selection, selectionArgs,
						MediaStore.Video.Media._ID);
				int image_column_index = imagecursor
						.getColumnIndex(MediaStore.Video.Media._ID);
				// count and all three arrays are set from the same row count, so every position
				// below count is a valid index into each array.
				count = imagecursor.getCount();
				thumbnails = new Bitmap[count];
				arrPath = new String[count];
				thumbnailsselection = new boolean[count];
				for (int i = 0; i < count; i++) {
					imagecursor.moveToPosition(i);
					int id = imagecursor.getInt(image_column_index);
					int dataColumnIndex = imagecursor
							.getColumnIndex(MediaStore.Video.Media.DATA);
					// The MediaStore row id is passed to get the small MINI_KIND thumbnail. A null
					// result leaves that cell's image empty.
					thumbnails[i] = MediaStore.Video.Thumbnails.getThumbnail(
							getApplicationContext().getContentResolver(), id,
							MediaStore.Video.Thumbnails.MINI_KIND, null);
					arrPath[i] = imagecursor.getString(dataColumnIndex);

				}

			} catch (NumberFormatException e1) {

				e1.printStackTrace();
			} catch (NoSuchMethodError e2) {

				e2.printStackTrace();
			} catch (IllegalArgumentException e3) {
				e3.printStackTrace();
			}catch (NullPointerException es) {
				es.printStackTrace();
			}catch (Exception et) {
				// Every failure is only printed and the task still returns normally, so
				// onPostExecute runs and builds the adapter over whatever was filled.
				et.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// The dialog is dismissed first, so it closes even if building the adapter throws. If the
			// activity was destroyed meanwhile, onDestroy has dismissed it already and this does nothing.
			progressDialog.dismiss();
			try {
				// The adapter is created only here, after doInBackground has finished, so getCount
				// and getView read the completed arrays.
				imageAdapter = new ImageAdapter();
				imagegrid.setAdapter(imageAdapter);
			} catch (NumberFormatException e1) {

				e1.printStackTrace();
			} catch (NoSuchMethodError e2) {

				e2.printStackTrace();
			} catch (IllegalArgumentException e3) {
				e3.printStackTrace();
			}catch (NullPointerException es) {
				es.printStackTrace();
			}catch (Exception et) {
				et.printStackTrace();
			}
			super.onPostExecute(result);
		}

	}

	@Override
	public void onBackPressed() {


		try {

			Intent playerdashboard = new Intent(getApplicationContext(),StartActivity.class);
			playerdashboard.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(playerdashboard);
			finish();
			overridePendingTransition(R.anim.push_down_in,R.anim.push_down_out);

		} catch (NumberFormatException e1) {

			e1.printStackTrace();
		} catch (NoSuchMethodError e2) {

			e2.printStackTrace();
		} catch (IllegalArgumentException e3) {
			e3.printStackTrace();
		}catch (NullPointerException es) {
			es.printStackTrace();
		}catch (Exception et) {
			et.printStackTrace();
		}
	}

}
