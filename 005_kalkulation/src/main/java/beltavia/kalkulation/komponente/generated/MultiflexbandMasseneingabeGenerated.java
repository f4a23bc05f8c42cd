/*
 * Abstract NeuesMaterialMasseneingabe subtype with no fields of its own, so kurzName, name, status
 * and prioritaet come from the parent; the id and parent constructors chain to this() before setId
 * or setParent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.NeuesMaterialMasseneingabe;
import beltavia.system.MsObject;

public abstract class MultiflexbandMasseneingabeGenerated extends NeuesMaterialMasseneingabe
  {
		public MultiflexbandMasseneingabeGenerated()
  {
  super();
  };
		public MultiflexbandMasseneingabeGenerated(Integer anId)
  {
  this();
  setId(anId);
  };
		public MultiflexbandMasseneingabeGenerated(MsObject aParent)
  {
  this();
  setParent(aParent);
  };


//============================ Hilfsmethoden ============================

	public String infoString()
    	{
    	return super.infoString();
      }

}
