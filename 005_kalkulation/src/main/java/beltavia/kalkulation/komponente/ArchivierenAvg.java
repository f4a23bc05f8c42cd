package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.ArchivierenAvgGenerated;
import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;

/**
 * Archiving work process whose kind is chosen from the ids 93, 94 and 95.
 */
public class ArchivierenAvg extends ArchivierenAvgGenerated {
/**
 * ArchivierenAvg constructor comment.
 */
public ArchivierenAvg() {
	super();
	// Type 0 means no archive type is chosen yet.
	setAvgOfTyp(0);
}
/**
 * @param id java.lang.Integer
 */
public ArchivierenAvg(Integer id) {
	super(id);
}
public ArchivierenAvg(MsObject Parent) {
	// Calls this() first so the type default is set before the parent is assigned and the object
	// is registered.
	this();
	setParent(Parent);
	(((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase()).addObject(this);
}
public static void main(String[] args) {
	MsObject dummy = new ArchivierenAvg();
	System.out.println("Dummy: "+dummy.toString());
}
public MsObject getSqlParent() {
	return parent();
}
/**
 * The infoString method can replace the toString method to create a string for the table.
 * @return java.lang.String
 */
public String infoString() {
  return super.infoString();
}
/**
 * Gibt alle möglichen Typen als NamedObjectId zurück
 * @return beltavia.system.NamedObjectIds
 */
public NamedObjectIds getAlleTypenAsNamedObjectIds() {
	
	NamedObjectIds result = new NamedObjectIds();
	
	// These ids must match getAvgIds; adding a type means changing both.
	result.add(new NamedObjectId("Archivierung Montagedaten",95,"Typ"));
	result.add(new NamedObjectId("Archivierung Montage",93,"Typ"));
	result.add(new NamedObjectId("Archivierung Platten",94,"Typ"));

	return result;
}
public AbstractApls getAplsForAvg() {

  // Work places come from the montage work places, filtered by process, format and outside work.
  return ((KalkulationGenerated) Kalkulation.getInstance()).getAlleApls().getMontageApls().getAplsFor(getAvg(), getFormat(), queryFremdarbeiten());
}
/**
 * @return int[]
 */
public int[] getAvgIds() {
	// Same ids as the named types above, in ascending order.
	return new int[]{93, 94, 95};
}
/**
 * Den Dialog der Apls für Bearbeitungen
 * @return java.lang.String
 */
public String getAplDialog() {
	return ((KalkulationGenerated) Kalkulation.getInstance()).getAlleApls().getMontageApls().getAplDialog();
}
}
