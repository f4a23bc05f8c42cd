/*
 * Collection of Bank entries: get casts the indexed element and runs it through queryLoadObject on
 * the system database before returning it, and first and last go through get.
 */
package beltavia.teamwork.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.AbstractTeamworkObjects;
import beltavia.teamwork.komponente.Bank;

public abstract class BankenGenerated extends AbstractTeamworkObjects {
	public BankenGenerated() {}

	public BankenGenerated(Integer id) {
		this();
		setId(id);
	}

	public BankenGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public Bank get(int index) {
		Bank bank = (Bank)elements.get(index);
		MsSystem.getDatabase().queryLoadObject(bank);
		return bank;
	}

	public Bank first() {
		return get(0);
	}

	public Bank last() {
		// On an empty collection this passes -1 to get.
		return get(size()-1);
	}

	@Override
	public String getElementTyp() {
		return "Bank";
	}

	public String infoString() {
		return super.infoString();
	}
}
