/*
 * Holds the supplier statuses and reaches them by fixed position: index 0 is active, index 1 not
 * active and index 2 marked for deletion, so the list must keep that order and hold at least three
 * entries. searchForImport turns an imported status text into one of these three, ignoring letter
 * case.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkLieferantenStatiGenerated;
import beltavia.system.MsObject;

//===================================================================
public class EinkLieferantenStati extends EinkLieferantenStatiGenerated
//===================================================================
{
	private int ACTIVE;
	private int NOT_ACTIVE;
	private int LÖSCHEN;
//-------------------------------------------------------------------
   public EinkLieferantenStati()
//-------------------------------------------------------------------
	{
	}
//-------------------------------------------------------------------
   public EinkLieferantenStati(Integer id)
//-------------------------------------------------------------------
	{
		super(id);
	}
//-------------------------------------------------------------------
   public EinkLieferantenStati(MsObject parent)
//-------------------------------------------------------------------
	{
		super(parent);
	}
//-------------------------------------------------------------------
   public EinkLieferantenStatus getActive()
//-------------------------------------------------------------------
	{
		// Position, not id or name, picks the status; reordering the stored entries changes what
		// each getter returns.
		return get(0);
	}
//-------------------------------------------------------------------
   public EinkLieferantenStatus getLöschen()
//-------------------------------------------------------------------
	{
		return get(2);
	}
//-------------------------------------------------------------------
   public EinkLieferantenStatus getNotActive()
//-------------------------------------------------------------------
	{
		return get(1);
	}
//-------------------------------------------------------------------
   public String infoString()
//-------------------------------------------------------------------
	{
		return super.infoString();		
	}
//-------------------------------------------------------------------
   public static void main(String[] arg)
//-------------------------------------------------------------------
	{
		MsObject dummy = new EinkLieferantenStati();
		System.out.println("Dummy: " + dummy.toString());
	}
//-------------------------------------------------------------------
   void newMethod()
//-------------------------------------------------------------------
	{
	}
//-------------------------------------------------------------------
   public EinkLieferantenStatus searchForImport(String name)
//-------------------------------------------------------------------
	{
		// Only the two exact texts, in any letter case, select not active or delete; any other
		// text, misspelled ones included, gives the active status. A null name throws.
		if(name.equalsIgnoreCase("nicht aktiv"))
			return getNotActive();
		else if(name.equalsIgnoreCase("löschen"))
				 return getLöschen();
 		else
	 		return getActive();
	
	}
}
