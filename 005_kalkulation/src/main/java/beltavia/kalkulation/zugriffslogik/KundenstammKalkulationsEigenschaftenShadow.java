/*
 * Dialog shadow whose only change is that getDialogNameForRights returns the fixed name
 * produktionsvarianten, whatever dialog name the shadow was constructed with.
 */
package beltavia.kalkulation.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class KundenstammKalkulationsEigenschaftenShadow extends DialogShadow
{
	public KundenstammKalkulationsEigenschaftenShadow()
	{
	}

	public KundenstammKalkulationsEigenschaftenShadow(MsObject client)
	{
		super(client);
	}

	public KundenstammKalkulationsEigenschaftenShadow(MsObject client, String dialogName)
	{
		super(client, dialogName);
	}

    public String getDialogNameForRights()
    {
        return "produktionsvarianten";
    }

}
