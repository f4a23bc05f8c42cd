/*
 * Abstract SollData that adds a Tue4tigkeit reference, an MsTime and two MsAmount fields, each
 * with a getter and a setter. childs() and ivars() append these fields after the superclass's
 * entries, in the same order. Only the constructor taking a parent creates _tätigkeit, passing
 * this object to it; the other two constructors leave it null. getTätigkeit() runs queryLoadObject
 * on the reference at every call before returning it, while the other getters return their field
 * directly.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.SollData;
import beltavia.nachkalkulation.komponente.Tue4tigkeit;
import beltavia.system.MsAmount;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.MsTime;

public abstract class AvgSollDataGenerated extends SollData {
	protected Tue4tigkeit _tätigkeit; // FREMDSCHLÜSSEL

	protected MsTime _zeitbedarf;
	protected MsAmount _kostenStundenSatz1;
	protected MsAmount _kostenStundenSatz2;

	/**
	 * Creates the time and both amount holders but leaves _tätigkeit null; the Integer constructor
	 * below does the same.
	 */
	public AvgSollDataGenerated() {
		_zeitbedarf = new MsTime();
		_kostenStundenSatz1 = new MsAmount();
		_kostenStundenSatz2 = new MsAmount();
	}

	public AvgSollDataGenerated(Integer anObjId) {
		super(anObjId);
		_zeitbedarf = new MsTime();
		_kostenStundenSatz1 = new MsAmount();
		_kostenStundenSatz2 = new MsAmount();
	}

	/**
	 * Creates _tätigkeit with this object as its parent, along with _zeitbedarf and both hourly
	 * rate fields.
	 */
	public AvgSollDataGenerated(MsObject aObj) {
		super(aObj);
		_tätigkeit = new Tue4tigkeit(this);
		_zeitbedarf = new MsTime();
		_kostenStundenSatz1 = new MsAmount();
		_kostenStundenSatz2 = new MsAmount();
	}

	/**
	 * The load runs on each call. If the object was built without a parent and setTätigkeit has
	 * not run, null is passed to queryLoadObject and returned.
	 */
	public Tue4tigkeit getTätigkeit() {
		MsSystem.getDatabase().queryLoadObject(_tätigkeit);
		return _tätigkeit;
	}

	/**
	 * Replaces the reference outright, so the instance created in the parent constructor is no
	 * longer held by this object.
	 */
	public void setTätigkeit(Tue4tigkeit tätigkeit) {
		_tätigkeit = tätigkeit;
	}

	public MsTime getZeitbedarf() {
		return _zeitbedarf;
	}

	public void setZeitbedarf(MsTime zeitbedarf) {
		_zeitbedarf = zeitbedarf;
	}

	public MsAmount getKostenStundenSatz1() {
		return _kostenStundenSatz1;
	}

	public void setKostenStundenSatz1(MsAmount kostenStundenSatz1) {
		_kostenStundenSatz1 = kostenStundenSatz1;
	}

	public MsAmount getKostenStundenSatz2() {
		return _kostenStundenSatz2;
	}

	public void setKostenStundenSatz2(MsAmount kostenStundenSatz2) {
		_kostenStundenSatz2 = kostenStundenSatz2;
	}

	@Override
	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("Tätigkeit",_tätigkeit);
		childs.add("Zeitbedarf",_zeitbedarf);
		childs.add("KostenStundenSatz1",_kostenStundenSatz1);
		childs.add("KostenStundenSatz2",_kostenStundenSatz2);
		return childs;
	}

	@Override
	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.nachkalkulation.komponente.Tue4tigkeit" , "tätigkeit");
		ivars.add("beltavia.system.MsTime" , "zeitbedarf");
		ivars.add("beltavia.system.MsAmount" , "kostenStundenSatz1");
		ivars.add("beltavia.system.MsAmount" , "kostenStundenSatz2");
		return ivars;
	}

	@Override
	public String infoString() {
		return super.infoString();
	}
}
