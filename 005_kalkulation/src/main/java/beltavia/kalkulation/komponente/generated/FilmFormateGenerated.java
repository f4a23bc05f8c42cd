/*
 * Material list of FilmFormat entries built on AbstractMaterialien. get casts the stored element
 * and hands it to queryLoadObject of the current Kalkulation's database before returning it; first
 * and last delegate to get.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialien;
import beltavia.kalkulation.komponente.FilmFormat;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class FilmFormateGenerated extends AbstractMaterialien {

public FilmFormateGenerated() {
}

public FilmFormateGenerated(Integer identifier) {
	this();

	setId(identifier);
}

public FilmFormateGenerated(MsObject parent) {
	this();

	setParent(parent);
}

public FilmFormat get(int index) {
	FilmFormat element = (FilmFormat) elements.get(index);

	((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().queryLoadObject(element);

	return element;
}

public FilmFormat first() {
	return get(0);
}

public FilmFormat last() {
	// The index is size() - 1: for two formats that is 1, and for none it is -1.
	return get(size() - 1);
}

@Override
public String getElementTyp() {
	return "FilmFormat";
}

@Override
public String infoString() {
	return super.infoString();
}

}
