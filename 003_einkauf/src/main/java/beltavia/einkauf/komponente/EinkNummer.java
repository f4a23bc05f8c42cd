/*
 * Builds purchasing document numbers from a fiscal year, a month and a running number. The
 * parent-only constructor takes the company's current fiscal year and registers the object with
 * the Einkauf database. The (parent, aVorgang) constructor builds on it, taking the month from the
 * day date and drawing the next running number from that year's counter for aVorgang. The import
 * constructors choose the fiscal year by a given date, then either parse the number from a string
 * or draw the next one, and set all three fields through initImportData.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkNummerGenerated;
import beltavia.einkauf.komponente.generated.TwKomponentenObjectGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.teamwork.komponente.Geschue4ftsjahr;

public class EinkNummer extends EinkNummerGenerated
{
    public EinkNummer()
    {
        super();
    }
    public EinkNummer(Integer anId)
    {
        super(anId);
    }
    public EinkNummer(MsObject aParent)
    {
        super(aParent);
        // This must run before the chained constructor below reads getGeschäftsjahr() to pick the
        // counter.
        this.setGesch\u00E4ftsjahr(
                ((TwKomponentenObjectGenerated)Einkauf.getEinkauf()).getFirma().getAktuellesGesch\u00E4ftsjahr());
        ((MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().addObject(this);
    }
    public static void main(String args[])
    {
        MsObject aObject;
        aObject = new EinkNummer();
        System.out.println("Dummy: "+aObject.toString());
    }
    public MsObject getSqlParent()
    {
        return this.parent();
    }
    public String infoString() {
        return super.infoString();
    }
    void newMethod()
    {
        
    }
    public String toString(String aCode)
    {
        return toString(aCode, Einkauf.getEinkauf());
    }
    public EinkNummer(MsObject aParent, String aVorgang) {
        this(aParent);
        this.setMonat(((MsKomponentenObject)Einkauf.getEinkauf()).getTagesDatum().getMonth());
        this.setLaufendeNummer(
        	Einkauf.getEinkauf().getGesch\u00E4ftsjahr(
        	    getGesch\u00E4ftsjahr()).incLastNumber(aVorgang).copy()
        	);
    }
    public EinkNummer(MsObject aParent, String aVorgang,
            						  String aNumberString,
            						  MsDate aDatum) 
    {
        super(aParent);
        Geschue4ftsjahr aGeschuftsjahr = 
	        ((TwKomponentenObjectGenerated)Einkauf.getEinkauf()).getFirma().getGesch\u00E4ftsjahreOhneDefaults().
	        		getForImport(aDatum);
	        		    	
        // Takes the text after the first character up to the first '*', so "A123*x" gives 123.
        // Without a '*', indexOf returns -1 and substring throws StringIndexOutOfBoundsException.
        MsInteger aInt = new MsInteger(aNumberString.substring(1, aNumberString.indexOf('*')));
        initImportData(aGeschuftsjahr, aDatum, aInt);
        // Passes the imported number to the year's counter for aVorgang.
        Einkauf.getEinkauf().getGesch\u00E4ftsjahr(aGeschuftsjahr).queryIncLastNumber(aVorgang, aInt);
        ((MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().addObject(this);
    }
    public EinkNummer(MsObject aParent, String aVorgang,
            						   MsDate aDatum) 
    {
        super(aParent);
		Geschue4ftsjahr aGeschuftsjahr = 
		    ((TwKomponentenObjectGenerated)Einkauf.getEinkauf()).getFirma().
		        		getGesch\u00E4ftsjahreOhneDefaults().getForImport(aDatum);
		    
        // Unlike the string variant, draws the next number for aVorgang from the counter of the
        // year matching aDatum.
        MsInteger aInt = Einkauf.getEinkauf().getGesch\u00E4ftsjahr(aGeschuftsjahr).incLastNumber(aVorgang).copy();
        initImportData(aGeschuftsjahr, aDatum, aInt);
        ((MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().addObject(this);
    }
	/**
	 * Takes the month from aDatum, not from the day date as the (parent, aVorgang) constructor
	 * does.
	 */
	public void initImportData(Geschue4ftsjahr aGeschuftsjahr,
							   MsDate aDatum, 
								MsInteger aNr) 
	{
		this.setGesch\u00E4ftsjahr(aGeschuftsjahr);
		this.setMonat(aDatum.getMonth());
		this.setLaufendeNummer(aNr);
	}
}
