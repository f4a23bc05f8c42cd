package beltavia.einkauf.komponente;

import beltavia.system.ImportItem;
import beltavia.system.ImportedClass;
import beltavia.system.MsObject;
import beltavia.system.database.SqlTable;
import beltavia.system.xmlmessages.XmlElement;

public class ImportedClassLieferant extends ImportedClass {
public ImportedClassLieferant() {
	super();
}
/**
 * @param id java.lang.Integer
 */
public ImportedClassLieferant(Integer id) {
	super(id);
}
/**
 * @param parent beltavia.system.MsObject
 */
public ImportedClassLieferant(MsObject parent) {
	super(parent);
}
/**
 * @param parent beltavia.system.MsObject
 * @param sqlTable beltavia.system.database.SqlTable
 */
public ImportedClassLieferant(MsObject parent, SqlTable sqlTable) {
	super(parent, sqlTable);
}
/**
 * @param createAllChilds boolean
 */
public ImportedClassLieferant(boolean createAllChilds) {
	super(createAllChilds);
}
	/**
	 * Reuses an existing Lieferant with the same name, otherwise creates a new one.
	 * @return beltavia.system.MsObject
	 * @param xml beltavia.system.xmlmessages.XmlElement
	 */
	public MsObject createNewItem(XmlElement xml) {
		// The old objectId has to be present as a child element, otherwise getChild fails before
		// any check.
		String oldObjectId = xml.getChild("objectId").getText();

		MsObject result = null;
		
		// A name match is only tried when an old objectId is given; with an empty one a new
		// Lieferant is always created.
		if(!oldObjectId.equals(""))
			result = searchObjectNameIgnoreCase(xml.getChild("name").getText());
		
		if(result == null)
			result = super.createNewItem(oldObjectId);
		else
			add(new ImportItem(this, result, oldObjectId));
		
		return result;
	}
void newMethod() {}
/**
 * @return beltavia.system.MsObject
 * @param name java.lang.String
 */
public MsObject searchObjectNameIgnoreCase(String name) {
	// The name is first normalised through EinkLieferanten.searchNameForImport, then compared
	// without regard to case.
	return sqlTable.getObjects().searchObjectNameIgnoreCase(EinkLieferanten.searchNameForImport(name));
}
}
