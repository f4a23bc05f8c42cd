/*
 * Dialog shadow that registers three actions and two dialogs. It resolves
 * EinkaufLieferinformationsdaten, matched ignoring case, through the einkauf component and leaves
 * all other names to DialogShadow.
 */
package beltavia.kalkulation.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class DruckfarbenShadow extends DialogShadow
{
	public DruckfarbenShadow()
	{
	}

	public DruckfarbenShadow(MsObject client,
		String dialogName)
	{
		super(client, dialogName);
	}

	/**
	 * Appends to the inherited lists without calling the superclass version.
	 */
	public void initButtonNames()
	{
		actionNames.add("neu");
		actionNames.add("loeschen");
		actionNames.add("beenden");
		dialogNames.add("EinkaufLieferinformationsdaten");
		dialogNames.add("DruckfarbenFarbmischung");
	}

	public String getOpenDialogClassName(String dialogName)
	{
		if(dialogName.equalsIgnoreCase("EinkaufLieferinformationsdaten"))
			return getOpenDialogClassName("einkauf", dialogName);
		return super.getOpenDialogClassName(dialogName);
	}
}
