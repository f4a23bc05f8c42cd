/*
 * Abstract MsSymbol subtype with no state of its own; the id and parent constructors run the
 * no-argument constructor first and then call setId or setParent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public abstract class MotivTypGenerated extends MsSymbol
  {
		public MotivTypGenerated()
  {
  super();
  };
		public MotivTypGenerated(Integer anId)
  {
  this();
  setId(anId);
  };
		public MotivTypGenerated(MsObject aParent)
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
