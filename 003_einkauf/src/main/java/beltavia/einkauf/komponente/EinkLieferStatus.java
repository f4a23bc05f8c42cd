/*
 * Represents one delivery status record and decides whether it is the active or the inactive one
 * purely from its numeric id: id 1 means active, id 2 means not active, and any other id is
 * neither. The constructor taking a parent also registers the new object with the purchasing
 * database, while the other two constructors leave registration to the caller.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkLieferStatusGenerated;
import beltavia.system.MsObject;

//===================================================================
public class EinkLieferStatus extends EinkLieferStatusGenerated
//===================================================================
{
   private int ACTIVE;
   private int NOT_ACTIVE;
//-------------------------------------------------------------------
   public EinkLieferStatus()
//-------------------------------------------------------------------
	{
	}
//-------------------------------------------------------------------
   public EinkLieferStatus(Integer id)
//-------------------------------------------------------------------
	{
		super(id);
	}
//-------------------------------------------------------------------
   public EinkLieferStatus(MsObject parent)
//-------------------------------------------------------------------
	{
		super(parent);
		// Registration follows super(parent), so the object is added to the database once it
		// already has its parent.
		Einkauf.getEinkauf().getDatabase().addObject(this);
	}
//-------------------------------------------------------------------
   public String infoString()
//-------------------------------------------------------------------
	{
		return super.infoString();		
	}
//-------------------------------------------------------------------
   public boolean isActive()
//-------------------------------------------------------------------
	{
		// The test is by id alone, not by name; id 2 or any other value gives false here.
		if (getIdAsInt() == 1)
			return true;
		else
			return false;
	}
//-------------------------------------------------------------------
   public boolean isNotActive()
//-------------------------------------------------------------------
	{
		if (getIdAsInt() == 2)
			return true;
		else
			return false;
	}
//-------------------------------------------------------------------
   public static void main(String[] arg)
//-------------------------------------------------------------------
	{
		MsObject dummy = new EinkLieferStatus();
		System.out.println("Dummy: " + dummy.toString());
	}
	void newMethod()
	{
	}
//-------------------------------------------------------------------
   public String objectName()
//-------------------------------------------------------------------
   {
      // Returns the plain text held by the name field, not the MsString wrapper itself.
      return getName().get();
   }
}
