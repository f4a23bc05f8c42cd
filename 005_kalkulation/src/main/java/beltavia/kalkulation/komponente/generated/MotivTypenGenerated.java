/*
 * Typed MsSymbols collection of MotivTyp entries. get(int) casts the stored entry and passes it to
 * queryLoadObject on the Kalkulation database before returning it, so first() and last(), which
 * call get(int), trigger the same database call.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.MotivTyp;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;

public abstract class MotivTypenGenerated extends MsSymbols
  {
		public MotivTypenGenerated()
  {
  super();
  };
		public MotivTypenGenerated(Integer anId)
  {
  this();
  setId(anId);
  };
		public MotivTypenGenerated(MsObject aParent)
  {
  this();
  setParent(aParent);
  };


//===========================  get()-Methoden  ============================

	public MotivTyp get(int zelle) 
    {
		// The cast throws ClassCastException if the slot holds anything other than a MotivTyp.
		MotivTyp element = (MotivTyp)elements.get(zelle);
    ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(element);
		return element;
    }

	public MotivTyp first() { return(get(0)); }
    /**
     * Zero elements make this call get(-1).
     */
    public MotivTyp last()  { return(get(size()-1)); }


//============================ Elementtyp ============================

	public String getElementTyp() {return("MotivTyp");}


//============================ Hilfsmethoden ============================

	public String infoString()
    	{
    	return super.infoString();
      }

}
