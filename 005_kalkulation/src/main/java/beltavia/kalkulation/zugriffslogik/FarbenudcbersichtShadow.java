/*
 * Dialog shadow that resolves EinkaufLieferinformationsdaten, matched ignoring case, through the
 * einkauf component and leaves other names to DialogShadow.
 */
package beltavia.kalkulation.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class FarbenudcbersichtShadow extends DialogShadow
{
	public FarbenudcbersichtShadow()
	{
	}

	public FarbenudcbersichtShadow(MsObject client)
	{
		super(client);
	}

	public FarbenudcbersichtShadow(MsObject client,
		String dialogName)
	{
		super(client, dialogName);
	}

	public String getOpenDialogClassName(String dialogName)
	{
		if(dialogName.equalsIgnoreCase("EinkaufLieferinformationsdaten"))
			return getOpenDialogClassName("einkauf", dialogName);
		return super.getOpenDialogClassName(dialogName);
	}

	/**
	 * Empty override that does not call the superclass, so this shadow registers no action or
	 * dialog names of its own.
	 */
	public void initButtonNames()
	{
	}
}
