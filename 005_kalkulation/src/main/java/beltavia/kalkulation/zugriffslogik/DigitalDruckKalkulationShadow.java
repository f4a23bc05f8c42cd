/*
 * Dialog shadow whose only change is to route the Preisgestaltung dialog, matched ignoring case,
 * to the verkauf component. Every other name is resolved by DialogShadow.
 */
package beltavia.kalkulation.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class DigitalDruckKalkulationShadow extends DialogShadow
{
	public DigitalDruckKalkulationShadow()
	{
	}

	public DigitalDruckKalkulationShadow(MsObject client)
	{
		super(client);
	}

	public DigitalDruckKalkulationShadow(MsObject client, String dialogName)
	{
		super(client, dialogName);
	}

	public String getOpenDialogClassName(String dialogName)
	{
		// A null dialogName throws NullPointerException here.
		if(dialogName.equalsIgnoreCase("Preisgestaltung"))
		{
			return getOpenDialogClassName("verkauf", dialogName);
		}
		else
		{
			return super.getOpenDialogClassName(dialogName);
		}
	}
}
