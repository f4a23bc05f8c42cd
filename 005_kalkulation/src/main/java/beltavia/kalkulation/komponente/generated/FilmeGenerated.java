package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialienWithChilds;
import beltavia.kalkulation.komponente.Film;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

/**
 * List of Film entries built on AbstractMaterialienWithChilds. get casts the stored element to
 * Film and passes it to queryLoadObject on the current Kalkulation's database; first and last call
 * get with 0 and size() - 1.
 */
public abstract class FilmeGenerated extends AbstractMaterialienWithChilds {

public FilmeGenerated() {
}

public FilmeGenerated(Integer identifier) {
	this();

	setId(identifier);
}

public FilmeGenerated(MsObject parent) {
	this();

	setParent(parent);
}

public Film get(int index) {
	Film element = (Film) elements.get(index);

	((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().queryLoadObject(element);

	return element;
}

public Film first() {
	return get(0);
}

public Film last() {
	return get(size() - 1);
}

@Override
public String getElementTyp() {
	// Reports "Film" as the element type, matching the cast in get.
	return "Film";
}

@Override
public String infoString() {
	return super.infoString();
}

}
