package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.StandbogenGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;

/**
 * Das Kleinmaterial Standbogen.
 */
public class Standbogen extends StandbogenGenerated {
/**
 * Standbogen constructor comment.
 */
public Standbogen() {
	super();
	// Every new Standbogen gets Avg 84, including those built through the parent constructor.
	setAvg (84);
}
/**
 * Standbogen constructor comment.
 * @param id java.lang.Integer
 */
public Standbogen(Integer id) {
	super(id);
}
public Standbogen(MsObject parent) {
    // Calls this() first so that Avg 84 is set before setParent and the database registration.
    this();
    setParent(parent);
    ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
}
/**
 * @param args java.lang.String[]
 */
public static void main(String[] args) {

	// Dummy MsObject erzeugen (wg. DB Verbindung)
	MsObject dummy = new Standbogen();
	System.out.println("Dummy: "+dummy.toString());
}
/**
 * The SQL parent is always the direct parent.
 */
public  MsObject getSqlParent() {
    return parent();
}
public String infoString() {
    return super.infoString();
}
/*
 * Liste aller relevanten Materialen dieser Avg
 */
public AbstractMaterialien getMaterialienEntsprechendAvg() {
	// assume to Kleinmaterial
	return Kalkulation.getInstance().getAlleMaterialien().getKleinmaterialTypen();
}
/**
 * Compatible Method: Ist es ein Kleinmaterial?
 */
public boolean queryKleinmaterial() {
	// assume to Kleinmaterial
	return true;
}
/**
 * Suche Material entsprechend dieses Materials für die Kosteneingaben.
 */
public AbstractMaterialObject searchMaterialForKosten() {
	// assume to Kleinmaterial
	return Kalkulation.getInstance().getAlleMaterialien().getKleinmaterialien().getKleinmaterialStandbogen();
}
/**
 * return java.lang.String Dialogname für das Bestimmen des Materials des Produkts
 */
public String getMaterialDialog() {
	// The name of the dialog used to choose the material. It must stay in line with the
	// Kleinmaterial lists returned above.
	return "Kleinmaterialien";
}
/**
 * Liste aller relevanten Materialen dieser Avg
 */
public NamedObjectIds getMaterialienEntsprechendAvgAsNamedObjectIds() {
	// Same source as getMaterialienEntsprechendAvg, given as NamedObjectIds for selection lists.
	return Kalkulation.getInstance().getAlleMaterialien().getKleinmaterialTypen().asNamedObjectIds();
}
}
