/*
 * Keeps a list of tax rate entries and picks the full, half, "keine" and "beliebig" rates out of
 * it by scanning in index order. The "Intern" lookups choose the current rates by status. The date
 * lookups test a company or given date, and each falls back to a status lookup. The previous rates
 * are found through their end date, which must be one day before the current full rate's start, so
 * every previous lookup depends on that start. The rates flow out as a ParameterHashtable or XML
 * elements and back in through the setters.
 */
package beltavia.teamwork.komponente;

import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.generated.UmsatzsteuerSue4tzeGenerated;

public class UmsatzsteuerSue4tze extends UmsatzsteuerSue4tzeGenerated {

    public UmsatzsteuerSue4tze() {
        super();
    }

    public UmsatzsteuerSue4tze(Integer id) {
        super(id);
    }

    public UmsatzsteuerSue4tze(MsObject parent) {
        super(parent);
    }

    /**
     * Appends the current full rate and then the current half rate, each chosen by status, as
     * elements under xml.
     */
    public void createUmsatzsteuersätze(XmlElement xml) {
         updateUmsatzsteuersatz(xml, getGueltigerVollerUmsatzsteuersatzIntern());
         updateUmsatzsteuersatz(xml, getGueltigerHalberUmsatzsteuersatzIntern());
     }
    
    /**
     * Only the previous full rate is consulted; the previous half rate's start is not checked.
     */
    public MsDate getBeginnDatumDavorGültig() {
        return getDavorGueltigerVollerUmsatzsteuersatzIntern().getGültigkeit().getFrom();
    }

    public MsDate getBeginnDatumGültig() {
        return getGueltigerVollerUmsatzsteuersatzIntern().getGültigkeit().getFrom();
    }

    
    /**
     * If no entry has the "beliebig" kind, the entry at index 5 is returned.
     */
    public UmsatzsteuerSatz getBeliebig() {
        for (int i=0; i<size(); i++) {
           if (get(i).isBeliebig()) {
              return get(i);
           }
        }
        return get(5);
     }

    
    /**
     * The match needs an exact end date. If the current full rate starts on day D, the half entry
     * must end on D minus one, or getKeine is returned.
     */
    public UmsatzsteuerSatz getDavorGueltigerHalberUmsatzsteuersatzIntern() {
        MsDate endDatum = getEndDatumDavorGültig();
        for (int i=0; i<size(); i++) {
           if (get(i).isHalb() && get(i).getGültigkeit()
           .getTo().equals(endDatum)) {
              return get(i);
           }
        }
        return getKeine();
    }

    
    /**
     * Same rule as the half lookup, applied to full-rate entries.
     */
    public UmsatzsteuerSatz getDavorGueltigerVollerUmsatzsteuersatzIntern() {
        MsDate endDatum = getEndDatumDavorGültig();
        for (int i=0; i<size(); i++) {
           if (get(i).isVoll() && get(i).getGültigkeit()
           .getTo().equals(endDatum)) {
              return get(i);
           }
        }
        return getKeine();
    }

    /**
     * First tries the first half entry whose range holds the company day date. If none does, it
     * uses the status lookup, which can in turn fall back to getKeine.
     */
    public UmsatzsteuerSatz getGueltigerHalberUmsatzsteuersatz() {
    	for (int i=0; i<size(); i++) {
            if ((get(i)).isHalb() ) {
               
               if ((get(i)).isGültig()) { 
                  return get(i);
               }
            }
         }
  
         return getGueltigerHalberUmsatzsteuersatzIntern();
    }

    /**
     * Takes the first half entry with status "gültig" in list order, otherwise the "keine" entry.
     */
    public UmsatzsteuerSatz getGueltigerHalberUmsatzsteuersatzIntern() {
        for (int i=0; i<size(); i++) {
           if (get(i).isHalb() && get(i).isGültigIntern()) {
              return get(i);
           }
        }
        return getKeine();
    }

