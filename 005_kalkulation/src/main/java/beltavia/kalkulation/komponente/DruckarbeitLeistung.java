/*
 * Holds one printing work item as a description, a count and a time.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsTime;

public class DruckarbeitLeistung
	extends MsObject
{
	protected MsTime time;
	protected String description;
	protected int anzahl;

	public DruckarbeitLeistung()
	{
		super();
	}
	public DruckarbeitLeistung(int anInternInteger)
	{
		super(anInternInteger);
	}
	public DruckarbeitLeistung(Integer anInternInteger)
	{
		super(anInternInteger);
	}
	/**
	 * This constructor sets no parent or id; the implicit no-argument super constructor runs
	 * first.
	 */
	public DruckarbeitLeistung(String aDescription, int anAnzahl, MsTime aZeit)
	{
		description = aDescription;
		anzahl = anAnzahl;
		time = aZeit;
	}
	public DruckarbeitLeistung(MsObject parent)
	{
		super(parent);
	}
	public String tableName()
	{
		// Joins count, description and time with bars: count 3 and description Plattenwechsel give
		// 3|Plattenwechsel| followed by the time's string form.
		return anzahl + "|" + description + "|" + time;
	}
}
