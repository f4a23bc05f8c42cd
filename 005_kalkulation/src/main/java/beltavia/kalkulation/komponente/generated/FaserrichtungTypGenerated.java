package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

/**
 * Symbol type built on MsSymbol. It adds only the id and parent constructors and passes infoString
 * straight to the superclass.
 */
public abstract class FaserrichtungTypGenerated extends MsSymbol {

public FaserrichtungTypGenerated() {
}

public FaserrichtungTypGenerated(Integer identifier) {
	this();

	setId(identifier);
}

public FaserrichtungTypGenerated(MsObject parent) {
	this();

	setParent(parent);
}


@Override
public String infoString() {
	return super.infoString();
}

}
