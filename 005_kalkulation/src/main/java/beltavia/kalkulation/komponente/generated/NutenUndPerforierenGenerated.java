/*
 * Abstract WeiterverarbeitungAvg subtype with no fields; its id and parent constructors pass the
 * value straight to the superclass constructor instead of chaining to this() and a setter.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.WeiterverarbeitungAvg;
import beltavia.system.MsObject;

public abstract class NutenUndPerforierenGenerated extends WeiterverarbeitungAvg
  {
		public NutenUndPerforierenGenerated()
  {
  super();
  };

		public NutenUndPerforierenGenerated(Integer anId)
  {
  super(anId);
  };

		public NutenUndPerforierenGenerated(MsObject aParent)
  {
  super(aParent);
  };


//============================ Hilfsmethoden ============================

	public String infoString()
    	{
    	return super.infoString();
      }

}
