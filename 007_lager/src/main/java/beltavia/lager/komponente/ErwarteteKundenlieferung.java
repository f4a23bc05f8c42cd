/*
 * Models an expected customer delivery of a storage part. It carries the original amount, the
 * amount received so far in Menge, the process reference, the customer and a date. Receipts go
 * through createVorgang or zugangRegistrieren. Each one adds a ZugangWgKundenlieferung movement to
 * the part's movement list, raises the received amount and writes to the database. It also
 * supplies a table row, a form parameter set and a history step showing the amount still expected
 * to arrive.
 */
package beltavia.lager.komponente;

import beltavia.lager.komponente.generated.ErwarteteKundenlieferungGenerated;
import beltavia.lager.komponente.generated.HistorieItemGenerated;
import beltavia.system.MsBoolean;
import beltavia.system.MsDate;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class ErwarteteKundenlieferung extends ErwarteteKundenlieferungGenerated {
	public ErwarteteKundenlieferung() {
		super();
		// Only this constructor initialises the deletion flag to false; the Integer constructor
		// leaves it to the generated superclass.
		_isGelöscht = new MsBoolean(false);
	}
	public ErwarteteKundenlieferung(Integer pOId) {
		super(pOId);
	}
	/**
	 * Chains through this() so the deletion flag is set before the parent is attached.
	 */
	public ErwarteteKundenlieferung(MsObject parent) {
		this();
		setParent(parent);
	}
	public static void main(String[] args) {
		MsObject parent = new ErwarteteKundenlieferung();
		System.out.println("Dummy: " + parent.toString());
	}
public String infoString(){
	return super.infoString();
}
/**
 * Copies the previous history step, gives it this delivery's date and adds the full original
 * amount as expected inflow. For example, a previous expected inflow of 10 plus an AusgangsMenge
 * of 5 gives 15.
 */
public HistorieItem historieItem(HistorieItem mef) {
	HistorieItem ef = new HistorieItem(mef, getDate());
	ef.addErwarteterZugang(getAusgangsMenge());
	return ef;
}
public boolean isKundenlieferung(){
	return true;
}
/**
 * Creates the movement and registers with the database before any field is set. Menge starts at
 * zero in the unit of AusgangsMenge, so receipts build on it in the same unit.
 */
public ErwarteteKundenlieferung(MsObject parent, ObjectId Vorgang, MsString VorgangBezeichnung, MsString Kunde,  MsMenge AusgangsMenge, MsDate Datum) {
	this();
	setParent(parent);
	createBewegung();
	MsSystem.getDatabase().addObject(this);
	setAusgangsMenge(AusgangsMenge);
	setMenge(new MsMenge(0, getAusgangsMenge().getEinheit()));
	setVorgang(Vorgang);
	setVorgangBezeichnung(VorgangBezeichnung);
	setKunde(Kunde);
	setDate(Datum);
}
public String getHerkunft() {
	return getKunde().get();
}
/**
 * Only the customer-delivery frame name, in any letter case, is answered here; every other name
 * goes to the superclass.
 */
public ParameterHashtable getTheDataFor(String menuName) {
	MsSystem.println("ErwarteteKundenlieferung getTheDataFor: " + menuName);
	if (menuName.equalsIgnoreCase("LagerKundenlieferungsdatenFrame")) return getTheDataForKundenlieferung();
	return super.getTheDataFor(menuName);
}
public boolean isErwarteteKundenlieferung(){
	return true;
}
public String tableName(String tableName){
	if (tableName.equalsIgnoreCase("Lagerverwaltung")){
		// Builds a pipe-separated row of origin, date, part specification, amount and unit.
		return this.getHerkunft()+"|"+
		this.getDate().toString()+"|"+
	this.getLagerteilSpezifikation()+"|"+
	this.getAusgangsMenge().mengeString()+"|"+
	this.getAusgangsMenge().getEinheit();
	}
	return super.tableName(tableName);
}
public ParameterHashtable getTheDataForKundenlieferung(){
	// The array lists types and keys in pairs. Menge-typed keys receive MsMenge values,
	// String-typed keys receive strings.
	ParameterHashtable po = new ParameterHashtable(new String[] {"String", "spezifikation", "Menge", "mengeneinheit", "Menge", "mengeneinheit1", "String", "anforderungsdatum", "String", "kundenkurzname", "String", "produktionsauftragsnummer"});
	HistorieItemGenerated hi = getLagerTeil().getHistorieItem();
	po.putString("spezifikation", getLagerteilSpezifikation());
	// Takes the current stock count from the part's history item and expresses it in the unit of
	// the original amount.
	po.putMenge("mengeneinheit", new MsMenge(hi.getBestand().getAnzahl(), getAusgangsMenge().getEinheit()));
	po.putMenge("mengeneinheit1", getAusgangsMenge());
	po.putString("anforderungsdatum", getDate().toString());
	po.putString("kundenkurzname", getKunde());
	po.putString("produktionsauftragsnummer", getVorgangBezeichnung());
	return po;
}
/**
 * This type yields no outgoing movement, so callers receive null.
 */
public AbstractAbgang createAbgang() {
	return null;
}
/**
 * Works out storage places for the received amount, records the inflow on the part and adds the
 * amount as delivered. It then persists, so the order of these steps matters.
 */
public void createVorgang(MsMenge datenZugangMenge, MsString datenZugangHerkunft) {
	LagerPlue4tzeUndMengen neuePlatzUndMenge = getLagerTeil().calcLagerPlätzeUndMengen(datenZugangMenge);
	ZugangWgKundenlieferung zugang = new ZugangWgKundenlieferung(getLagerTeil(), createObjectId(), new MsString("Zugang wg.Bestellung"), datenZugangHerkunft, datenZugangMenge, neuePlatzUndMenge);
	getLagerTeil().getBewegungen().add(zugang);
	addLiefermenge(datenZugangMenge);
	updateDatabase();
}
public String getZugangstyp() {return "erwartete Kundenlieferung";}
public AbstractErfolgterVorgang zugangRegistrieren() {
	// Books everything still outstanding as one inflow, then raises Menge by the same amount. If 3
	// of 10 were received, 7 are booked and Menge becomes 10.
	ZugangWgKundenlieferung transaktion = new ZugangWgKundenlieferung(getLagerTeil(), createObjectId(),getVorgangBezeichnung(), getNochErwartet(), getLagerTeil().calcLagerPlätzeUndMengen(getNochErwartet()));
	getLagerTeil().getBewegungen().add(transaktion);
	setMenge(MsMenge.add(getMenge(), getNochErwartet()));
	updateDatabase();
	return transaktion;
}
public String getTyp() {
	return "erwartete Kundenlieferung";
}
}
