/*
 * Only passes its three strings to WorldPopulation, so the shared adapter and its filter treat
 * sayings as any other row.
 */
package fensavel.com;

import fenvilix.com.omrbnelhtabbsh.WorldPopulation;

/**
 * One saying: its number (rank), its text (country) and its author (population).
 */
public class H_WorldPopulation extends WorldPopulation {
	public H_WorldPopulation(String rank, String country, String population) {
		super(rank, country, population);
	}
}
