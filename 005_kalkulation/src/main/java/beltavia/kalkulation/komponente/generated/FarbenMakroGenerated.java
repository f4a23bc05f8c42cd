/*
 * Declares an abstract print substance that has a name and a collection of colour-and-percentage
 * entries. Both fields are created with the object; the name holder can be replaced or written
 * into, and the collection is only ever refilled in place. childs() and ivars() register the two
 * fields after those of AbstractDruckStoff.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractDruckStoff;
import beltavia.kalkulation.komponente.FarbenUndProzente;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public abstract class FarbenMakroGenerated extends AbstractDruckStoff {

	//MsObject DB Felder


	protected MsString _name = new MsString();
	/**
	 * Created with this object as its constructor argument; setFarbenUndProzente refills it and
	 * never swaps it.
	 */
	protected FarbenUndProzente _farbenUndProzente = new FarbenUndProzente(this);


	public FarbenMakroGenerated() {};



	public FarbenMakroGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public FarbenMakroGenerated(MsObject vater) {
		this();
		this.setParent(vater);
	}



	public MsString getName() {
		return _name;
	}

	public void setName(MsString name) {
		_name = name;
	}

	/**
	 * Writes into the current MsString holder; the overload above replaces the holder, and code
	 * that kept the old one does not see that change.
	 */
	public void setName(String name) {
		_name.set(name);;
	}

	/**
	 * Filling in place keeps the reference returned by getFarbenUndProzente valid after the
	 * update.
	 */
	public void setFarbenUndProzente(MsCollection objekt) {
		((MsAbstractCollection) _farbenUndProzente).fillFrom(objekt);
	}

	public FarbenUndProzente getFarbenUndProzente() {
		return _farbenUndProzente;
	}



	/**
	 * The keys Name and FarbenUndProzente follow the accessor names; generic code that looks
	 * children up by these names needs them unchanged.
	 */
	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("Name",_name);
		childs.add("FarbenUndProzente",_farbenUndProzente);
		return childs;
	}

	public beltavia.system.MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsString","name");
		ivars.add("beltavia.kalkulation.komponente.FarbenUndProzente","farbenUndProzente");
		return ivars;
	}

	/** used to show Infos about an object */
	public String infoString() {
		return super.infoString();
	}
	
}
