/*
 * Portal shadow that can be built from nothing, an MsObject, or an MsObject with a class-name
 * prefix, each forwarded unchanged to PortalShadow. Its one override, setUserRights, calls
 * addRechte with the given message once for each of thirteen pairs. Each pair joins a right key to
 * a frame class name. Adding a right means adding one such call.
 */
package beltavia.nachkalkulation.zugriffslogik;

import beltavia.system.MsObject;
import beltavia.system.PortalShadow;
import beltavia.system.xmlmessages.XmlMessage;

public class NachkalkulationPortalShadow extends PortalShadow
{

	public NachkalkulationPortalShadow()
	{
		super();
	}

	public NachkalkulationPortalShadow(MsObject object)
	{
		super(object);
	}

	public NachkalkulationPortalShadow(MsObject object,String classNamePrefix)
	{
		super(object,classNamePrefix);
	}
	
	public void setUserRights(XmlMessage nachricht)
	{
		// Each call passes the key first and the class name second; these first two keys point to
		// Betriebsdaten frames rather than Nachkalkulation ones.
		addRechte(nachricht,"tageszettel","BetriebsdatenErfassenFertigungRegistrierenFrame");		
		addRechte(nachricht,"einzelkosten","BetriebsdatenerfassungEinzelkostenRegistrierenFrame");		
		addRechte(nachricht,"nachkalkulationen","NachkalkulationNachkalkulationenBearbeitenFrame");		
		addRechte(nachricht,"lohnzuschlaege","NachkalkulationLohnzuschlaegeFrame");
		addRechte(nachricht,"abteilungen","NachkalkulationAbteilungenFrame");		
		addRechte(nachricht,"kostenstellen","NachkalkulationKostenstellen");
		addRechte(nachricht,"material_kostenstellen","NachkalkulationMaterialKostenstellenFrame");
		addRechte(nachricht,"positionen","NachkalkulationPositionenFrame");
		// Key and class name need not share a stem, as leistungskatalog shows.
		addRechte(nachricht,"leistungskatalog","NachkalkulationskategorienFrame");		
		addRechte(nachricht,"parameter","NachkalkulationNachkalkulationsparameterFrame");
		addRechte(nachricht,"mitarbeiter","NachkalkulationMitarbeiterFrame");
		addRechte(nachricht,"auswertungen","NachkalkulationStatistikenFrame");
		addRechte(nachricht,"fremdkosten","NachkalkulationKostenstelleFremdkostenFrame");
	}

}
