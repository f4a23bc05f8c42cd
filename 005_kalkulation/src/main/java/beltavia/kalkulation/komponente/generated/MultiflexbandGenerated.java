/*
 * Abstract AbstractMaterialWithoutFormat subtype that adds no fields; its id and parent
 * constructors first run the no-argument constructor and then apply the value through setId or
 * setParent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialWithoutFormat;
import beltavia.system.MsObject;

public abstract class MultiflexbandGenerated extends AbstractMaterialWithoutFormat
  {
		public MultiflexbandGenerated()
  {
  super();
  };
		public MultiflexbandGenerated(Integer anId)
  {
  this();
  setId(anId);
  };
		public MultiflexbandGenerated(MsObject aParent)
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
