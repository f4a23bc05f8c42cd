/*
 * Collection base on AbstractEinkaufObjects without fields; constructors chain to this() before
 * setId or setParent, and infoString passes the inherited value through.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.system.MsObject;

public abstract class TwTextbausteinDokumenteGenerated extends AbstractEinkaufObjects {

	public TwTextbausteinDokumenteGenerated() {
	}

	public TwTextbausteinDokumenteGenerated(Integer id) {
		this();
		setId(id);
	}

	public TwTextbausteinDokumenteGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public String infoString() {
		return super.infoString();
	}

}
