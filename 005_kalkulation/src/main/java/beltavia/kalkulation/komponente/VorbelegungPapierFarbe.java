package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorbelegungPapierFarbeGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;

/**
 * A single colour preset for paper, belonging to a parent object and ordered by its colour text.
 */
public class VorbelegungPapierFarbe extends VorbelegungPapierFarbeGenerated {
/**
 * VorbelegungPapierFarbe Konstruktor
 */
public VorbelegungPapierFarbe() {
}
public VorbelegungPapierFarbe(Integer id) {
	super(id);
}
/**
 * VorbelegungPapierFarbe Konstruktor
 *
 * @param parent beltavia.system.MsObject
 */
public VorbelegungPapierFarbe(MsObject parent)
{
	super(parent);
	((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
}
public static void main(String args[]) {
	MsObject dummy = new VorbelegungPapierFarbe();
	System.out.println("Dummy: " + dummy.toString());
}
public MsObject getSqlParent() {
	return parent();
}
public String infoString() {
	return this.getFarbe().get();
}
public VorbelegungPapierFarbe(MsObject parent, MsString farbe)
{
	// Calls the bare constructor rather than the parent one, setting the parent directly before
	// registering with the database and storing the colour.
	this();
	this.setParent(parent);
	((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
	this.setFarbe(farbe);
}
/**
 * @return java.lang.String
 */
public String tableName() {
	// The colour text doubles as the table name.
	return this.getFarbe().toString();
}
/**
 * Any object that is not a paper colour sorts before this one, so mixed collections keep their
 * paper colours last.
 */
public int compareTo(Object obj) {
	if (obj instanceof VorbelegungPapierFarbe) {
		return compareTo((VorbelegungPapierFarbe) obj);
	} else
		return -1;
}
public int compareTo(VorbelegungPapierFarbe fp) {
    return this.getFarbe().compareTo(fp.getFarbe());
}
}
