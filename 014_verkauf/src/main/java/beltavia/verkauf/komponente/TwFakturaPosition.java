package beltavia.verkauf.komponente;

import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.Wue4hrung;
import beltavia.verkauf.komponente.generated.TwFakturaPositionGenerated;
import beltavia.verkauf.komponente.generated.VerkPreisMengeGenerated;

/**
 * A TwFakturaPosition object is a component of class 'verkauf'
 */
public abstract class TwFakturaPosition extends TwFakturaPositionGenerated {
//--------------------------------------------------------------------------------------------------------
//-- Methods of TwFakturaPosition

    public TwFakturaPosition() { super(); }
    public TwFakturaPosition(Integer anOid) { super(anOid); }
    public TwFakturaPosition(MsObject up) { super(up); }


    /**
     * Appends one "preispro" element per price/quantity entry, in list order, each holding that
     * entry's per-unit amount; an empty list adds nothing.
     */
    public void appendAsXmlToNPreisPro(XmlElement root) {
        for (int i=0;i<(getPreiseMengenVonPosition().size());i++) {
            XmlElement preispro = new XmlElement("preispro",((VerkPreisMengeGenerated) getPreiseMengenVonPosition().get(i)).getPreisProEinheit().getBetrag().toString());    
            root.addXmlElement(preispro);
        }
    }
    
    /**
     * Writes the key from the given Wue4hrung's name and the value from this position's own
     * getNameWährung, so the two can come from different currencies.
     */
    public void appendAsXmlToWährung(XmlElement root, Wue4hrung wahrung) {
        XmlElement waehrungkey = new XmlElement("waehrungkey",wahrung.getName().get());    
        XmlElement waehrungvalue = new XmlElement("waehrungvalue",getNameWährung());    
        root.addXmlElement(waehrungkey);
        root.addXmlElement(waehrungvalue);
    }
    
    /**
     * Returns the per-unit amount of the last price/quantity entry only; earlier entries are
     * overwritten in the loop. With no entries, a fresh MsFixedDecimal is returned.
     */
    public beltavia.system.MsFixedDecimal getPreisPro() {
        MsFixedDecimal newPreis = new MsFixedDecimal();
        for (int i=0;i<(getPreiseMengenVonPosition().size());i++) {
            newPreis = ((VerkPreisMengeGenerated) getPreiseMengenVonPosition().get(i)).getPreisProEinheit().getBetrag();
        }
        return newPreis;
    }

    public String infoString() {
        String erg = super.infoString();
        
        //TODO: Translate all
        
        
        return erg;
    }
    
    public void initStatus() {
            }
            
     /**
      * A position counts as flat-rate exactly when it has no Ausgangsposition.
      */
     public boolean isPauschal() {
	    return !hasAusgangsPosition();
           }

    void newMethod() {
    };

	/**
	 * prints some debug information on the terminal and delivers the Textbausteine
	 * for the Rechnung and Gutschrift output dialogs
	 */
	public ParameterHashtable getNewDataFor(String dialog, ParameterHashtable params) {
		// Dispatch is by exact dialog name; any other dialog falls through to the superclass.
		MsSystem.println("TwFakturaPosition getNewDataFor: " + dialog);

		if (dialog.equals("AusgabeDialogRechnungFrame")) {
			return getNewDataForTextbausteineRechnung(params);
		}
		else if (dialog.equals("AusgabeDialogGutschriftFrame")) {
			return getNewDataForTextbausteineGutschrift(params);
		} else
		{
		return super.getNewDataFor(dialog, params);
		}
	}

	/**
	 * Sets the Textbausteine deviations for Gutschriften belonging to my frame as "alleTextbausteine"
	 * 
	 *  Only for the getNewDataFor method of the AusgabeDialogGutschrift!!
	 *
	 * @param params not used
	 * @return new ParameterHashtable to bring the parameter to the dialog 
	 */
	public ParameterHashtable getNewDataForTextbausteineGutschrift(ParameterHashtable params) {
		// The incoming params are replaced, not extended, so callers must use the returned table.
		params = new ParameterHashtable(new String[] { "NamedObjectIds", "alleTextbausteine", "NamedObjectId", "textbausteine" });
	
		params.putNamedObjectIdsAndId("alleTextbausteine", "textbausteine",
				Verkauf.getVerkauf().getAlleTextbausteineOhneDefault().getTextbausteineAbweichungFürGutschriften(getFrame()).asNamedObjectIds());
	
		return params;
	}

	/**
	 * Sets the Textbausteine deviations for Rechnungen belonging to my frame as "alleTextbausteine"
	 * 
	 * Only for the getNewDataFor method of the AusgabeDialogRechnung!!
	 * 
	 * @param params not used
	 * @return new ParameterHashtable to bring the parameter to the dialog
	 */
	public ParameterHashtable getNewDataForTextbausteineRechnung(ParameterHashtable params) {
		// The incoming params are replaced, as in the Gutschrift variant; only the Rechnungen
		// deviation lookup differs.
		params = new ParameterHashtable(new String[] { "NamedObjectIds", "alleTextbausteine", "NamedObjectId", "textbausteine" });

		params.putNamedObjectIdsAndId("alleTextbausteine", "textbausteine",
				Verkauf.getVerkauf().getAlleTextbausteineOhneDefault().getTextbausteineAbweichungFürRechnungen(getFrame()).asNamedObjectIds());

		return params;
	}
	
/** calculates the price for the output by multiplying the given price with the whole number part of the quantity
* @param item the price per item
* @param menge the selected quantity
 */	
	
	public MsAmount getPreisForAusgabe(MsAmount item,MsMenge menge) {
		// Only the whole-number part of the quantity is used, so the fraction is dropped: quantity
		// 2.75 at 10.00 gives 20.00, and 0.5 gives 0. The result carries an empty currency string.
		MsAmount realPrice = new MsAmount((MsFixedDecimal.mul(new MsFixedDecimal(menge.getAnzahl().getVorKomma()), item.getBetrag())),"");
		return realPrice;
	}
	
	public void importData(ImportedData importedData,XmlElement myAttributes) {
		// The superclass import runs first so the generic attributes are set before the booking is
		// overridden.
		super.importData(importedData,myAttributes);
	
		// todo: decide how to validate "buchungsperiode"
		if (!myAttributes.queryGetString("buchungsperiode").isEmpty()) {
			// Any non-empty "buchungsperiode" links the position to the fixed ObjectId
			// "BuhaBuchung:0"; the period value itself is not checked.
			setBuchung(new ObjectId("BuhaBuchung:0"));
		}
	}

	public void appendAsXmlTo(XmlElement parent, String theMode) {
		// Only the "removeBuchung" mode produces output; every other mode appends nothing and does
		// not call the superclass.
		if (theMode.equalsIgnoreCase("removeBuchung"))  {
			XmlElement buchungRoot = new XmlElement("buchung");
			parent.addXmlElement(buchungRoot);

			buchungRoot.addXmlElement("position", getObjectId().toString());
			
			// Relies on a booking being set, because getBuchung() is turned into text without a
			// check.
			buchungRoot.addXmlElement("buchungsID", getBuchung().toString());
		}
	}
} //class TwFakturaPosition
