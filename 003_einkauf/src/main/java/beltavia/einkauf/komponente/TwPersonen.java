package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwPersonenGenerated;
import beltavia.system.MsObject;

/**
 * Abstract collection of persons; only the constructors and infoString are shown, and they pass
 * through to TwPersonenGenerated.
 */
public abstract class TwPersonen extends TwPersonenGenerated

{

/**
 * TwPersonen constructor.
 */
public TwPersonen() {
	super();
}


/**
 * TwPersonen constructor.
 * @param id Integer
 */
public TwPersonen(Integer id) {
	super(id);
}

/**
 * TwPersonen constructor.
 * @param o MsObject
 */
public TwPersonen(MsObject o) {
	super(o);
}

/**
 * @return java.lang.String
 */
public String infoString() {
	return super.infoString();
}
}
