package beltavia.kalkulation.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

/**
 * Shadow of the quick costing on Kalkulation:1: each request makes a new standard order and edits no shared object.
 */
public class NeuerStandardAuftragShadow extends DialogShadow
{
	public NeuerStandardAuftragShadow()
	{
	}

	public NeuerStandardAuftragShadow(MsObject bezugsObjekt, String dialogName)
	{
		super(bezugsObjekt, dialogName);
	}

	/**
	 * Returning false keeps this dialog from blocking other users while it is open.
	 */
	public boolean queryBlocking()
	{
		return false;
	}
}
