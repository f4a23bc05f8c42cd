/*
 * Calculation object holding an MsString bezeichnung and an MsInteger prozentErschwernis, both
 * registered through childs() and ivars() after the parent's entries. Each value has one setter
 * that replaces the wrapper object and overloads that write a plain value into the current
 * wrapper.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public abstract class SatzErschwernisGenerated extends AbstractKalkulationsObject {
	protected MsString _bezeichnung = new MsString();
	protected MsInteger _prozentErschwernis = new MsInteger();

	public SatzErschwernisGenerated() {
	}

	public SatzErschwernisGenerated(
			Integer id) {
		this();
		setId(id);
	}

	public SatzErschwernisGenerated(
			MsObject parent) {
		this();
		setParent(parent);
	}

	public MsString getBezeichnung() {
		return _bezeichnung;
	}

	public void setBezeichnung(MsString bezeichnung) {
		// Stores the given object itself, so a later setBezeichnung(String) writes into that
		// shared object.
		_bezeichnung = bezeichnung ;
	}


	public void setBezeichnung(String bezeichnung) {
		// Writes through the current wrapper, so the field must be non-null, and every holder of
		// that same MsString sees the change.
		_bezeichnung.set(bezeichnung); ;
	}

	public MsInteger getProzentErschwernis() {
		return _prozentErschwernis;
	}

	public void setProzentErschwernis(MsInteger prozentErschwernis) {
		_prozentErschwernis = prozentErschwernis ;
	}


	public void setProzentErschwernis(Integer prozentErschwernis) {
		_prozentErschwernis.set(prozentErschwernis); ;
	}

	public void setProzentErschwernis(int prozentErschwernis) {
		// Like the Integer overload, this changes the existing MsInteger instead of creating a new
		// one.
		_prozentErschwernis.set(prozentErschwernis); ;
	}



	public MsChilds childs() {
	 	MsChilds result= super.childs();
		result.add("Bezeichnung", _bezeichnung);
		result.add("ProzentErschwernis", _prozentErschwernis);
		return result;
	}

	public MsIvars ivars() {
		MsIvars result = super.ivars();
		result.add("beltavia.system.MsString", "bezeichnung");
		result.add("beltavia.system.MsInteger", "prozentErschwernis");
		return result;
	}

	public String infoString() {
		return super.infoString();
	}
}
