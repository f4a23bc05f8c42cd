/*
 * Dialog shadow that adds no behaviour to DialogShadow; its three constructors forward nothing, a
 * client, or a client and a dialog name.
 */
package beltavia.kalkulation.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class MaterialbaumBogenpapiereBenutzenShadow extends DialogShadow
{
	public MaterialbaumBogenpapiereBenutzenShadow()
	{
	}

	public MaterialbaumBogenpapiereBenutzenShadow(MsObject client)
	{
		super(client);
	}

	public MaterialbaumBogenpapiereBenutzenShadow(MsObject client, String dialogName)
	{
		super(client,dialogName);
	}
}