    /**
     * The fallback is the status-current full rate whatever art was asked for.
     */
    public UmsatzsteuerSatz getGueltigerUmsatzsteuerSatz(UmsatzsteuerArt art) {
        for (int i=0; i<size(); i++) {
           if (get(i).getArt().equals(art)) {
              if (get(i).isGültig()) { 
                 return get(i);
               }
            }
        }
        return getGueltigerVollerUmsatzsteuersatzIntern();
     }

    
    /**
     * Works like the half lookup, for full-rate entries.
     */
    public UmsatzsteuerSatz getGueltigerVollerUmsatzsteuersatz() {
    	for (int i=0; i<size(); i++) {
            if ((get(i)).isVoll() ) {
               if ((get(i)).isGültig()) { 
                  return get(i);
               }
            }
         }
  
         return getGueltigerVollerUmsatzsteuersatzIntern();
    }

    /**
     * This entry anchors the others: both begin dates and getEndDatumDavorGültig are derived from
     * its validity range.
     */
    public UmsatzsteuerSatz getGueltigerVollerUmsatzsteuersatzIntern() {
        for (int i=0; i<size(); i++) {
           if (get(i).isVoll() && get(i).isGültigIntern()) {
              return get(i);
           }
        }
        return getKeine();
    }

    /**
     * When several half ranges hold datum, the lowest index wins.
     */
    public UmsatzsteuerSatz getHalberUmsatzsteuersatz(MsDate datum) {
        for (int i=0; i<size(); i++) {
           if (get(i).isHalb() &&
           		   get(i).isGültigBeforeOrEquals(datum)) {
              return get(i);
           }
        }
        return getGueltigerHalberUmsatzsteuersatzIntern();
     }

    /**
     * If no entry has the "keine" kind, the entry at index 4 is returned.
     */
    public UmsatzsteuerSatz getKeine() {
        for (int i=0; i<size(); i++) {
           if (get(i).isKeine()) {
              return get(i);
           }
        }
        return get(4);
     }


    /**
     * Order matters. Both current rates are split at the company day date first, so the new
     * entries carry the status and the old ones end one day before them; only then do the previous
     * lookups in getTheDataForUmsatzsteuerSätze find the old entries.
     */
    public ParameterHashtable getNewDataForNeueUmsatzsteuer() {
        newItem(getGueltigerVollerUmsatzsteuersatzIntern());
        newItem(getGueltigerHalberUmsatzsteuersatzIntern());
        Teamwork.getTeamwork().out_createUmsatzsteuersätze();
        return getTheDataForUmsatzsteuerSätze();
    }

    
    /**
     * The array lists type and name in pairs for six keys. "auslaufdatum" receives the current
     * rates' start date and "auslaufdatum1" the previous rates' start date.
     */
    public ParameterHashtable getTheDataForUmsatzsteuerSätze() {
    	String[] initValues = {
   		        "FixedDecimal", "gueltigerVollerUmsatzsteuersatz",
   		        "FixedDecimal", "gueltigerHalberUmsatzsteuersatz",
   		        "Datum", "auslaufdatum",
   		        "FixedDecimal", "davorGueltigerVollerUmsatzsteuersatz",
   		        "FixedDecimal", "davorGueltigerHalberUmsatzsteuersatz",
   		        "Datum", "auslaufdatum1"
     };
     ParameterHashtable params = new ParameterHashtable(initValues); 
     
     params.putFixedDecimal("gueltigerVollerUmsatzsteuersatz", getGueltigerVollerUmsatzsteuersatzIntern().getProzent());
     params.putFixedDecimal("gueltigerHalberUmsatzsteuersatz", getGueltigerHalberUmsatzsteuersatzIntern().getProzent());
     params.putDatum("auslaufdatum", getBeginnDatumGültig());
     
     params.putFixedDecimal("davorGueltigerVollerUmsatzsteuersatz", getDavorGueltigerVollerUmsatzsteuersatzIntern().getProzent());
     params.putFixedDecimal("davorGueltigerHalberUmsatzsteuersatz", getDavorGueltigerHalberUmsatzsteuersatzIntern().getProzent());
     params.putDatum("auslaufdatum1", getBeginnDatumDavorGültig());
     
     return params;
 }

    /**
     * Copies every entry but the last into a new collection without a parent. With zero entries
     * the bound is -1, so the result is empty.
     */
    public UmsatzsteuerSue4tze getUmsatzsteuerSätzeOld() {
    	UmsatzsteuerSue4tze result = new UmsatzsteuerSue4tze();
    	for (int i=0;i<size()-1;i++) {
    		result.add(get(i));
    	}
    	
    	return result;
    }
    
