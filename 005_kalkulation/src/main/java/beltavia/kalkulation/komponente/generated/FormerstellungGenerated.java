package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractVorstufe;
import beltavia.system.MsObject;

/**
 * Prepress step built on AbstractVorstufe. Apart from the constructors that set an id or a parent
 * after the no-argument constructor, it only forwards infoString to the superclass.
 */
public abstract class FormerstellungGenerated extends AbstractVorstufe {

public FormerstellungGenerated() {
}

public FormerstellungGenerated(Integer identifier) {
	this();

	setId(identifier);
}

public FormerstellungGenerated(MsObject parent) {
	this();

	setParent(parent);
}


@Override
public String infoString() {
	return super.infoString();
}

}
