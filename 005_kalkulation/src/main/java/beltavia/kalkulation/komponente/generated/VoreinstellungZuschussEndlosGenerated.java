/*
 * Holds presets for continuous printing: three VoreinstellungZuschuss references for printing,
 * Weiterverarbeitung and BuBi, plus an MsInteger named zuschussProDruckgang. The references are
 * loaded through the current Kalkulation's database each time their getter runs. The integer is
 * kept in an object created together with the instance. childs() and ivars() each append four
 * entries to the superclass's lists.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.VoreinstellungZuschuss;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class VoreinstellungZuschussEndlosGenerated extends  AbstractKalkulationsObject
{
	protected VoreinstellungZuschuss _druck = null;	
	protected VoreinstellungZuschuss _weiterverarbeitung = null;	
	protected VoreinstellungZuschuss _buBi = null;	
	/**
	 * This is never null after construction, so setZuschussProDruckgang(int) works straight away.
	 * Example: setZuschussProDruckgang(3) stores 3 in this same object, and
	 * getZuschussProDruckgang() returns that object, not a copy.
	 */
	protected MsInteger _zuschussProDruckgang = new MsInteger();

		public VoreinstellungZuschussEndlosGenerated() { super();}

	public VoreinstellungZuschussEndlosGenerated(Integer id) {
		this();
		setId(id);
		}

	public VoreinstellungZuschussEndlosGenerated(MsObject parent) {
		this();
		setParent(parent);
		}


	public VoreinstellungZuschuss getDruck() { ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_druck);return this._druck;}

	public void setDruck(VoreinstellungZuschuss zuschuss) {_druck = zuschuss;}

	public VoreinstellungZuschuss getWeiterverarbeitung() { ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_weiterverarbeitung);return this._weiterverarbeitung;}

	public void setWeiterverarbeitung(VoreinstellungZuschuss zuschuss) {_weiterverarbeitung = zuschuss;}

	public VoreinstellungZuschuss getBuBi() { ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_buBi);return this._buBi;}

	public void setBuBi(VoreinstellungZuschuss zuschuss) {_buBi = zuschuss;}

	public MsInteger getZuschussProDruckgang() { return this._zuschussProDruckgang;}

	/**
	 * Swaps in the caller's object, so later int or Integer setters modify that shared object.
	 * Passing null here makes those setters throw NullPointerException.
	 */
	public void setZuschussProDruckgang(MsInteger integer){_zuschussProDruckgang = integer;}

	public void setZuschussProDruckgang(java.lang.Integer value) {_zuschussProDruckgang.set(value);}

	public void setZuschussProDruckgang(int value){_zuschussProDruckgang.set(value);}

	public MsChilds childs()
	 {MsChilds childs = super.childs();
		childs.add("Druck",_druck);
		childs.add("Weiterverarbeitung",_weiterverarbeitung);
		childs.add("BuBi",_buBi);
		childs.add("ZuschussProDruckgang",_zuschussProDruckgang);

		return childs;
	}

	public MsIvars ivars()
	{
		MsIvars ivars = super.ivars();
		// All three references share the type string VoreinstellungZuschuss; only the field names
		// distinguish them.
		ivars.add("beltavia.kalkulation.komponente.VoreinstellungZuschuss", "druck");
		ivars.add("beltavia.kalkulation.komponente.VoreinstellungZuschuss", "weiterverarbeitung");
		ivars.add("beltavia.kalkulation.komponente.VoreinstellungZuschuss", "buBi");
		ivars.add("beltavia.system.MsInteger", "zuschussProDruckgang");

		return ivars;
	}

	public String infoString() {
		return super.infoString();}
}
