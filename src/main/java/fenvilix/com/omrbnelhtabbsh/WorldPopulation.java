/*
 * Holds three strings that are set once by the constructor and only read through the getters;
 * ListViewAdapter shows all three but filters on country alone.
 */
package fenvilix.com.omrbnelhtabbsh;

/**
 * One row of a search list: its number (rank), its name (country) and its third text (population).
 */
public class WorldPopulation {
	private String rank;
	private String country;
	private String population;

	public WorldPopulation(String rank, String country, String population) {
		this.rank = rank;
		this.country = country;
		this.population = population;
	}

	public String getRank() {
		return rank;
	}

	public String getCountry() {
		return country;
	}

	public String getPopulation() {
		return population;
	}
}
