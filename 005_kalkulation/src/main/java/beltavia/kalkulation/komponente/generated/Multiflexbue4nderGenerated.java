/*
 * Typed AbstractMaterialien collection whose elements are Multiflexband objects. get(int) casts
 * the stored entry and passes it to queryLoadObject on the database reached through
 * Kalkulation.getKalkulation() before returning it, and first() and last() delegate to get(int).
 * getElementTyp() reports Multiflexband as the element type.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialien;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.Multiflexband;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class Multiflexbue4nderGenerated extends AbstractMaterialien
  {
		public Multiflexbue4nderGenerated()
  {
  super();
  };
		public Multiflexbue4nderGenerated(Integer anId)
  {
  this();
  setId(anId);
  };
		public Multiflexbue4nderGenerated(MsObject aParent)
  {
  this();
  setParent(aParent);
  };


//===========================  get()-Methoden  ============================

	public Multiflexband get(int zelle) 
    {
		Multiflexband element = (Multiflexband)elements.get(zelle);
    ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(element);
		return element;
    }

	public Multiflexband first() { return(get(0)); }
    /**
     * When the collection is empty, size()-1 is -1, so get(int) receives index -1.
     */
    public Multiflexband last()  { return(get(size()-1)); }


//============================ Elementtyp ============================

	public String getElementTyp() {return("Multiflexband");}


//============================ Hilfsmethoden ============================

	public String infoString()
    	{
    	return super.infoString();
      }

}