    /**
     * Works like getHalberUmsatzsteuersatz, for full-rate entries.
     */
    public UmsatzsteuerSatz getVollerUmsatzsteuersatz(MsDate datum) {
        for (int i=0; i<size(); i++) {
           if (get(i).isVoll() &&
        		get(i).isGültigBeforeOrEquals(datum)) {
              return get(i);
           }
        }
        return getGueltigerVollerUmsatzsteuersatzIntern();
     }

    @Override
	public String infoString() {
        return super.infoString();
    }

    public static void main(String[] args) {
        MsObject dummy = (MsObject) new UmsatzsteuerSue4tze();
        System.out.println("Dummy: " + dummy.toString());
    }

    /**
     * Splits item at the company day date D. If item covered A to E, it now covers A to D minus
     * one, loses its status and is saved. The new entry covers D to E and takes over the kind and
     * status. The percentage is not copied here.
     */
    public UmsatzsteuerSatz newItem(UmsatzsteuerSatz item) {
    	MsDate date = Teamwork.getTeamwork().getFirma().getTagesDatum();
    	UmsatzsteuerSatz newUmsatzsteuerSatz = new UmsatzsteuerSatz(parent());
    	newUmsatzsteuerSatz.setArt(item.getArt());
    	MsDateRange gültigkeit = new MsDateRange();
    	gültigkeit.setFrom(date.copy());
    	gültigkeit.setTo(item.getGültigkeit().getTo());
    	newUmsatzsteuerSatz.setGültigkeit(gültigkeit);
    	newUmsatzsteuerSatz.setStatus(item.getStatus());
    	// copy() comes before sub(1) so that D itself stays unchanged for the new entry's start.
    	item.setGültigkeit(new MsDateRange(item.getGültigkeit().getFrom(), date.copy().sub(1)));
    	item.setStatus(new MsString());
    	item.updateDatabase();
    	add(newUmsatzsteuerSatz);
    	return newUmsatzsteuerSatz;
    }

  void newMethod() {

     

  }

    /**
     * True when the previous full rate started strictly before beginndatum.
     */
    public boolean queryBeginndatum(MsDate beginndatum) {
        return getBeginnDatumDavorGültig().before(beginndatum);
    }
    
    /**
     * Both "Old" setters replace the range of a fixed index (1 here, 0 below) with a range holding
     * only an end date.
     */
    void setAuslaufdatum1Old(MsDate auslaufdatum1) {
        MsDateRange dateRange = new MsDateRange();
        dateRange.setTo(auslaufdatum1);
        get(1).setGültigkeit(dateRange);
    }

    void setAuslaufdatumOld(MsDate auslaufdatum) {
        MsDateRange dateRange = new MsDateRange();
        dateRange.setTo(auslaufdatum);
        get(0).setGültigkeit(dateRange);
    }
        
    /**
     * Changes the existing range objects in place and does not call updateDatabase.
     */
    public void setBeginnDatumDavorGültig(MsDate beginnDatum) {
        getDavorGueltigerVollerUmsatzsteuersatzIntern().getGültigkeit().setFrom(beginnDatum);
        getDavorGueltigerHalberUmsatzsteuersatzIntern().getGültigkeit().setFrom(beginnDatum);
    }
    
    /**
     * The previous rates must be found and ended before the current full rate's start moves,
     * because their lookup searches for an end of that start minus one. For a new start B, both
     * previous rates end on B minus one.
     */
    public void setBeginnDatumGültig(MsDate beginnDatum) {
       UmsatzsteuerSatz item = getDavorGueltigerVollerUmsatzsteuersatzIntern();
       item.getGültigkeit().setTo(beginnDatum.copy().sub(1));
       item.updateDatabase();
       item = getDavorGueltigerHalberUmsatzsteuersatzIntern();
       item.getGültigkeit().setTo(beginnDatum.copy().sub(1));
       item.updateDatabase();
       
       // Each current rate gets its own range from the new start on; its end stays.
       item = getGueltigerVollerUmsatzsteuersatzIntern();
       item.setGültigkeit(new MsDateRange(beginnDatum.copy(), item.getGültigkeit().getTo()));
       item.updateDatabase();
       item = getGueltigerHalberUmsatzsteuersatzIntern();
       item.setGültigkeit(new MsDateRange(beginnDatum.copy(), item.getGültigkeit().getTo()));
       item.updateDatabase();
    }

