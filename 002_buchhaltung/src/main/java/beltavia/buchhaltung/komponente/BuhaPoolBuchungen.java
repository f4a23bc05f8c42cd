/*
 * Holds a pool of bookings and creates, finds, filters and renames them. New bookings come from
 * newItem, which builds each one under this pool's parent and appends it; addNeueBuchung and
 * queryNewItem both use it. All lookups scan the list in order, and the filters return new
 * collections.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaPoolBuchungenGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;

public class BuhaPoolBuchungen extends BuhaPoolBuchungenGenerated {
	public BuhaPoolBuchungen() {
		super();
	}
	public BuhaPoolBuchungen(Integer id) {super(id);}
	public BuhaPoolBuchungen(MsObject parent) {super(parent);}
	
	public static void main (String args[]) {
		MsObject objekt = new BuhaPoolBuchungen();
		System.out.println("Dummy: "+objekt.toString());
	}
	/**
	 * Erzeugt das Feld infoString, das im InfoFeld in der GUI angezeigt werden
	 * soll
	 * 
	 * @return        infoString
	 */
	public String infoString() {
		return super.infoString();
	}
	public Buchhaltung getBuchhaltung() {
		return Buchhaltung.getInstance();
	}
	void newMethod() {}
	/**
	 * Add a new item with the current date and the full sales tax rate.
	 */
	public void addNeueBuchung(MsObject parent) {
		BuhaBuchung buchung = newItem();
		MsDate heute = ((MsKomponentenObject) Buchhaltung.getBuchhaltung()).getTagesDatum();
		BuhaUmsatzSteuerArt voll = ((BuchhaltungGenerated) Buchhaltung.getBuchhaltung()).getUmsatzSteuerArten().getVoll();
		buchung.setUmsatzSteuer(((BuchhaltungGenerated) Buchhaltung.getBuchhaltung()).getUmsatzSteuerSätze().search(voll, heute));
		buchung.setBelegDatum(heute);
		buchung.initSollKonto();
		buchung.initHabenKonto();
	}
	/**
	 * Keeps the bookings dated on or before the given date, collected into a fresh pool.
	 */
	public BuhaPoolBuchungen getBuchungen(MsDate date) {
		BuhaPoolBuchungen result = new BuhaPoolBuchungen();
		for (int i=0;i<size();i++) {
			if (get(i).getBelegDatum().beforeOrEquals(date)) {
				result.add(get(i));
			}
		}
		return result;
	}
	public void removeBuchung(BuhaBuchung buchung) {
		debugDummyImplementation();
		removeAlsoFromDatabase(buchung);
	}
	/**
	 * A booking is kept only if its date lies inside the range and isOk() is true.
	 */
	public BuhaBuchungen getBuchungen(MsDateRange dateRange) {
		BuhaBuchungen result = new BuhaBuchungen();
		for (int i=0;i<size();i++) {
			if (dateRange.dateWithin(get(i).getBelegDatum())
			&& get(i).isOk()) {
				result.add(get(i));
			}
		}
		return result;
	}
	public BuhaBuchung newItem() {
		BuhaBuchung neueBuchung = new BuhaBuchung(parent());
		add(neueBuchung);
		return neueBuchung;
	}
	/**
	 * Repeated calls with one id return the same booking; a newly created booking is stamped with
	 * the id.
	 */
	public BuhaBuchung queryNewItem(ObjectId id) {
		BuhaBuchung buchung = search(id);
    	if (buchung != null) {
    		return buchung;
    	}
		buchung = newItem();
		buchung.setBetrifft(id);
		return buchung;
	}
	/**
	 * Returns the first match by Betrifft, or null.
	 */
	public BuhaBuchung search(ObjectId id) {
		for (int i=0;i<size();i++) {
			if (get(i).getBetrifft().equals(id)) {
				return get(i);
			}
		}
		return null;
	}
	public void updateBetrifft(String oldBetrifft, String newBetrifft) {
		// Matches the text case-sensitively and saves each changed booking at once.
		for (int i=0;i<size();i++) {
			if (get(i).getText().equals(oldBetrifft)) {
				get(i).setText(newBetrifft);
				get(i).updateDatabase();
			}
		}
	}
}
