package beltavia.einkauf.komponente;

import beltavia.system.ImportedDummyClass;
import beltavia.system.MsObject;

// import into BogenpapierMaterial from Papier
public class ImportedDummyPapierClass extends ImportedDummyClass {
public ImportedDummyPapierClass() {
	super();
}
/**
 * @param id java.lang.Integer
 */
public ImportedDummyPapierClass(Integer id) {
	super(id);
}
/**
 * @param parent beltavia.system.MsObject
 */
public ImportedDummyPapierClass(MsObject parent) {
	super(parent);
}
/**
 * @param parent beltavia.system.MsObject
 * @param nameInXml java.lang.String
 */
public ImportedDummyPapierClass(MsObject parent, String nameInXml) {
	super(parent, nameInXml);
}
/**
 * @param createAllChilds boolean
 */
public ImportedDummyPapierClass(boolean createAllChilds) {
	super(createAllChilds);
}
/**
 * @return beltavia.system.MsObject
 */
public MsObject createNewItem(String oldObjectId) {
	return new BogenpapierMaterial();
}
void newMethod() {}
}
