/*
 * Typed collection of MontageApl elements built on AbstractApls. get(int) casts the stored entry
 * and passes it to queryLoadObject on the Kalkulation database before returning it. first() and
 * last() reuse get(int), so every typed read triggers that call.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractApls;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.MontageApl;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class MontageAplsGenerated extends AbstractApls
  {
		public MontageAplsGenerated()
  {
  super();
  };
		public MontageAplsGenerated(Integer anId)
  {
  // The no-argument construction runs first, and then setId assigns the id.
  this();
  setId(anId);
  };
		public MontageAplsGenerated(MsObject aParent)
  {
  this();
  setParent(aParent);
  };


//===========================  get()-Methoden  ============================

	public MontageApl get(int zelle) 
    {
		MontageApl element = (MontageApl)elements.get(zelle);
    ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(element);
		return element;
    }

	public MontageApl first() { return(get(0)); }
    /**
     * For an empty collection, this asks get(int) for index -1.
     */
    public MontageApl last()  { return(get(size()-1)); }


//============================ Elementtyp ============================

	public String getElementTyp() {return("MontageApl");}


//============================ Hilfsmethoden ============================

	public String infoString()
    	{
    	return super.infoString();
      }

}
