/*
 * Adds nothing to ListViewAdapter: the constructor hands the context and H_WorldPopulation rows to
 * it, so filtering and binding work unchanged.
 */
package fensavel.com;

import android.content.Context;

import fenvilix.com.omrbnelhtabbsh.ListViewAdapter;

import java.util.ArrayList;

/**
 * The sayings list: shows each row's three texts, as the search list does.
 */
public class H_ListViewAdapter extends ListViewAdapter {
	public H_ListViewAdapter(Context context, ArrayList<H_WorldPopulation> arraylist) {
		super(context, arraylist);
	}
}
