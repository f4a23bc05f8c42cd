/*
 * Models an expected inflow from in-house production of a storage part. It works like the expected
 * customer delivery: it tracks the original amount and the received amount in Menge, books
 * receipts as ZugangWgProduktion movements on the part, and persists after each one. Unlike the
 * customer delivery, it can derive an outgoing sale movement from its current amount. Its origin
 * is shown as a fixed dash string.
 */
package beltavia.lager.komponente;

import beltavia.lager.komponente.generated.ErwarteteProduktionGenerated;
import beltavia.system.MsBoolean;
import beltavia.system.MsDate;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;

public class ErwarteteProduktion extends ErwarteteProduktionGenerated {
	public ErwarteteProduktion() {
		super();
		_isGelöscht = new MsBoolean(false);
	}
	public ErwarteteProduktion(Integer pOId) {
		super(pOId);
	}
	/**
	 * Uses super(parent) rather than this(), so the deletion flag is not set here, but the object
	 * is registered with the database straight away.
	 */
	public ErwarteteProduktion(MsObject parent) {
		super(parent);
		MsSystem.getDatabase().addObject(this);
	}
	public static void main(String[] args) {
		MsObject parent = new ErwarteteProduktion();
		System.out.println("Dummy: " + parent.toString());
	}
	public MsObject getSqlParent(){
		return parent();
	}
	public String infoString(){
		return super.infoString();
	}
	/**
	 * Menge starts equal to the original amount, so the output counts as already received.
	 */
	public ErwarteteProduktion(MsObject parent, ObjectId Vorgang, MsMenge AusgangsMenge, MsDate Datum) {
		this();
		setParent(parent);
		createBewegung();
		MsSystem.getDatabase().addObject(this);
		setAusgangsMenge(AusgangsMenge);
		setMenge(AusgangsMenge);
		setVorgang(Vorgang);
		setDate(Datum);
	}
	/**
	 * Menge starts at zero in the original amount's unit, and receipts build on it.
	 */
	public ErwarteteProduktion(MsObject parent, ObjectId Vorgang, MsString VorgangBezeichnung, MsMenge AusgangsMenge, MsDate Datum) {
		this();
		setParent(parent);
		createBewegung();
		MsSystem.getDatabase().addObject(this);
		setAusgangsMenge(AusgangsMenge);
		setMenge(new MsMenge(0, getAusgangsMenge().getEinheit()));
		setVorgang(Vorgang);
		setVorgangBezeichnung(VorgangBezeichnung);
		setDate(Datum);
	}
	public MsMenge getAusgangsMenge(){
		MsSystem.println("stoP");
		return _ausgangsMenge;
	}
	public String getHerkunft(){return "------------";}
	public HistorieItem historieItem(HistorieItem mef) {
		HistorieItem ef = new HistorieItem(mef, getDate());
		ef.addErwarteterZugang(getAusgangsMenge());
		return ef;
	}
	public boolean isErwarteteProduktion(){
		return true;
	}
	/**
	 * Builds an outgoing delivery or sale on the part from this process's reference, label and
	 * date, using the current Menge rather than the original amount.
	 */
	public AbstractAbgang createAbgang(){
		return getLagerTeil().createAbgangWgLieferungVerkauf(getVorgang(), getVorgangBezeichnung(), new MsBoolean(false), getDate(), getMenge());
	}
	public void createVorgang(MsMenge datenZugangMenge, MsString datenZugangHerkunft) {
		LagerPlue4tzeUndMengen neuePlatzUndMenge = getLagerTeil().calcLagerPlätzeUndMengen(datenZugangMenge);
		ZugangWgProduktion zugang = new ZugangWgProduktion(getLagerTeil(), createObjectId(), new MsString("Zugang wg.Bestellung"), datenZugangHerkunft, datenZugangMenge, neuePlatzUndMenge);
		getLagerTeil().getBewegungen().add(zugang);
		addLiefermenge(datenZugangMenge);
		updateDatabase();
	}
	public String getZugangstyp() {return "Eigenproduktion";}
	/**
	 * Books the whole outstanding amount as one production inflow and raises Menge by it before
	 * persisting.
	 */
	public AbstractErfolgterVorgang zugangRegistrieren() {
		ZugangWgProduktion transaktion = new ZugangWgProduktion(getLagerTeil(), createObjectId(), getVorgangBezeichnung(), getNochErwartet(), getLagerTeil().calcLagerPlätzeUndMengen(getNochErwartet()));
		getLagerTeil().getBewegungen().add(transaktion);
		setMenge(MsMenge.add(getMenge(), getNochErwartet()));
		updateDatabase();
		return transaktion;
	}
	public String getTyp() {
		return "Eigenproduktion";
	}

}
