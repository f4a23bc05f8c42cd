/*
 * Paper colour for roll paper that owns a RollenPapiere collection and exposes it to the framework
 * through childs() and ivars(), each of which adds one entry to the parent's list.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractPapierFarbe;
import beltavia.kalkulation.komponente.RollenPapiere;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract class RollenPapierFarbeGenerated extends AbstractPapierFarbe {
	/**
	 * Created with this object as parent during field initialisation, so it exists before any
	 * constructor body runs setId or setParent.
	 */
	protected RollenPapiere _papiere = new RollenPapiere(this);

	public RollenPapierFarbeGenerated() {
	}

	public RollenPapierFarbeGenerated(
			Integer id) {
		this();
		setId(id);
	}

	public RollenPapierFarbeGenerated(
			MsObject parent) {
		this();
		setParent(parent);
	}

	public void setPapiere(MsCollection v) {
		// Refills the existing collection instead of replacing the field, so earlier results of
		// getPapiere stay the same object.
		_papiere.fillFrom(v);
	}

	public RollenPapiere getPapiere() {
		return _papiere;
	}

	public MsChilds childs() {
	 	MsChilds result= super.childs();
		result.add("Papiere", _papiere);
		return result;
	}

	public MsIvars ivars() {
		MsIvars result = super.ivars();
		result.add("beltavia.kalkulation.komponente.RollenPapiere", "papiere");
		return result;
	}

	public String infoString() {
		return super.infoString();
	}
}
