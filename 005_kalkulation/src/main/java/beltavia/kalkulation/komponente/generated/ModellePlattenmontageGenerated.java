/*
 * Typed view over an MsSymbols collection of ModellPlattenmontage elements. Each read by get(int),
 * first() or last() casts the stored entry and passes it to queryLoadObject on the database
 * reached through Kalkulation.getKalkulation().
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.ModellPlattenmontage;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;

public abstract class ModellePlattenmontageGenerated extends MsSymbols
  {
		public ModellePlattenmontageGenerated()
  {
  super();
  };
		public ModellePlattenmontageGenerated(Integer anId)
  {
  // Chaining to this() first runs the no-argument construction, and then setId applies the id.
  this();
  setId(anId);
  };
		public ModellePlattenmontageGenerated(MsObject aParent)
  {
  this();
  setParent(aParent);
  };


//===========================  get()-Methoden  ============================

	public ModellPlattenmontage get(int zelle) 
    {
		// A stored entry of another type makes this cast throw ClassCastException.
		ModellPlattenmontage element = (ModellPlattenmontage)elements.get(zelle);
    ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(element);
		return element;
    }

	public ModellPlattenmontage first() { return(get(0)); }
    public ModellPlattenmontage last()  { return(get(size()-1)); }


//============================ Elementtyp ============================

	public String getElementTyp() {return("ModellPlattenmontage");}


//============================ Hilfsmethoden ============================

	public String infoString()
    	{
    	return super.infoString();
      }

}
