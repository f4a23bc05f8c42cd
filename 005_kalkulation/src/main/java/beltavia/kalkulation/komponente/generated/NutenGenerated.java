/*
 * Abstract WeiterverarbeitungAvg subtype with no state of its own; its id and parent constructors
 * chain to this() and then call setId or setParent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.WeiterverarbeitungAvg;
import beltavia.system.MsObject;

public abstract class NutenGenerated extends WeiterverarbeitungAvg
  {
		public NutenGenerated()
  {
  super();
  };
		public NutenGenerated(Integer anId)
  {
  this();
  setId(anId);
  };
		public NutenGenerated(MsObject aParent)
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
