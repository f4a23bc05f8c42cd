package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.StrichAufnahmenGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;

public class StrichAufnahmen extends StrichAufnahmenGenerated{
/**
 * StrichAufnahmen constructor comment.
 */
public StrichAufnahmen() {
	super();
	// Every new StrichAufnahmen starts with AvgOfTyp 0, including those built through the parent
	// constructor.
	setAvgOfTyp(0);
}
/**
 * StrichAufnahmen constructor comment.
 * @param Id java.lang.Integer
 */
public StrichAufnahmen(Integer Id) {
	super(Id);
}
public StrichAufnahmen(MsObject newParent) {
	// Calls this() first so that AvgOfTyp is set before setParent and the database registration.
	this();
	setParent(newParent);
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
}
/**
 * @param args java.lang.String[]
 */
public static void main(String[] args) {

	// Dummy MsObject erzeugen (wg. DB Verbindung)
	MsObject dummy = new StrichAufnahmen();
	System.out.println("Dummy: "+dummy.toString());
}
public  MsObject getSqlParent() {
    return parent();
}
public String infoString() {
    return super.infoString();
}
/*
 * Liste aller relevanten Typen dieser Avg
 */
public NamedObjectIds getAlleTypenAsNamedObjectIds() {
	NamedObjectIds aufnahmen  = new NamedObjectIds();

	// Ids 34 and 35 must match getAvgIds.
	aufnahmen.add (new NamedObjectId("Aufsicht", 34, "Typ"));
	aufnahmen.add (new NamedObjectId("Druchsicht", 35, "Typ"));
	
	return aufnahmen;
}
/**
 * Liefert die für dieses Druckverfahren relevanten Avgs
 */
public int[] getAvgIds() {
	// Must stay in line with the ids in getAlleTypenAsNamedObjectIds.
	return new int[] { 34, 35 };
}
/**
 * Es ist immer: Pro Aufnahme
 */
public String getBezugsgroesseAnzahlTeile() {
	return "pro Aufnahme";
}
/*
 * Liste aller relevanten Ausgabedrucker dieser Avg
 */
public NamedObjectIds getAlleAusgabeAufTypenAsNamedObjectIds() {
	return Kalkulation.getInstance().getAlleAusgabeAufTypen().asNamedObjectIds();
}
/**
 * @return java.lang.String
 */
public String getMaterialDialog() {
	return "SpezifikationFilme";
}
public void initialize() {
	// initEntwicklungsApl runs after the base initialization, so its reset is not overwritten by
	// it.
	super.initialize();
    initEntwicklungsApl();  // EntwicklungsApl zurücksetzen!!
}
}
