/*
 * Abstract subclass of MsAbstractTelefonNummer that adds only the id and parent constructors; its
 * infoString override passes straight through to the superclass.
 */
package beltavia.provision.komponente.generated;

import beltavia.system.MsAbstractTelefonNummer;
import beltavia.system.MsObject;

public abstract class AbstractNummerGenerated extends MsAbstractTelefonNummer {
	public AbstractNummerGenerated() {
	}

	public AbstractNummerGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public AbstractNummerGenerated(MsObject parent) {
		this();
		this.setParent(parent);
	}

	@Override
	public String infoString() {
		return super.infoString();
	}
}
