/*
 * Bulk entry for roll papers that adds one MsFixedDecimal, rollenBreite, on top of
 * PapiereMasseneingabe. It lists the value under RollenBreite in childs() and as rollenBreite in
 * ivars(), after the parent's entries.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.PapiereMasseneingabe;
import beltavia.system.MsChilds;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract class RollenpapiereMasseneingabeGenerated extends PapiereMasseneingabe {
	protected MsFixedDecimal _rollenBreite = new MsFixedDecimal();

	public RollenpapiereMasseneingabeGenerated() {
	}

	public RollenpapiereMasseneingabeGenerated(
			Integer id) {
		this();
		setId(id);
	}

	public RollenpapiereMasseneingabeGenerated(
			MsObject parent) {
		this();
		setParent(parent);
	}

	public MsFixedDecimal getRollenBreite() {
		return _rollenBreite;
	}

	public void setRollenBreite(MsFixedDecimal rollenBreite) {
		// Stores the caller's object rather than copying its value, so later changes to that
		// object show through here.
		_rollenBreite = rollenBreite ;
	}



	public MsChilds childs() {
	 	MsChilds result= super.childs();
		result.add("RollenBreite", _rollenBreite);
		return result;
	}

	public MsIvars ivars() {
		MsIvars result = super.ivars();
		result.add("beltavia.system.MsFixedDecimal", "rollenBreite");
		return result;
	}

	public String infoString() {
		return super.infoString();
	}
}
