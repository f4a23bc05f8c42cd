/*
 * Shadow that adds nothing of its own and inherits the Preisgestaltung routing from
 * DigitalDruckKalkulationShadow; its constructors only forward arguments.
 */
package beltavia.kalkulation.zugriffslogik;

import beltavia.system.MsObject;

public class DigitalDruckKalkulationHeftShadow extends DigitalDruckKalkulationShadow
{

	public DigitalDruckKalkulationHeftShadow()
	{
	}

	public DigitalDruckKalkulationHeftShadow(MsObject client)
	{
		super(client);
	}

	public DigitalDruckKalkulationHeftShadow(MsObject client, String dialogName)
	{
		super(client, dialogName);
	}

}
