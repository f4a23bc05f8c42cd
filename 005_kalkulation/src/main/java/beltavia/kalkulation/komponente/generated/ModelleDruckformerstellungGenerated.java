/*
 * Typed view over an MsSymbols collection of ModellDruckformerstellung elements. get(int) casts
 * the stored entry and passes it to the database's queryLoadObject before returning it. first()
 * and last() both go through get(int).
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.ModellDruckformerstellung;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;

public abstract class ModelleDruckformerstellungGenerated extends MsSymbols
  {
		public ModelleDruckformerstellungGenerated()
  {
  super();
  };
		/**
		 * The id and the parent go straight to the MsSymbols constructors, rather than through
		 * setId or setParent after a no-argument call.
		 */
		public ModelleDruckformerstellungGenerated(Integer anId)
  {
  super(anId);
  };

		public ModelleDruckformerstellungGenerated(MsObject aParent)
  {
  super(aParent);
  };

//===========================  get()-Methoden  ============================

	public ModellDruckformerstellung get(int zelle) 
    {
		ModellDruckformerstellung element = (ModellDruckformerstellung)elements.get(zelle);
    ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(element);
		return element;
    }

	public ModellDruckformerstellung first() { return(get(0)); }
    /**
     * With zero elements, size()-1 is -1, so last() requests index -1.
     */
    public ModellDruckformerstellung last()  { return(get(size()-1)); }


//============================ Elementtyp ============================

	public String getElementTyp() {return("ModellDruckformerstellung");}


//============================ Hilfsmethoden ============================

	public String infoString()
    	{
    	return super.infoString();
      }

}
