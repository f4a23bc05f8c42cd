/*
 * Holds two integer presets, bogen and proTausend. Each lives in an MsInteger created with the
 * instance and is exposed through a getter and three setters, with no database access. childs()
 * and ivars() append both after the superclass's entries.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract class VoreinstellungZuschussGenerated extends  AbstractKalkulationsObject
{
	protected MsInteger _bogen = new MsInteger();
	protected MsInteger _proTausend = new MsInteger();

		public VoreinstellungZuschussGenerated() { super();}

	public VoreinstellungZuschussGenerated(Integer id) {
		this();
		setId(id);
		}

	public VoreinstellungZuschussGenerated(MsObject parent) {
		this();
		setParent(parent);
		}


	public MsInteger getBogen() { return this._bogen;}

	/**
	 * Replaces the object, and the int and Integer overloads below write into whichever object is
	 * current. For example, setBogen(250) leaves getBogen() returning an object that holds 250.
	 */
	public void setBogen(MsInteger integer){_bogen = integer;}

	public void setBogen(java.lang.Integer value) {_bogen.set(value);}

	public void setBogen(int value){_bogen.set(value);}

	public MsInteger getProTausend() { return this._proTausend;}

	public void setProTausend(MsInteger integer){_proTausend = integer;}

	public void setProTausend(java.lang.Integer value) {_proTausend.set(value);}

	public void setProTausend(int value){_proTausend.set(value);}

	public MsChilds childs()
	 {MsChilds childs = super.childs();
		// The child keys are capitalised, while the names in ivars() are lowercase.
		childs.add("Bogen",_bogen);
		childs.add("ProTausend",_proTausend);

		return childs;
	}

	public MsIvars ivars()
	{
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsInteger", "bogen");
		ivars.add("beltavia.system.MsInteger", "proTausend");

		return ivars;
	}

	public String infoString() {
		return super.infoString();}
}
