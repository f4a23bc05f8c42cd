/*
 * Maps imported creditor records onto objects already in the backing table by name, creating new
 * items only when no match exists. createNewItem reads the objectId and name children of the XML
 * element. When objectId is non-empty, the name is normalised by searchNameForImport and then
 * searched case-insensitively. A found object is wrapped in an ImportItem and added to this
 * collection; otherwise the superclass creates a fresh item for the objectId.
 */
package beltavia.geldverkehr.komponente;

import beltavia.system.ImportItem;
import beltavia.system.ImportedClass;
import beltavia.system.MsObject;
import beltavia.system.database.SqlTable;
import beltavia.system.xmlmessages.XmlElement;

public class ImportedClassKreditorKonto extends ImportedClass {

  // --------------------------------------------------------------------------------------------------
  public ImportedClassKreditorKonto() {
    super();

  } // constructor
  // --------------------------------------------------------------------------------------------------

  public ImportedClassKreditorKonto(Integer classNumber) {
    super(classNumber);
  }

  // --------------------------------------------------------------------------------------------------

  public ImportedClassKreditorKonto(MsObject newImport) {
    super(newImport);
  }

  // --------------------------------------------------------------------------------------------------

  public ImportedClassKreditorKonto(MsObject newImport, SqlTable dTable) {
    super(newImport, dTable);

  }

  // --------------------------------------------------------------------------------------------------
  public ImportedClassKreditorKonto(boolean multidatenbank) {
    super(multidatenbank);

  }

  // --------------------------------------------------------------------------------------------------
  // Kreditorenkonto mit Personenkonto wiederspiegeln
  public MsObject createNewItem(XmlElement importData) {
    // Requires an objectId child. An empty objectId skips the name lookup, so such a record always
    // gets a new item from the superclass.
    String objectId = importData.getChild("objectId").getText();
    MsObject importObject = null;

    // bei vorhandener objectId ueber den Namen suchen
    if (!(objectId.equals(""))) {
      // Requires a name child whenever objectId is non-empty.
      importObject = searchObjectNameIgnoreCase(importData.getChild("name").getText());

    }

    if (importObject == null) {
      // No match was found, so the superclass builds and returns a new item keyed by objectId.
      importObject = super.createNewItem(objectId);
    } // kein passendes Objekt gefunden
    else {
      // On a match, the existing object is reused and linked to the imported objectId through an
      // ImportItem, so no duplicate object is created.
      this.add(new ImportItem(this, importObject, objectId));
    }

    return importObject;

  } // createNewItem

  // --------------------------------------------------------------------------------------------------
  // Spezielles Suchen Objekt in den Import Daten: Namensvarianten auf einheitlichen Suchnamen abbilden

  public static String searchNameForImport(String searchName) {
    // The checks run in order with no else, so a later match overwrites an earlier one. A name
    // that matches none is returned unchanged.
    String suchItem = searchName;
    // Prefix checks cut the name to min(length, n) characters so that short names do not throw.
    // For example, "Classen GmbH" yields "Classen" and matches, while "Class" is compared whole
    // against "Classen" and fails.
    if (searchName.substring(0, Math.min(searchName.length(), 7)).equalsIgnoreCase("Classen"))
      suchItem = "Classen";
    if (searchName.equalsIgnoreCase("Mayspies"))
      suchItem = "May + Spies";
    if (searchName.equalsIgnoreCase("may-spies"))
      suchItem = "May + Spies";
    if (searchName.equalsIgnoreCase("M + S"))
      suchItem = "May + Spies";
    if (searchName.equalsIgnoreCase("M+S"))
      suchItem = "May + Spies";
    if (searchName.equalsIgnoreCase("M & S"))
      suchItem = "May + Spies";
    // This is a prefix test: "M&S Druck" yields "M&S" and maps to May + Spies, while the exact
    // checks above need the whole name.
    if (searchName.substring(0, Math.min(searchName.length(), 3)).equalsIgnoreCase("M&S"))
      suchItem = "May + Spies";
    if (searchName.equalsIgnoreCase("Papier-Union"))
      suchItem = "Papier Union";
    if (searchName.equalsIgnoreCase("Union"))
      suchItem = "Papier Union";
    if (searchName.equalsIgnoreCase("PU"))
      suchItem = "Papier Union";
    if (searchName.substring(0, Math.min(searchName.length(), 14)).equalsIgnoreCase("Schneidersöhne"))
      suchItem = "Schneidersöhne";
    if (searchName.equalsIgnoreCase("S + S"))
      suchItem = "Schneidersöhne";
    if (searchName.equalsIgnoreCase("S+S"))
      suchItem = "Schneidersöhne";
    if (searchName.equalsIgnoreCase("S & S"))
      suchItem = "Schneidersöhne";
    if (searchName.equalsIgnoreCase("S&S"))
      suchItem = "Schneidersöhne";
    // Any name starting with these six letters maps here, e.g. "Europahaus" as well as "Europa
    // Carton AG".
    if (searchName.substring(0, Math.min(searchName.length(), 6)).equalsIgnoreCase("Europa"))
      suchItem = "Europa Carton";
    if (searchName.equalsIgnoreCase("ECA"))
      suchItem = "Europa Carton";
    if (searchName.substring(0, Math.min(searchName.length(), 5)).equalsIgnoreCase("Hansa"))
      suchItem = "Hansa Papier";
    if (searchName.substring(0, Math.min(searchName.length(), 15)).equalsIgnoreCase("Deutsche Papier"))
      suchItem = "Deutsche Papier";
    if (searchName.substring(0, Math.min(searchName.length(), 5)).equalsIgnoreCase("Geese"))
      suchItem = "Geese";
    if (searchName.substring(0, Math.min(searchName.length(), 9)).equalsIgnoreCase("Römerturm"))
      suchItem = "Römerturm";
    if (searchName.substring(0, Math.min(searchName.length(), 9)).equalsIgnoreCase("Fedrigoni"))
      suchItem = "Fedrigoni";
    return suchItem;
  }

  // --------------------------------------------------------------------------------------------------
  public MsObject searchObjectNameIgnoreCase(String searchName) {

    // Overrides the plain name search so that every lookup goes through the normalisation first.
    // sqlTable is inherited from the superclass.
    return sqlTable.getObjects().searchObjectNameIgnoreCase(searchNameForImport(searchName));

  }

  // --------------------------------------------------------------------------------------------------

} // class ImportedClassKreditorKonto
