/*
 * Holds Anzahlung objects. Indexed access through getAnzahlung loads each element from the
 * database before returning it. Other members filter advances not yet tied to an open item, sum
 * payments for a date, and adopt another group's advances by binding them to this collection's
 * parent open item.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.AnzahlungenGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsObject;

public class Anzahlungen extends AnzahlungenGenerated {

	public Anzahlungen() {
	}

	public Anzahlungen(Integer uid){
		super(uid);
	}

	public Anzahlungen(MsObject parent) {
		super(parent);
	}

	/**
	 * The parent must be an OffenerPosten; each adopted advance is assigned to it, and invoice
	 * statuses are refreshed once per advance.
	 */
	public void add(AnzahlungenFuerPosition anzahlungenFuerPosition) {
		addAll(anzahlungenFuerPosition.getAnzahlungen());
		for (int i = 0; i < anzahlungenFuerPosition.getAnzahlungen().size(); i++) {
			anzahlungenFuerPosition.getAnzahlungen().getAnzahlung(i).setOffenerPosten((OffenerPosten)parent());
			Geldverkehr.getGeldverkehr().out_setRechnungenZahlungsstatiGV((OffenerPosten)parent());
		}
	}

	public Anzahlung getAnzahlung(int i) {
		Anzahlung anzahlung = (Anzahlung)elements.get(i);
		Geldverkehr.getGeldverkehr().getDatabase().queryLoadObject(anzahlung);
		return anzahlung;
	}

	public Anzahlungen getAnzahlungenOhneOffenePosten() {
		Anzahlungen anzahlungen = new Anzahlungen();
		for (int i = 0; i < size(); i++) {
			if (get(i).getOffenerPosten() == null)
				anzahlungen.add(get(i));
		}
		return anzahlungen;
	}

	/**
	 * Adds up, per advance, what its payment list reports as already paid for the given date; an
	 * empty collection yields a new, unfilled MsAmount.
	 */
	public MsAmount getBereitsGezahlt(MsDate zahlungsDatum) {
		MsAmount summe = new MsAmount();
		for (int i = 0; i < size(); i++)
			summe.add(get(i).getZahlungen().getBereitsGezahlt(zahlungsDatum));
		return summe; 
	}

	public String infoString() {
		return super.infoString();
	}

	public static void main(String[] args) {
		MsObject obj = new Anzahlungen();
		System.out.println("Dummy: " + obj.toString());
	}
}
