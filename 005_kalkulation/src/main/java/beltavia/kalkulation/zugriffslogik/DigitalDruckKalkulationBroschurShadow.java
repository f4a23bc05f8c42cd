/*
 * Shadow that adds nothing of its own and inherits the Preisgestaltung routing from
 * DigitalDruckKalkulationShadow; its constructors only forward their arguments.
 */
package beltavia.kalkulation.zugriffslogik;

import beltavia.system.MsObject;

public class DigitalDruckKalkulationBroschurShadow extends DigitalDruckKalkulationShadow
{

	public DigitalDruckKalkulationBroschurShadow()
	{
	}

	public DigitalDruckKalkulationBroschurShadow(MsObject client)
	{
		super(client);
	}

	public DigitalDruckKalkulationBroschurShadow(MsObject client, String dialogName)
	{
		super(client, dialogName);
	}

}
