/*
 * Gives a ListView one plain text row for each string in the array, in array order, with each
 * row's id equal to its position. When the list hands back an old row it is reused, so only its
 * text is set again.
 */
package com.talbetor.sexlife;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Home list adapter: one row for each title, in order, shown as text.
 */
public class LazyAdapter extends BaseAdapter {
	private Activity activity;
	/**
	 * Must not be null, because getCount reads its length on every layout pass.
	 */
	private String[] data;

	public LazyAdapter(Activity a, String[] d) {
		activity = a;
		data = d;
	}

	public int getCount() {
		return data.length;
	}

	public Object getItem(int position) {
		return data[position];
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		// convertView, when present, is a row this adapter made earlier from simple_list_item_1.
		// Inflating only when it is null saves building a new view while scrolling.
		if (vi == null)
			vi = LayoutInflater.from(activity).inflate(
					android.R.layout.simple_list_item_1, parent, false);
		((TextView) vi.findViewById(android.R.id.text1)).setText(data[position]);
		return vi;
	}
}
