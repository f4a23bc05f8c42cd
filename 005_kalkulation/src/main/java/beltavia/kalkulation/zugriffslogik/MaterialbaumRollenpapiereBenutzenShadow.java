/*
 * Shadow that reuses MaterialbaumBogenpapiereBenutzenShadow and only overrides queryOnlyOneUser to
 * return true; its constructors forward to that class.
 */
package beltavia.kalkulation.zugriffslogik;

import beltavia.system.MsObject;

public class MaterialbaumRollenpapiereBenutzenShadow extends MaterialbaumBogenpapiereBenutzenShadow
{
	public MaterialbaumRollenpapiereBenutzenShadow()
	{
	}

	public MaterialbaumRollenpapiereBenutzenShadow(MsObject client)
	{
		super(client);
	}

	public MaterialbaumRollenpapiereBenutzenShadow(MsObject client, String dialogName)
	{
		super(client,dialogName);
	}

    public boolean queryOnlyOneUser()
    {
        return true;
    }

}
