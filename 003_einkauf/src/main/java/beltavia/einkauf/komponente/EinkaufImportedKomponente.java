package beltavia.einkauf.komponente;

import beltavia.system.ImportedKomponente;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class EinkaufImportedKomponente extends ImportedKomponente {
public EinkaufImportedKomponente() {
	super();
}
/**
 * @param id int
 */
public EinkaufImportedKomponente(int id) {
	super(id);
}
/**
 * @param id java.lang.Integer
 */
public EinkaufImportedKomponente(Integer id) {
	super(id);
}
/**
 * @param parent beltavia.system.MsObject
 */
public EinkaufImportedKomponente(MsObject parent) {
	super(parent);
}
/**
 * @param parent beltavia.system.MsObject
 * @param klasse beltavia.system.MsKomponentenObject
 */
public EinkaufImportedKomponente(MsObject parent, MsKomponentenObject klasse) {
	super(parent, klasse);
}
/**
 * @param createAllChilds boolean
 */
public EinkaufImportedKomponente(boolean createAllChilds) {
	super(createAllChilds);
}
/**
 * @param parent beltavia.system.MsObject
 * @param klasse beltavia.system.MsKomponentenObject
 * @param fileName java.lang.String
 */
public EinkaufImportedKomponente(MsObject parent, MsKomponentenObject klasse, String fileName) {
	super(parent, klasse, fileName);
}
/**
 * Maps the key of an imported XML element to the name of the imported class
 * that handles it; an empty string means the element is not imported.
 */
public String getKey(XmlElement child) {
	// Keys not listed here are returned unchanged, so an element maps to the imported class of the
	// same name; the listed material keys are all handled by "Material".
	String key = child.getKey();

	// The comparisons are case sensitive, so "farbe" falls through and is returned as itself.
	if(key.equals("Farbe"))
		return "Material";
	if(key.equals("Film"))
		return "Material";
	if(key.equals("Fotopapier"))
		return "";
	if(key.equals("Linie"))
		return "Material";
	if(key.equals("Gummituch"))
		return "Material";
	if(key.equals("NegativDruckplatte"))
		return "Material";
	if(key.equals("PositivDruckplatte"))
		return "Material";
	if(key.equals("Montagefolie"))
		return "Material";
	if(key.equals("Kaschierfolie"))
		return "Material";
	if(key.equals("Packmaterial"))
		return "Material";
	if(key.equals("Ausgabepapier"))
		return "Material";
	if(key.equals("Blaupause"))
		return "";
	if(key.equals("Lack"))
		return "Material";
	if(key.equals("Kuvertiermaterial"))
		return "Material";
	if(key.equals("Traegerband"))
		return "Material";
	if(key.equals("Multiflexband"))
		return "Material";
	if(key.equals("Papier"))
		return "DummyPapier";
	if(key.equals("Lieferformat"))
		return "Material";
	if(key.equals("provisionsgruppe"))
		return "";
	if(key.equals("erloesgruppe"))
		return "";
	if(key.equals("bereich"))
		return "";
	
	return key;
}
/**
 * Besides the classes read from the SQL tables, registers the "DummyPapier" entry that getKey
 * returns for "Papier" elements, so those elements have a handler.
 */
public void initItemsFromSqlTables() {
	super.initItemsFromSqlTables();
	
	((MsAbstractCollection)importedClasses).add(new ImportedDummyPapierClass(this, "DummyPapier"));
}
void newMethod() {}
}
