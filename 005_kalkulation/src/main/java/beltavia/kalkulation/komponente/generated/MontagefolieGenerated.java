/*
 * Abstract AbstractPlatte subtype that adds no state; the id and parent constructors run the
 * no-argument constructor first and then apply the value through setId or setParent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractPlatte;
import beltavia.system.MsObject;

public abstract class MontagefolieGenerated extends AbstractPlatte
  {
		public MontagefolieGenerated()
  {
  super();
  };
		public MontagefolieGenerated(Integer anId)
  {
  this();
  setId(anId);
  };
		public MontagefolieGenerated(MsObject aParent)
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
