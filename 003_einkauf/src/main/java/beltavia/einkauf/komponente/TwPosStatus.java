package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwPosStatusGenerated;
import beltavia.system.MsObject;

public abstract class TwPosStatus extends TwPosStatusGenerated
{
	private int GÜLTIG;
	private int VERALTET;
	
/**
 * TwPosStatus constructor.
 */
public TwPosStatus() {
	super();
}
/**
 * TwPosStatus constructor.
 * @param id Integer
 */
public TwPosStatus(Integer id) {
	super(id);
}
/**
 * TwPosStatus constructor.
 * @param o MsObject
 */
public TwPosStatus(MsObject o) {
	// Like the other classes, this calls super(o), so o becomes the parent.
	super(o);
}

/**
 * @return java.lang.String
 */
public String infoString() {
	return super.infoString();
}

/**
 * @return boolean 
 */
public boolean isGültig() {
	// Status identity comes from the database id: id 1 is valid and id 2 is outdated; the fields
	// GÜLTIG and VERALTET are not used for this.
	if (this.getIdAsInt()==1) {
		return true;
	} else {
		return false;
	}
}

/**
 * @return boolean
 */
public boolean isVeraltet() {
	if (this.getIdAsInt()==2) {
		return true;
	} else {
		return false;
	}
}

void newMethod() {
}
}
