/*
 * Abstract base for printable objects: subclasses must implement createXslName from a
 * path-and-names string and a parameter table, while the defaults report document type SONSTIGES
 * and queryExtern false.
 */
package beltavia.printengine.komponente;

import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;

public abstract class MsPrintObject extends MsObject {
public MsPrintObject() {
	super();
}
public MsPrintObject(int _id) {
	super(_id);
}
public MsPrintObject(Integer _id) {
	super(_id);
}
public MsPrintObject(MsObject parent) {
	super(parent);
}
public MsPrintObject(boolean fillDefaultFields) {
	super(fillDefaultFields);
}
public abstract String createXslName(String pathAndXslNames, ParameterHashtable uniqueHashtable);

public int getDocumentTyp(){
	return DocumentTypes.SONSTIGES;
}

public boolean queryExtern()
{
	return false;
}
}
