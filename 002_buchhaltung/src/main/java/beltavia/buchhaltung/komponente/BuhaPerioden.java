/*
 * Holds the periods and builds new ones end to end. createNeuePeriode(ende) uses the last period
 * as the previous one, or none when the list is empty. The first period starts at the start of the
 * previous business year if one exists, else the current year. Every later period starts after the
 * previous period's end. New periods are added to this list and then returned as last().
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaPeriodenGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;

public class BuhaPerioden
	extends BuhaPeriodenGenerated {

	public BuhaPerioden() { // Default Konstruktor
	}

	public BuhaPerioden(Integer nummer) {
		super(nummer);
	}

	//Konstruktoren mit den wichtigsten Objekten---------------------------------

	public BuhaPerioden(MsObject parent) {
		super(parent);
	}

	public String infoString() {
		return super.infoString();
	}

	public static void main(String args[]) {
		MsObject dummy = new BuhaPerioden();
		System.out.println("Dummy: " + dummy.toString());
	}

	void newMethod() {
	}

	public BuhaPeriode createNeueNachtragsPeriode(MsDate beginn, MsDate ende, BuhaGeschue4ftsjahr geschäftsjahr) {
		// Supplementary periods get the number 0.
		add(new BuhaPeriode(parent(), beginn, ende,new MsInteger(0),geschäftsjahr));
		return last();
	}


	public BuhaPeriode createNeuePeriode(BuhaPeriode vorherige, MsDate ende) {
		if (vorherige == null) {
			// The first period gets the number 1.
			add(new BuhaPeriode(parent(), getErstePeriodenBeginn(), ende, new MsInteger(1)));
		} else {
			MsDate beginn = vorherige.getZeitraum().getTo().copy().add(1);
			// This constructor numbers the period as the bookkeeping's last period number plus
			// one.
			add(new BuhaPeriode(parent(), beginn, ende));
		}
		return last();
	}

	public BuhaPeriode createNeuePeriode(MsDate ende) {
		if (isEmpty()) {
			return createNeuePeriode(null, ende);
		} else {
			return createNeuePeriode(last(), ende);
		}
	}

	public MsDate getErstePeriodenBeginn() {
		BuhaGeschue4ftsjahr aktuelles = Buchhaltung.getBuchhaltung().getGeschäftsjahre().getAktuelles();
		BuhaGeschue4ftsjahr vorjahr = Buchhaltung.getBuchhaltung().getGeschäftsjahre().getVorjahr(aktuelles);
		// The previous year is used when it is not a default object.
		if (!vorjahr.isDefaultObject()) {
			aktuelles = vorjahr;
		}
		return aktuelles.getZeitraum().getFrom();
	}

}
