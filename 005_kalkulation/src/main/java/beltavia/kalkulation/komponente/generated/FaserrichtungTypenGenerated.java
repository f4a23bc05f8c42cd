package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.FaserrichtungTyp;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;

/**
 * Symbol list over MsSymbols, typed to FaserrichtungTyp. get casts the stored element and passes
 * it to queryLoadObject on the current Kalkulation's database; first and last reuse get.
 */
public abstract class FaserrichtungTypenGenerated extends MsSymbols {

public FaserrichtungTypenGenerated() {
}

public FaserrichtungTypenGenerated(Integer identifier) {
	this();

	setId(identifier);
}

public FaserrichtungTypenGenerated(MsObject parent) {
	this();

	setParent(parent);
}

public FaserrichtungTyp get(int index) {
	FaserrichtungTyp element = (FaserrichtungTyp) elements.get(index);

	((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().queryLoadObject(element);

	return element;
}

public FaserrichtungTyp first() {
	return get(0);
}

/**
 * Asks for index size() - 1, for example 4 when five symbols are held.
 */
public FaserrichtungTyp last() {
	return get(size() - 1);
}

@Override
public String getElementTyp() {
	// Names "FaserrichtungTyp" as the element type, the same class that get casts to.
	return "FaserrichtungTyp";
}

@Override
public String infoString() {
	return super.infoString();
}

}
