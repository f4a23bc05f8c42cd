/*
 * Abstract NeuesFormatMasseneingabe subtype with no fields of its own, so it inherits the format
 * attribute with its childs() and ivars() entries; its id and parent constructors chain to this()
 * and then call setId or setParent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.NeuesFormatMasseneingabe;
import beltavia.system.MsObject;

public abstract class MontagefolieMasseneingabeGenerated extends NeuesFormatMasseneingabe
  {
		public MontagefolieMasseneingabeGenerated()
  {
  super();
  };
		public MontagefolieMasseneingabeGenerated(Integer anId)
  {
  this();
  setId(anId);
  };
		public MontagefolieMasseneingabeGenerated(MsObject aParent)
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
