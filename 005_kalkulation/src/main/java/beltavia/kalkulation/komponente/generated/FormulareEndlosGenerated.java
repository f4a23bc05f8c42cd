package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulation;
import beltavia.system.MsObject;

/**
 * Calculation type built on AbstractKalkulation with no fields of its own. The id and parent
 * constructors run the no-argument constructor first, and infoString returns the superclass
 * result.
 */
public abstract class FormulareEndlosGenerated extends AbstractKalkulation {

public FormulareEndlosGenerated() {
}

public FormulareEndlosGenerated(Integer identifier) {
	this();

	setId(identifier);
}

public FormulareEndlosGenerated(MsObject parent) {
	this();

	setParent(parent);
}


@Override
public String infoString() {
	return super.infoString();
}

}
