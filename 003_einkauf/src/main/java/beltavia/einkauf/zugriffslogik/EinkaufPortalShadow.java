/*
 * Configures the purchasing portal. initButtonNames lists the eight dialogs it can open, and
 * setUserRights uses the inherited addRechte to add one entry to the given XmlMessage for each
 * pair of rights key and frame name.
 */
package beltavia.einkauf.zugriffslogik;

import beltavia.system.MsObject;
import beltavia.system.PortalShadow;
import beltavia.system.xmlmessages.XmlMessage;

public class EinkaufPortalShadow  extends PortalShadow
{
	
	public EinkaufPortalShadow(){
		
	}
	
	public EinkaufPortalShadow(MsObject realObject,String Name){
		
		super(realObject,Name);
		
	}
	
       public void initButtonNames()
	{
		
		
			            super.dialogNames.add("EinkaufLieferantenstamm");
			            super.dialogNames.add("StartDialogBestellvorschläge");
			            super.dialogNames.add("EinkaufLieferantenauswahl");
			            super.dialogNames.add("LieferinformationenKategorienBearbeiten");
			            super.dialogNames.add("EinkaufKategorieBestimmenLieferinformationen");
			            super.dialogNames.add("LieferantVorbelegung");
			            super.dialogNames.add("QuicktexteBearbeiten");
			            super.dialogNames.add("TextbausteineBearbeiten");
			

		}
		
	


			void newMethod(){}


/**
 * Makes ten addRechte calls, each pairing one rights key with one frame name; the last two cover
 * frames beyond the eight dialogs in initButtonNames.
 */
public void setUserRights(XmlMessage theMessage) 
{
	addRechte(theMessage,"lieferanten", "EinkaufLieferantenstammFrame");
	
	addRechte(theMessage,"bestellvorschlaege", "StartdialogBestellvorschlägeFrame");
	
	// "einkaufsverwaltung" is also the rights name returned by the inquiry-data, order-data and
	// delivery-data dialogs.
	addRechte(theMessage,"einkaufsverwaltung", "EinkaufLieferantenauswahlFrame");
	
	addRechte(theMessage,"kategorien", "LieferinformationenKategorienBearbeitenFrame");
	
	// "lieferinformationen" is the key the delivery-information dialogs return from
	// getDialogNameForRights.
	addRechte(theMessage,"lieferinformationen", "EinkaufKategorieBestimmenLieferinformationenFrame");
	
	addRechte(theMessage,"vorbelegung_lieferant", "LieferantVorbelegungFrame");
	
	addRechte(theMessage,"quicktexte", "QuicktexteBearbeitenFrame");
	
	addRechte(theMessage,"textbausteine", "TextbausteineBearbeitenFrame");
	
	addRechte(theMessage,"kostengruppen", "EinkaufKostengruppenFrame");
	
	addRechte(theMessage,"statistiken", "EinkaufStatistikenFrame");
	
}
}
