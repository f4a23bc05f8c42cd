/*
 * Abstract WeiterverarbeitungAvg subtype that adds no fields; the id and parent constructors run
 * the no-argument constructor and then apply the value via setId or setParent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.WeiterverarbeitungAvg;
import beltavia.system.MsObject;

public abstract class NummerierenGenerated extends WeiterverarbeitungAvg
  {
		public NummerierenGenerated()
  {
  super();
  };
		public NummerierenGenerated(Integer anId)
  {
  this();
  setId(anId);
  };
		public NummerierenGenerated(MsObject aParent)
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
