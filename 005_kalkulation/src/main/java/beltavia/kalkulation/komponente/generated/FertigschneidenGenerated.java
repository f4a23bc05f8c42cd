package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.WeiterverarbeitungAvg;
import beltavia.system.MsObject;

/**
 * Processing step that inherits everything from WeiterverarbeitungAvg. It adds only the
 * constructors that set an id or a parent after the no-argument constructor, plus a pass-through
 * infoString.
 */
public abstract class FertigschneidenGenerated extends WeiterverarbeitungAvg {

public FertigschneidenGenerated() {
}

public FertigschneidenGenerated(Integer identifier) {
	this();

	setId(identifier);
}

public FertigschneidenGenerated(MsObject parent) {
	this();

	setParent(parent);
}


@Override
public String infoString() {
	return super.infoString();
}

}
