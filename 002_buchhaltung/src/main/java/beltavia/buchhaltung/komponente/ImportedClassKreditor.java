package beltavia.buchhaltung.komponente;

import beltavia.system.ImportItem;
import beltavia.system.ImportedClass;
import beltavia.system.MsObject;
import beltavia.system.database.SqlTable;
import beltavia.system.xmlmessages.XmlElement;

public class ImportedClassKreditor extends ImportedClass {
public ImportedClassKreditor() {
	super();
}
public ImportedClassKreditor(Integer index) {
	super(index);
}
public ImportedClassKreditor(MsObject parent) {
	super(parent);
}
public ImportedClassKreditor(MsObject parent, SqlTable sqlTable) {
	super(parent, sqlTable);
}
public ImportedClassKreditor(boolean flag) {
	super(flag);
}
/**
 * Sucht bei vorhandener objectId zuerst einen bestehenden Kreditor
 * über den Namen; nur wenn keiner gefunden wird, wird ein neuer erstellt.
 */
public MsObject createNewItem(XmlElement param) {
	// An empty objectId skips the name lookup and always makes a new creditor; a missing objectId
	// or name child fails here.
	String objectId=param.getChild("objectId").getText();
	MsObject item=null;
	if (!objectId.equals("")) {
		item=searchObjectNameIgnoreCase(param.getChild("name").getText());
	}
	// A creditor found by name is reused and only noted in the temporary import list with the
	// incoming objectId, so imported references map to the existing object.
	if (item==null) {
		// muss neu erstellt werden
		item=super.createNewItem(objectId);
	} else {
		// Eintragen in temporäre Liste
		this.add(new ImportItem(this, item, objectId));
	}
	return item;
}
void newMethod() {
}
/**
 * Maps spellings and abbreviations of supplier names to one canonical name before the lookup.
 * Checks run in order and each works on the result of the one before, so a later rule sees the
 * rewritten name. Prefix rules compare only the first n characters, so e.g. "Hansa AG" becomes
 * "Hansa Papier", and strings shorter than the prefix are compared whole without an index error.
 * Exact rules need the full string to match, ignoring case. Unmatched names are returned
 * unchanged.
 */
public static String searchNameForImport(String stringToSearch) {

	// für einzelne Hersteller suchen, falls hier mit Abkürzungen 
	// oder sonstigen Absonderlichkeiten gearbeitet wird
	if (stringToSearch.substring(0, Math.min(stringToSearch.length(), "Classen".length())).equalsIgnoreCase("Classen")) //$NON-NLS-1$
		stringToSearch="Classen"; //$NON-NLS-1$
	if (stringToSearch.equalsIgnoreCase("Mayspies")) //$NON-NLS-1$
		stringToSearch="May + Spies"; //$NON-NLS-1$
	if (stringToSearch.equalsIgnoreCase("may-spies")) //$NON-NLS-1$
		stringToSearch="May + Spies"; //$NON-NLS-1$
	if (stringToSearch.equalsIgnoreCase("M + S")) //$NON-NLS-1$
		stringToSearch="May + Spies"; //$NON-NLS-1$
	if (stringToSearch.equalsIgnoreCase("M+S")) //$NON-NLS-1$
		stringToSearch="May + Spies"; //$NON-NLS-1$
	if (stringToSearch.equalsIgnoreCase("M & S")) //$NON-NLS-1$
		stringToSearch="May + Spies"; //$NON-NLS-1$
	if (stringToSearch.substring(0, Math.min(stringToSearch.length(), "M&S".length())).equalsIgnoreCase("M&S")) //$NON-NLS-1$ //$NON-NLS-2$
		stringToSearch="May + Spies"; //$NON-NLS-1$
	if (stringToSearch.equalsIgnoreCase("Papier-Union")) //$NON-NLS-1$
		stringToSearch="Papier Union"; //$NON-NLS-1$
	if (stringToSearch.equalsIgnoreCase("Union")) //$NON-NLS-1$
		stringToSearch="Papier Union"; //$NON-NLS-1$
	if (stringToSearch.equalsIgnoreCase("PU")) //$NON-NLS-1$
		stringToSearch="Papier Union"; //$NON-NLS-1$
	if (stringToSearch.substring(0, Math.min(stringToSearch.length(), "Schneidersöhne".length())).equalsIgnoreCase("Schneidersöhne")) //$NON-NLS-1$ //$NON-NLS-2$
		stringToSearch="Schneidersöhne"; //$NON-NLS-1$
	if (stringToSearch.equalsIgnoreCase("S + S")) //$NON-NLS-1$
		stringToSearch="Schneidersöhne"; //$NON-NLS-1$
	if (stringToSearch.equalsIgnoreCase("S+S")) //$NON-NLS-1$
		stringToSearch="Schneidersöhne"; //$NON-NLS-1$
	if (stringToSearch.equalsIgnoreCase("S & S")) //$NON-NLS-1$
		stringToSearch="Schneidersöhne"; //$NON-NLS-1$
	if (stringToSearch.equalsIgnoreCase("S&S")) //$NON-NLS-1$
		stringToSearch="Schneidersöhne"; //$NON-NLS-1$
	if (stringToSearch.substring(0, Math.min(stringToSearch.length(), "Europa".length())).equalsIgnoreCase("Europa")) //$NON-NLS-1$ //$NON-NLS-2$
		stringToSearch="Europa Carton"; //$NON-NLS-1$
	if (stringToSearch.equalsIgnoreCase("ECA")) //$NON-NLS-1$
		stringToSearch="Europa Carton"; //$NON-NLS-1$
	if (stringToSearch.substring(0, Math.min(stringToSearch.length(), "Hansa".length())).equalsIgnoreCase("Hansa")) //$NON-NLS-1$ //$NON-NLS-2$
		stringToSearch="Hansa Papier"; //$NON-NLS-1$
	if (stringToSearch.substring(0, Math.min(stringToSearch.length(), "Deutsche Papier".length())).equalsIgnoreCase("Deutsche Papier")) //$NON-NLS-1$ //$NON-NLS-2$
		stringToSearch="Deutsche Papier"; //$NON-NLS-1$
	if (stringToSearch.substring(0, Math.min(stringToSearch.length(), "Geese".length())).equalsIgnoreCase("Geese")) //$NON-NLS-1$ //$NON-NLS-2$
		stringToSearch="Geese"; //$NON-NLS-1$
	if (stringToSearch.substring(0, Math.min(stringToSearch.length(), "Römerturm".length())).equalsIgnoreCase("Römerturm")) //$NON-NLS-1$ //$NON-NLS-2$
		stringToSearch="Römerturm"; //$NON-NLS-1$
	if (stringToSearch.substring(0, Math.min(stringToSearch.length(), "Fedrigoni".length())).equalsIgnoreCase("Fedrigoni")) //$NON-NLS-1$ //$NON-NLS-2$
		stringToSearch="Fedrigoni"; //$NON-NLS-1$
		
	return stringToSearch;
    }
/**
 * Sucht in den Objekten der SQL-Tabelle nach dem für den Import
 * normalisierten Namen.
 */
public MsObject searchObjectNameIgnoreCase(String searchString) {
	// The lookup runs on the normalised name, ignoring case.
	return super.sqlTable.getObjects().searchObjectNameIgnoreCase(searchNameForImport(searchString));
}
}