    /**
     * Each getter call repeats the search by end date, and the two calls must find the same entry.
     */
    public void setDavorGueltigerHalberUmsatzsteuersatz(MsFixedDecimal mwst12) {
        
    	getDavorGueltigerHalberUmsatzsteuersatzIntern().setProzent(mwst12);
    	getDavorGueltigerHalberUmsatzsteuersatzIntern().updateDatabase();
    }

    public void setDavorGueltigerVollerUmsatzsteuersatz(MsFixedDecimal mwst19) {
    	getDavorGueltigerVollerUmsatzsteuersatzIntern().setProzent(mwst19);
        getDavorGueltigerVollerUmsatzsteuersatzIntern().updateDatabase();
    }

    /**
     * Sets and saves the percentage of the half entry chosen by status.
     */
    public void setGueltigerHalberUmsatzsteuersatz(MsFixedDecimal mwst12) {
        UmsatzsteuerSatz item = getGueltigerHalberUmsatzsteuersatzIntern();
        item.setProzent(mwst12);
        item.updateDatabase();
    }

    public void setGueltigerVollerUmsatzsteuersatz(MsFixedDecimal mwst19) {
        UmsatzsteuerSatz item = getGueltigerVollerUmsatzsteuersatzIntern();
        item.setProzent(mwst19);
        item.updateDatabase();
    }

    /**
     * Reads back only the two current percentages and the start date. The "davor" and
     * "auslaufdatum1" keys are not used here.
     */
    public void storeTheDataForUmsatzsteuerSätze(ParameterHashtable data) {
       setGueltigerVollerUmsatzsteuersatz(data.getFixedDecimal("gueltigerVollerUmsatzsteuersatz"));
       setGueltigerHalberUmsatzsteuersatz(data.getFixedDecimal("gueltigerHalberUmsatzsteuersatz"));
       setBeginnDatumGültig(data.getDatum("auslaufdatum"));
    }

    /**
     * Each value goes through toString, so a null ID, percentage or date makes this throw
     * NullPointerException.
     */
    public void updateUmsatzsteuersatz(XmlElement xml, UmsatzsteuerSatz satz) {
       XmlElement xmlSatz = new XmlElement("umsatzsteuersatz");
       xml.addXmlElement(xmlSatz);
       xmlSatz.addXmlElement(new XmlElement("buhaID", satz.getBuhaumsatzsteuersatzId().toString()));
       xmlSatz.addXmlElement(new XmlElement("teamworkID", satz.getObjectId().toString()));
       xmlSatz.addXmlElement(new XmlElement("prozent", satz.getProzent().toString()));
       xmlSatz.addXmlElement(new XmlElement("gueltigVon", satz.getGültigkeit().getFrom().toString()));
       xmlSatz.addXmlElement(new XmlElement("gueltigBis", satz.getGültigkeit().getTo().toString()));
       xmlSatz.addXmlElement(new XmlElement("bezeichnung", satz.getArt().getString().get()));
    }
    
    /**
     * Produces four elements in this order: current full, current half, previous full, previous
     * half.
     */
    public void updateUmsatzsteuersätze(XmlElement xml) {
        createUmsatzsteuersätze(xml);
        updateUmsatzsteuersatz(xml, getDavorGueltigerVollerUmsatzsteuersatzIntern());
        updateUmsatzsteuersatz(xml, getDavorGueltigerHalberUmsatzsteuersatzIntern());
     }
    
    /**
     * Works on a copy, so the stored start date of the current full rate is not shifted.
     */
    public MsDate getEndDatumDavorGültig() {
       return getGueltigerVollerUmsatzsteuersatzIntern().getGültigkeit()
       .getFrom().copy().sub(1);
    }

	public UmsatzsteuerSatz getUmsatzsteuerSatz(UmsatzsteuerArt art, MsDate date) {
		for (int i=0;i<size(); i++) {
			if (get(i).getArt().equals(art)) {
				if (get(i).isGültigBeforeOrEquals(date)) {
					return get(i);
				}
			}
		}
		// Unlike the other lookups, the fallback is a new entry built by the no-argument
		// constructor, which does not call addObject itself.
		return new UmsatzsteuerSatz();
	}
}
