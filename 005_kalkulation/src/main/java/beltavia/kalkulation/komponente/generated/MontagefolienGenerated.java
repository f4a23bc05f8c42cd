/*
 * Typed collection of Montagefolie elements on top of AbstractPlatten. get(int) casts the stored
 * entry, passes it to queryLoadObject on the database from Kalkulation.getKalkulation() and
 * returns it, and first() and last() both delegate to get(int). getElementTyp() names the element
 * class as a string.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractPlatten;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.Montagefolie;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class MontagefolienGenerated extends AbstractPlatten
  {
		public MontagefolienGenerated()
  {
  super();
  };
		public MontagefolienGenerated(Integer anId)
  {
  this();
  setId(anId);
  };
		public MontagefolienGenerated(MsObject aParent)
  {
  this();
  setParent(aParent);
  };


//===========================  get()-Methoden  ============================

	public Montagefolie get(int zelle) 
    {
		Montagefolie element = (Montagefolie)elements.get(zelle);
    ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(element);
		return element;
    }

	public Montagefolie first() { return(get(0)); }
    /**
     * Index size()-1 is -1 when the collection holds no elements.
     */
    public Montagefolie last()  { return(get(size()-1)); }


//============================ Elementtyp ============================

	public String getElementTyp() {return("Montagefolie");}


//============================ Hilfsmethoden ============================

	public String infoString()
    	{
    	return super.infoString();
      }

}
