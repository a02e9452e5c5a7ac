/*
 * Backs a ListView with rows of three strings, binding them into the listview_item layout. It
 * keeps two lists. worldpopulationlist is what getCount, getItem and getView show. arraylist is
 * the full set given to the constructor, and filter reads it to rebuild the shown list. Both are
 * new lists, so adding to or removing from the caller's list afterwards never reaches the adapter.
 */
package fenvilix.com.omrbnelhtabbsh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shows each row's three texts, and keeps every row so that filter can narrow the list and bring
 * it back.
 */
public class ListViewAdapter extends BaseAdapter {
	LayoutInflater inflater;
	/**
	 * The rows currently shown; filter empties and refills it, so its size changes with every
	 * search.
	 */
	private List<WorldPopulation> worldpopulationlist;
	/**
	 * The full set, never changed after construction; every filter starts from it.
	 */
	private ArrayList<WorldPopulation> arraylist;

	public ListViewAdapter(Context context, List<? extends WorldPopulation> worldpopulationlist) {
		inflater = LayoutInflater.from(context);
		this.worldpopulationlist = new ArrayList<WorldPopulation>(worldpopulationlist);
		this.arraylist = new ArrayList<WorldPopulation>(worldpopulationlist);
	}

	@Override
	public int getCount() {
		return worldpopulationlist.size();
	}

	@Override
	public WorldPopulation getItem(int position) {
		return worldpopulationlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// A recycled row is reused as it is; all three texts are set again below, so no stale text
		// stays.
		if (view == null) {
			view = inflater.inflate(R.layout.listview_item, parent, false);
		}
		WorldPopulation wp = getItem(position);
		((TextView) view.findViewById(R.id.rank)).setText(wp.getRank());
		((TextView) view.findViewById(R.id.country)).setText(wp.getCountry());
		((TextView) view.findViewById(R.id.population)).setText(wp.getPopulation());
		return view;
	}

	/**
	 * charText comes already lower-cased: empty shows every row again, else only the rows whose
	 * name contains it.
	 */
	public void filter(String charText) {
		// Rebuilt from the full set on every call, so searches don't stack: typing "ab" after "a"
		// still searches all rows.
		worldpopulationlist.clear();
		for (WorldPopulation wp : arraylist) {
			// Only country is matched, lower-cased with the default locale, so rank and population
			// are never searched.
			if (charText.length() == 0
					|| wp.getCountry().toLowerCase(Locale.getDefault()).contains(charText)) {
				worldpopulationlist.add(wp);
			}
		}
		// Without this the ListView keeps the old count and rows.
		notifyDataSetChanged();
	}
}
