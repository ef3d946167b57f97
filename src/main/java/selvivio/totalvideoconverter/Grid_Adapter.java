/*
 * Builds the cells of the online grid on the exit screen. Each cell is an inflated my_grid layout
 * with a caption and an icon that Picasso loads from the URL at the same index in imgid. Each cell
 * also has a push-up animation attached. The names array is passed to the superclass, so its
 * length sets the number of cells.
 */
package selvivio.totalvideoconverter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class Grid_Adapter extends ArrayAdapter<String> {
	private Activity context;
	private String[] itemname;
	private String[] imgid;
	Animation animation;
	Bitmap bitmap;

	public Grid_Adapter(Activity context, String[] itemname, String[] imgid) {
		super(context, R.layout.my_grid, itemname);
		this.context = context;
		this.imgid = imgid;
		this.itemname = itemname;
	}

	@Override
	public View getView(final int position, View convertView,
			final ViewGroup parent) {
		// A new cell is inflated on every call and convertView is ignored.
		LayoutInflater inflater = context.getLayoutInflater();
		View rowview = inflater.inflate(R.layout.my_grid, null, true);
		ImageView img = (ImageView) rowview.findViewById(R.id.iv_grid);
		animation = AnimationUtils.loadAnimation(getContext(),
				R.anim.push_up_in1);
		RelativeLayout main = (RelativeLayout) rowview
				.findViewById(R.id.llmygrid);

		TextView itemname = (TextView) rowview.findViewById(R.id.textView);
		try {

			// Picasso loads the image asynchronously. Both callbacks are empty, so a failed
			// download is silent.
			Picasso.with(getContext()).load(imgid[position])
					.into(img, new Callback() {
						@Override
						public void onSuccess() {
						}

						@Override
						public void onError() {
						}
					});
			// The caption comes from Glob.appname1, not from the itemname array passed in.
			// Captions therefore match the icons only when the adapter is built with appname1, as
			// ExitActivity does. An out-of-range index is swallowed by the catch below.
			itemname.setText(Glob.appname1[position]);
		} catch (Exception e) {

		}

		// A new Animation is loaded for every cell and stored in the shared field, overwriting the
		// one from the previous cell.
		main.setAnimation(animation);
		return rowview;
	}

}
