/*
 * Holds the sheet-fed digital presses of a calculation and returns filtered subsets of them. Each
 * filter builds a fresh BogenDigitalMaschinen under the same parent and adds the matching machines
 * to it, so callers receive a new list. In every filter only active machines pass.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsFormat;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class BogenDigitalMaschinen extends AbstractDruckMaschinen {

	// ************************************************************************
	public BogenDigitalMaschinen() {
		super();
	}

	public BogenDigitalMaschinen(Integer id) {
		super(id);
	}

	// ************************************************************************
	public BogenDigitalMaschinen(MsObject parent) {
		super(parent);
	}

	/**
	 * Each access loads the element through the Kalkulation's database before returning it. An
	 * element that is not a BogenDigitalMaschine raises a ClassCastException at the cast.
	 */
	public BogenDigitalMaschine get(int index) {
		BogenDigitalMaschine apl = (BogenDigitalMaschine) elements
				.get(index);
		((MsKomponentenObject) Kalkulation.getKalkulation())
				.getDatabase().queryLoadObject(apl);
		return (apl);
	}

	// ***********************************************************************
	// ******************** Methods *******************************************
	// ***********************************************************************

	public String getAplDialog() {
		return ("DruckmaschinenBogenDigital");
	}

	public int getDruckId() {
		return (152);
	}

	/**
	 * Keeps the active machines whose maximum format admits the given end format.
	 */
	public AbstractDruckMaschinen getAplsForEndformat(MsFormat endformat) {
		AbstractDruckMaschinen kleine = new BogenDigitalMaschinen();
		((MsObject) kleine).setParent(((MsObject) this).parent());
		for (int i = 0; i < size(); i++) {
			if (getApl(i).isAktiv())
				if (getApl(i).isFormatLowerMaxFormat(endformat))
					kleine.add(getDruckmaschine(i));
		}
		return (kleine);
	}

	/**
	 * Machines without a class are skipped, so a null klasse matches nothing here, unlike in the
	 * three-argument overload.
	 */
	public AbstractDruckMaschinen getAplsForKlasse(Maschinenklasse klasse) {
		AbstractDruckMaschinen kleine = new BogenDigitalMaschinen();
		((MsObject) kleine).setParent(((MsObject) this).parent());
		for (int i = 0; i < size(); i++) {
			if (getApl(i).isAktiv())
				if (getApl(i).getKlasse() != null && ((MsObject) getApl(i).getKlasse()).equals((MsObject) klasse))
					kleine.add(getDruckmaschine(i));
		}
		return (kleine);
	}

	public AbstractDruckMaschinen getAplsForKlasse(Maschinenklasse klasse, MsFormat minFormat,
			MsFormat maxFormat) {
		AbstractDruckMaschinen kleine = new BogenDigitalMaschinen();
		((MsObject) kleine).setParent(((MsObject) this).parent());
		for (int i = 0; i < size(); i++) {
			// The machine's minimum format must be at most minFormat, and maxFormat must be at
			// least that same machine minimum format, ignoring orientation.
			boolean passt = (getApl(i).getMinFormat().lowerOrEqual(minFormat) && maxFormat.greaterOrEqualWithoutOrientation(getApl(
					i).getMinFormat()));

			// When klasse is null, any active machine that fits is taken; otherwise the machine's
			// class must also equal klasse.
			if ((((klasse == null) && getApl(i).isAktiv()) && passt))
				kleine.add(getDruckmaschine(i));
			else if ((((getApl(i).isAktiv() && getApl(i).getKlasse() != null && ((MsObject) getApl(i)
					.getKlasse()).equals((MsObject) klasse))) && passt))
				kleine.add(getDruckmaschine(i));
		}
		return (kleine);
	}

	public BogenDigitalMaschine getBogenDigitalMaschine(int i) {
		BogenDigitalMaschine bm = (BogenDigitalMaschine) getDruckmaschine(i);
		return (bm);
	}

	public String infoString() {
		return (super.infoString());
	}

	public static void main(String[] args) {
		MsObject o = new BogenMaschinen();
		System.out.println("Dummy: " + o.toString());
	}

	void newMethod() {
	}

	/**
	 * Collects the colour compartments of every machine into one AlleFarbFue4cher under this
	 * list's parent by calling queryAdd for each machine.
	 */
	public AlleFarbFue4cher getAlleFarbfächer() {
		AlleFarbFue4cher farbfachMaschinen = new AlleFarbFue4cher(((MsObject) this).parent());
		for (int i = 0; i < size(); i++) {
			farbfachMaschinen.queryAdd(getBogenDigitalMaschine(i).getFarbFächer());
		}
		return (farbfachMaschinen);
	}
}
