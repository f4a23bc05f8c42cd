/*
 * Describes a sheet-fed digital press for the calculation. It keeps four click prices and three
 * print-speed entries as lists, fills them with defaults on demand, and turns them into costs and
 * times. Both lists are read and written purely by list position, so the queryInit methods must
 * have run before any indexed read or store. The getThe/storeThe pairs move these values to and
 * from a ParameterHashtable keyed by field name, and the store side then calls the entries' update
 * methods.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BogenDigitalMaschineGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsFormat;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.MsTime;
import beltavia.system.ParameterHashtable;

public class BogenDigitalMaschine extends BogenDigitalMaschineGenerated {

	public BogenDigitalMaschine() {
		super();
	}

	// ************************************************************************
	public BogenDigitalMaschine(Integer id) {
		this();
		setId(id);
	}

	// ************************************************************************
	public BogenDigitalMaschine(MsObject parent) {
		this();
		setParent(parent);
		MsSystem.getDatabase().addObject(this);
		initialize();
	}

	// ************************************************************************
	public static void main(String[] args) {
		MsObject o = new BogenDigitalMaschine();
		System.out.println("Dummy: " + o.toString());
	}

	// ****************************************************************
	public MsObject getSqlParent() {
		return parent();
	}

	// ***********************************************************************
	// ******************** Methods *******************************************
	// ***********************************************************************

	// ************************************************************************
	public String infoString() {
		return (super.infoString());
	}

	/**
	 * Returns an empty amount when no click prices exist. Otherwise the result comes only from
	 * seiten and the first list entry, which is A4 black-and-white after queryInitKlickPreise. For
	 * example, 2500 pages scale that price by 2500/1000.
	 */
	public MsAmount calcKlickKosten(int seiten, MsFormat format, int verfahren) {
		if (getKlickPreise().isEmpty())
			return new MsAmount();
		// price per 1000 pages, taken from the first click price
		MsAmount kosten = getKlickPreise().get(0).getPreis().copy();
		kosten.mulDiv(seiten, 1000);
		return (kosten);
	}

	public ParameterHashtable getTheAllgemeinesPageDataForMaschinenstamm() {
		ParameterHashtable table = super.getTheAllgemeinesPageDataForMaschinenstamm();
		table.addTable(getTheKlickpreise());
		return (table);
	}

	/**
	 * Calls queryInitKlickPreise first so the four indexed reads below cannot hit an empty list.
	 * The constructor array alternates a type name and a key, declaring four Amount fields.
	 */
	public ParameterHashtable getTheKlickpreise() {
		queryInitKlickPreise();
		ParameterHashtable table = new ParameterHashtable(new String[] { "Amount",
				"klickpreisA4sw", "Amount",
				"klickpreisA4farbig", "Amount",
				"klickpreisA3sw", "Amount",
				"klickpreisA3farbig" });
		// Indices follow the insertion order in queryInitKlickPreise: 0 is A4 black-and-white, 1
		// is A4 colour, 2 is A3 black-and-white and 3 is A3 colour.
		table.putAmount("klickpreisA4sw", getKlickPreise().get(0).getPreis());
		table.putAmount("klickpreisA4farbig", getKlickPreise().get(1).getPreis());
		table.putAmount("klickpreisA3sw", getKlickPreise().get(2).getPreis());
		table.putAmount("klickpreisA3farbig", getKlickPreise().get(3).getPreis());
		return (table);
	}

	void newMethod() {
	}

	/**
	 * Adds defaults only when the list is empty, so repeated calls add no duplicates, and a partly
	 * filled list is left as it is. The boolean argument marks colour, and the formats are given
	 * in millimetres.
	 */
	public void queryInitKlickPreise() {
		if (getKlickPreise().isEmpty()) {
			getKlickPreise().add(new KlickPreis(this, new MsFormat("210x297"), false));
			getKlickPreise().add(new KlickPreis(this, new MsFormat("210x297"), true));
			getKlickPreise().add(new KlickPreis(this, new MsFormat("297x420"), false));
			getKlickPreise().add(new KlickPreis(this, new MsFormat("297x420"), true));
		}
	}

	/**
	 * Does not initialize the list itself and expects four click prices to exist, for example
	 * after getTheKlickpreise; otherwise get(0) to get(3) fail. The superclass store runs last.
	 */
	public void storeTheAllgemeinesPageDataForMaschinenstamm(ParameterHashtable table) {
		getKlickPreise().get(0).setPreisAndUpdate(
				table.getAmount("klickpreisA4sw"));
		getKlickPreise().get(1).setPreisAndUpdate(
				table.getAmount("klickpreisA4farbig"));
		getKlickPreise().get(2).setPreisAndUpdate(
				table.getAmount("klickpreisA3sw"));
		getKlickPreise().get(3).setPreisAndUpdate(
				table.getAmount("klickpreisA3farbig"));
		super.storeTheAllgemeinesPageDataForMaschinenstamm(table);
	}

	/**
	 * The speed comes from the Druckzeit for the sheet group's minimum print sheet format. The
	 * colour count is passed for both colour arguments, and the duplex flag comes from the
	 * procedure.
	 */
	public MsTime calcTime(int seiten, Druckarbeit druckarbeit) {
		queryInitDruckzeiten();
		int druckGeschwindigkeit = getDruckzeiten()
				.getDruckzeitFor(druckarbeit.getMaschinenBogenGruppe().getMindestDruckbogenFormat())
				.getPpm(druckarbeit.getDruckformen().getColors(true).size(),
						druckarbeit.getDruckformen().getColors(true).size(),
						druckarbeit.getMaschinenBogenGruppe().getVerfahren().isDuplex()).get();
		if (druckGeschwindigkeit == 0)
			druckGeschwindigkeit = 50; // fallback speed when none is configured
		// Integer arithmetic truncates: 1000 pages at 50 per minute give 1000*60/50 = 1200, and 10
		// pages at 7 give 600/7 = 85.
		MsTime druckzeit = new MsTime(seiten * 60 / druckGeschwindigkeit);
		return (druckzeit);
	}

	/**
	 * Dispatches to the Druckarbeit overload. Any other element, including null, yields an empty
	 * time.
	 */
	public MsTime calcTime(int menge, MsObject element) {
		if (element instanceof Druckarbeit)
			return (calcTime(menge, (Druckarbeit) element));
		else
			return (new MsTime());
	}

	/**
	 * Index 2 is the 42,0x59,4 entry, which queryInitDruckzeiten adds third. A3 is index 1 and A4
	 * is index 0.
	 */
	public DigitalDruckzeit getDruckzeitA2() {
		return (getDruckzeiten().get(2));
	}

	public DigitalDruckzeit getDruckzeitA3() {
		return (getDruckzeiten().get(1));
	}

	public DigitalDruckzeit getDruckzeitA4() {
		return (getDruckzeiten().get(0));
	}

	/**
	 * Initializes first so the A2, A3 and A4 accessors find three entries. The table declares
	 * twelve Integer speeds (one-colour and four-colour, simplex and duplex, for each format) plus
	 * one Boolean flag.
	 */
	public ParameterHashtable getTheDataForDruckzeiten() {
		queryInitDruckzeiten();
		ParameterHashtable table = new ParameterHashtable(new String[] { "Integer",
				"einFarbigA4", "Integer",
				"vierFarbigA4", "Integer",
				"einFarbigA4Duplex", "Integer",
				"vierFarbigA4Duplex", "Integer",
				"einFarbigA3", "Integer",
				"vierFarbigA3", "Integer",
				"einFarbigA3Duplex", "Integer",
				"vierFarbigA3Duplex", "Integer",
				"einFarbigA2", "Integer",
				"vierFarbigA2", "Integer",
				"einFarbigA2Duplex", "Integer",
				"vierFarbigA2Duplex", "Boolean",
				"querySchwierigkeit" });
		table.putInteger("einFarbigA4", getDruckzeitA4().getEinFarbig());
		table.putInteger("vierFarbigA4", getDruckzeitA4().getVierFarbig());
		table.putInteger("einFarbigA4Duplex", getDruckzeitA4().getEinFarbigDuplex());
		table.putInteger("vierFarbigA4Duplex", getDruckzeitA4().getVierFarbigDuplex());
		table.putInteger("einFarbigA3", getDruckzeitA3().getEinFarbig());
		table.putInteger("vierFarbigA3", getDruckzeitA3().getVierFarbig());
		table.putInteger("einFarbigA3Duplex", getDruckzeitA3().getEinFarbigDuplex());
		table.putInteger("vierFarbigA3Duplex", getDruckzeitA3().getVierFarbigDuplex());
		table.putInteger("einFarbigA2", getDruckzeitA2().getEinFarbig());
		table.putInteger("vierFarbigA2", getDruckzeitA2().getVierFarbig());
		table.putInteger("einFarbigA2Duplex", getDruckzeitA2().getEinFarbigDuplex());
		table.putInteger("vierFarbigA2Duplex", getDruckzeitA2().getVierFarbigDuplex());
		table.putBoolean("querySchwierigkeit",
				getQuerySchwierigkeitFortdruck());
		return (table);
	}

	/**
	 * Uses the same empty-list check as queryInitKlickPreise. Here the formats are written in
	 * centimetres with decimal commas and added in the order A4, A3, A2, which the getDruckzeit
	 * accessors depend on.
	 */
	public void queryInitDruckzeiten() {
		if (getDruckzeiten().isEmpty()) {
			getDruckzeiten().add(new DigitalBogenDruckzeit(this, new MsFormat("21,0x29,7")));
			getDruckzeiten().add(new DigitalBogenDruckzeit(this, new MsFormat("29,7x42,0")));
			getDruckzeiten().add(new DigitalBogenDruckzeit(this, new MsFormat("42,0x59,4")));
		}
	}

	/**
	 * Like the click-price store, this assumes queryInitDruckzeiten has already run. Each format
	 * entry receives its four values and then its own updateDatabase call, and the machine itself
	 * is updated last, after the flag is set.
	 */
	public void storeTheDataForDruckzeiten(ParameterHashtable table) {
		getDruckzeitA4().setEinFarbig(
				table.getInteger("einFarbigA4"));
		getDruckzeitA4().setVierFarbig(
				table.getInteger("vierFarbigA4"));
		getDruckzeitA4().setEinFarbigDuplex(
				table.getInteger("einFarbigA4Duplex"));
		getDruckzeitA4().setVierFarbigDuplex(
				table.getInteger("vierFarbigA4Duplex"));
		getDruckzeitA4().updateDatabase();
		getDruckzeitA3().setEinFarbig(
				table.getInteger("einFarbigA3"));
		getDruckzeitA3().setVierFarbig(
				table.getInteger("vierFarbigA3"));
		getDruckzeitA3().setEinFarbigDuplex(
				table.getInteger("einFarbigA3Duplex"));
		getDruckzeitA3().setVierFarbigDuplex(
				table.getInteger("vierFarbigA3Duplex"));
		getDruckzeitA3().updateDatabase();
		getDruckzeitA2().setEinFarbig(
				table.getInteger("einFarbigA2"));
		getDruckzeitA2().setVierFarbig(
				table.getInteger("vierFarbigA2"));
		getDruckzeitA2().setEinFarbigDuplex(
				table.getInteger("einFarbigA2Duplex"));
		getDruckzeitA2().setVierFarbigDuplex(
				table.getInteger("vierFarbigA2Duplex"));
		getDruckzeitA2().updateDatabase();
		setQuerySchwierigkeitFortdruck(table
				.getBoolean("querySchwierigkeit"));
		updateDatabase();
	}
}
