/*
 * Portal shadow for the kalkulation component. When asked for user rights, it passes the incoming
 * message to addRechte once per entry, pairing a rights key with a frame or dialog name. Dialog
 * class lookup is left entirely to PortalShadow.
 */
package beltavia.kalkulation.zugriffslogik;

import beltavia.system.MsObject;
import beltavia.system.PortalShadow;
import beltavia.system.xmlmessages.XmlMessage;

public class KalkulationPortalShadow extends PortalShadow
{
	public KalkulationPortalShadow()
	{
	}

	public KalkulationPortalShadow(MsObject client)
	{
		super(client);
	}

	public KalkulationPortalShadow(MsObject client, String dialogName)
	{
		super(client, dialogName);
	}

	/**
	 * Makes ten addRechte calls on the same message, in groups of four, four and two, each pairing
	 * a key string with a frame or dialog name.
	 */
	public void setUserRights(XmlMessage nachricht)
	{
		addRechte(nachricht, "maschinen", "KalkMaschinenPortalFrame");
		addRechte(nachricht, "andere_materialien", "SonstigeLogischeMaterialienFrame");
		addRechte(nachricht, "druckfarben", "Farbfaecher");
		addRechte(nachricht, "farbenmakros", "Farbenmakros");

		addRechte(nachricht, "bogenPapiere", "MaterialbaumBogenpapiere");
		addRechte(nachricht, "rollenPapiere", "MaterialbaumRollenpapiere");
		addRechte(nachricht, "eingabe_bogenpapiere", "BogenpapiereMasseneingabe");
		addRechte(nachricht, "eingabe_rollenpapiere", "RollenpapiereMasseneingabe");

		addRechte(nachricht, "fremdarbeiten", "LogischeFremdarbeiten");
		addRechte(nachricht, "kalkParameter", "Kalkulationsparameter");
	}

	public String getOpenDialogClassName(String dialogName)
	{

			return super.getOpenDialogClassName(dialogName);
	}
}
