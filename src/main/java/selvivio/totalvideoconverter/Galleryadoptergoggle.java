/*
 * Builds the rows of the offline list on the exit screen from three parallel arrays: names,
 * drawable resource ids and descriptions. The row count comes from the names array alone, so the
 * other two arrays must be at least as long or getView throws for the missing index.
 */
package selvivio.totalvideoconverter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class Galleryadoptergoggle extends BaseAdapter {
	String[] result;
	Context context;
	int[] imageId;

	String[] appdiscname;
	private LayoutInflater inflater = null;

	public Galleryadoptergoggle(ExitActivity mainActivity,
			String[] prgmNameList, int[] prgmImages, String[] appdisclist) {
		result = prgmNameList;
		context = mainActivity;
		imageId = prgmImages;
		appdiscname = appdisclist;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return result.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the data stored at it.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public class Holder {
		TextView tv, apdisc;
		ImageView img;
	}

	/**
	 * Inflates a fresh row on every call and ignores convertView, so the Holder is never reused.
	 * Each row reads all three arrays at the same index.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder = new Holder();
		View rowView;
		rowView = inflater.inflate(R.layout.exit_listitem, null);
		holder.tv = (TextView) rowView.findViewById(R.id.appname);
		holder.img = (ImageView) rowView.findViewById(R.id.appicon);
		holder.apdisc = (TextView) rowView.findViewById(R.id.appdescription);

		holder.tv.setText(result[position]);
		holder.img.setImageResource(imageId[position]);
		holder.apdisc.setText(appdiscname[position]);

		return rowView;
	}
}
