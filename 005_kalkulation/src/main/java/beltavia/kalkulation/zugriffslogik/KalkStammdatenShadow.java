/*
 * Portal shadow that inherits the rights list and dialog lookup of KalkulationPortalShadow
 * unchanged; its constructors only forward their arguments.
 */
package beltavia.kalkulation.zugriffslogik;

import beltavia.system.MsObject;

public class KalkStammdatenShadow extends KalkulationPortalShadow
{
	public KalkStammdatenShadow()
	{
	}

	public KalkStammdatenShadow(MsObject client)
	{
		super(client);
	}

	public KalkStammdatenShadow(MsObject client, String dialogName)
	{
		super(client, dialogName);
	}
}
