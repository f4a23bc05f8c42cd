/*
 * Portal shadow for the stock component that registers a cancel action and six portal entries and
 * grants rights per frame. setUserRights pairs each rights key with the frame class it applies to.
 * The keys that the dialog shadows of this package return from getDialogNameForRights are all
 * among these.
 */
package beltavia.lager.zugriffslogik;

import beltavia.system.MsObject;
import beltavia.system.PortalShadow;
import beltavia.system.xmlmessages.XmlMessage;

public class LagerPortalShadow extends PortalShadow
{

  
  public LagerPortalShadow()
  {
    super();

  }
  

  
  public LagerPortalShadow( MsObject guiCallObject)
  {
    super( guiCallObject);
    
    
  }

  
  public LagerPortalShadow( MsObject guiCallObject, String className)
  {
    super( guiCallObject, className);
    
    
  }
  
  
  
  
  public void initButtonNames()
  {
    super.actionNames.add( "cancel");
    
    super.dialogNames.add( "Lagerverwaltung");
    super.dialogNames.add( "Abgänge");
    super.dialogNames.add( "Zugänge");
    super.dialogNames.add( "Lagerteile");
    super.dialogNames.add( "Bogenpapiere");
    super.dialogNames.add( "Rollenpapiere");
    
  }

  
  public void setUserRights( XmlMessage message)
  {
    addRechte( message, "lagerverwaltung", "LagerverwaltungFrame");
    addRechte( message, "vorschlaegeabgang", "VorschlaegeAbgangFrame");
    addRechte( message, "vorschlaegezugang", "LagerVorschlaegeZugangFrame");
    addRechte( message, "lagerteile", "LagerteileFrame");
    // Two keys map to LagerteilFrame, so that frame appears under both rights entries, while
    // LagerteilShadow and EinLagerteilShadow report only "bogenpapiere".
    addRechte( message, "bogenpapiere", "LagerteilFrame");
    addRechte( message, "rollenpapiere", "LagerteilFrame");
    addRechte( message, "lagerorte", "LagerplaetzeFrame");
    addRechte( message, "lagerbestaende", "LagerLagerteileBeständePflegenFrame");
    addRechte( message, "lagerbewegungen", "LagerBewegungenFrame");
  }
}
