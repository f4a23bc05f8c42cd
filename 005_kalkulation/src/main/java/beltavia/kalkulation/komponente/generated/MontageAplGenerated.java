/*
 * Extends AbstractApl with one reference attribute, the standard Montagefolie, and registers it
 * with the object framework: childs() exposes it under the name StandardMontagefolie, and ivars()
 * declares its class and field name. The getter passes the field to queryLoadObject on the
 * Kalkulation database before returning it, while the setter only stores the reference.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractApl;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.Montagefolie;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class MontageAplGenerated extends AbstractApl
  {
		public MontageAplGenerated()
  {
  super();
  };

		public MontageAplGenerated(Integer anId)
  {
  this();
  setId(anId);
  };

		public MontageAplGenerated(MsObject aParent)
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

	protected Montagefolie _standardMontagefolie;

	//============================ Getter- / Setter-Methoden ============================

	public Montagefolie getStandardMontagefolie() 
	    {
        ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_standardMontagefolie);
		// The field has no initializer, so this returns null until setStandardMontagefolie runs.
		return(_standardMontagefolie);
        }

	public void setStandardMontagefolie(Montagefolie aStandardMontagefolie) { _standardMontagefolie =aStandardMontagefolie; }


	//============================ MpObject Methoden ============================

	public MsChilds childs()
    	{
        // Entries from AbstractApl come first, and this class appends only its own attribute,
        // which must stay paired with the matching ivars() entry.
        MsChilds childs = super.childs();
		childs.add("StandardMontagefolie", _standardMontagefolie);
		return(childs);
        }

	//============================ MpObject Methoden ============================

    public MsIvars ivars()
        {
        MsIvars ivars = super.ivars();
		ivars.add("beltavia.kalkulation.komponente.Montagefolie", "standardMontagefolie");
		return(ivars);
        }
}
