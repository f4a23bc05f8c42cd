/*
 * Dialog shadow that registers five actions and two dialogs and sends
 * VorkalkFremdarbeitenAnfragen, matched ignoring case, to the einkauf component.
 * VorkalkFremdarbeitenMaterial and any other name fall through to DialogShadow.
 */
package beltavia.kalkulation.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class FremdarbeitenBereichShadow extends DialogShadow
{
	public FremdarbeitenBereichShadow()
	{
	}

	public FremdarbeitenBereichShadow(MsObject client
		, String dialogName)
	{
		super(client, dialogName);
	}

	public String getOpenDialogClassName(String dialogName)
	{
		if(dialogName.equalsIgnoreCase("VorkalkFremdarbeitenAnfragen"))
			return getOpenDialogClassName("einkauf", dialogName);
		return super.getOpenDialogClassName(dialogName);
	}

	/**
	 * Names are appended in this order to the inherited lists; the superclass version is not
	 * called.
	 */
	public void initButtonNames()
	{
		actionNames.add("selektiertesBezugsobjektZuordnen");
		actionNames.add("selektiertesBezugsobjektNichtZuordnen");
		actionNames.add("neu");
		actionNames.add("löschen");
		actionNames.add("beenden");

		dialogNames.add("VorkalkFremdarbeitenAnfragen");
		dialogNames.add("VorkalkFremdarbeitenMaterial");
	}
}
