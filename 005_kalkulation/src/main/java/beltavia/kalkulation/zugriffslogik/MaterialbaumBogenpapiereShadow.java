/*
 * Dialog shadow that registers no buttons and routes dialogs by name, ignoring case.
 * EinkaufLieferinformationsdaten, Preisliste and NeueLieferinformation go to einkauf, EinLagerteil
 * goes to lager, and anything else goes to DialogShadow.
 */
package beltavia.kalkulation.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class MaterialbaumBogenpapiereShadow extends DialogShadow
{
	public MaterialbaumBogenpapiereShadow()
	{
	}

	public MaterialbaumBogenpapiereShadow(MsObject client)
	{
		super(client);
	}

	public MaterialbaumBogenpapiereShadow(MsObject client, String dialogName)
	{
		super(client, dialogName);
	}

	/**
	 * Empty and without a super call, so nothing is added to the action or dialog lists here.
	 */
	public void initButtonNames()
	{
	}

	public String getOpenDialogClassName(String dialogName)
	{
		if(dialogName.equalsIgnoreCase("EinkaufLieferinformationsdaten")||
			dialogName.equalsIgnoreCase("Preisliste"))
		{
			return getOpenDialogClassName("einkauf", dialogName);
		}
		else if(dialogName.equalsIgnoreCase("EinLagerteil"))
		{
			return getOpenDialogClassName("lager", dialogName);
		}
		else if(dialogName.equalsIgnoreCase("NeueLieferinformation"))
		{
			return getOpenDialogClassName("einkauf", dialogName);
		}
		else
		{
			return super.getOpenDialogClassName(dialogName);
		}
	}
}
