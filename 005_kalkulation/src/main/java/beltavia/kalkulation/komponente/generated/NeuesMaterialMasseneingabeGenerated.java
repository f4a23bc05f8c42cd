/*
 * Adds four attributes to MaterialMasseneingabe: kurzName and name as MsString values created with
 * the object, and status and prioritaet as references that stay null until their setters run. The
 * status and prioritaet getters pass the field to queryLoadObject on the Kalkulation database
 * before returning it, while the string getters return the field directly. childs() and ivars()
 * append one entry per attribute, after the inherited ones and in the same order.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.MaterialMasseneingabe;
import beltavia.kalkulation.komponente.MaterialStatus;
import beltavia.kalkulation.komponente.Prioritaet;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public abstract class NeuesMaterialMasseneingabeGenerated extends MaterialMasseneingabe
  {
		public NeuesMaterialMasseneingabeGenerated()
  {
  super();
  };
		public NeuesMaterialMasseneingabeGenerated(Integer anId)
  {
  this();
  setId(anId);
  };
		public NeuesMaterialMasseneingabeGenerated(MsObject aParent)
  {
  this();
  setParent(aParent);
  };


//============================ Hilfsmethoden ============================

	public String infoString()
    	{
    	return super.infoString();
      }


//============================ Attribute ============================

	protected MsString _kurzName = new MsString();
	protected MsString _name = new MsString();
	/**
	 * These two fields have no initializer, so status and prioritaet are null in a freshly built
	 * object.
	 */
	protected MaterialStatus _status;
	protected Prioritaet _prioritaet;

	//============================ Getter- / Setter-Methoden ============================

	public MsString getKurzName() { return(_kurzName); }
	public void setKurzName(MsString aKurzName) { _kurzName =aKurzName; }
	/**
	 * Writes into the current MsString instead of replacing it: after setKurzName(x) with an
	 * MsString x, setKurzName("A") changes x itself. If setKurzName(MsString) stored null, this
	 * overload throws NullPointerException.
	 */
	public void setKurzName(String aKurzName) { _kurzName.set(aKurzName); }

	public MsString getName() { return(_name); }
	public void setName(MsString aName) { _name =aName; }
	/**
	 * Follows the same rule as kurzName: the String overload mutates whatever MsString the field
	 * currently holds.
	 */
	public void setName(String aName) { _name.set(aName); }

	public MaterialStatus getStatus() 
	    {
        ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_status);
		return(_status);
        }

	public void setStatus(MaterialStatus aStatus) { _status =aStatus; }

	public Prioritaet getPrioritaet() 
	    {
        ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_prioritaet);
		return(_prioritaet);
        }

	public void setPrioritaet(Prioritaet aPrioritaet) { _prioritaet =aPrioritaet; }


	//============================ MpObject Methoden ============================

	public MsChilds childs()
    	{
        // Child names start with a capital letter, while the ivars() field names start lower case,
        // for example KurzName and kurzName.
        MsChilds childs = super.childs();
		childs.add("KurzName", _kurzName);
		childs.add("Name", _name);
		childs.add("Status", _status);
		childs.add("Prioritaet", _prioritaet);
		return(childs);
        }

	//============================ MpObject Methoden ============================

    public MsIvars ivars()
        {
        MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsString", "kurzName");
		ivars.add("beltavia.system.MsString", "name");
		ivars.add("beltavia.kalkulation.komponente.MaterialStatus", "status");
		ivars.add("beltavia.kalkulation.komponente.Prioritaet", "prioritaet");
		return(ivars);
        }
}
