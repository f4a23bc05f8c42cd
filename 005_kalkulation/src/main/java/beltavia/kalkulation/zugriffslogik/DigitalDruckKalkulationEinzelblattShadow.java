/*
 * Shadow that adds nothing of its own and inherits the Preisgestaltung routing from
 * DigitalDruckKalkulationShadow; its constructors only forward their arguments.
 */
package beltavia.kalkulation.zugriffslogik;

import beltavia.system.MsObject;

public class DigitalDruckKalkulationEinzelblattShadow extends DigitalDruckKalkulationShadow
{
	public DigitalDruckKalkulationEinzelblattShadow()
	{
	}

	public DigitalDruckKalkulationEinzelblattShadow(MsObject client)
	{
		super(client);
	}

	public DigitalDruckKalkulationEinzelblattShadow(MsObject client, String dialogName)
	{
		super(client, dialogName);
	}
}
