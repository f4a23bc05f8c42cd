/*
 * Material list whose elements are MaterialFormat objects. get casts the stored element and hands
 * it to queryLoadObject on the current Kalkulation's database; first and last reuse get.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialien;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.MaterialFormat;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class FormateGenerated extends AbstractMaterialien {

public FormateGenerated() {
}

public FormateGenerated(Integer identifier) {
	this();

	setId(identifier);
}

public FormateGenerated(MsObject parent) {
	this();

	setParent(parent);
}

public MaterialFormat get(int index) {
	MaterialFormat element = (MaterialFormat) elements.get(index);

	((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().queryLoadObject(element);

	return element;
}

public MaterialFormat first() {
	return get(0);
}

public MaterialFormat last() {
	return get(size() - 1);
}

@Override
public String getElementTyp() {
	// Gives "MaterialFormat" as the element type, the class that get casts to, not a name derived
	// from this list's own name.
	return "MaterialFormat";
}

@Override
public String infoString() {
	return super.infoString();
}

}
