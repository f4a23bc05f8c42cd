/*
 * Represents an a-conto (advance) payment that belongs to a personal account set as its parent,
 * and builds its display data for the Geldverkehr views. The no-argument constructor creates the
 * Zahlungen collection, and the account constructor chains to it before setting the parent and
 * registering the object in the shared database. getBewegungen and the page-data builder both read
 * the first entry of Zahlungen as a VorfallOderZahlung to describe its movement. tableName picks a
 * pipe-separated row layout by use-case name and hands unknown names to the superclass.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.AContoZahlungGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;

public class AContoZahlung
	extends AContoZahlungGenerated
{

	public AContoZahlung()
	{
		super();
		// This is the only constructor here that creates the Zahlungen collection, which
		// getBewegungen and the page-data builder read.
		_zahlungen= new Zahlungen(this);
	}

	public AContoZahlung(Integer aId)
	{
		super(aId);
	}

	public AContoZahlung(MsObject aObject)
	{
		super(aObject);
        // Objects built from another MsObject are added to the shared Geldverkehr database right
        // away.
        Geldverkehr.getGeldverkehr().getDatabase().addObject(this);
	}

	public MsObject getSqlParent()
	{
		// The SQL parent is the object parent, which is the personal account in the account
		// constructor.
		return parent();
	}

	public String infoString()
	{
		return super.infoString();
	}

	/**************************************************
	 *
	 * Main method for test purposes
	 */
	public static void main(String args[])
	{
		AContoZahlung zahlung= new AContoZahlung();

		System.out.println("Dummy: " + zahlung.toString());
	}

	public NamedObjectIds getBewegungen()
	{
		// The result always holds exactly one item, with id 1 and kind "Zahlung".
		NamedObjectIds lNamedObjectIds= new NamedObjectIds();

		String lBewegung= null;

		try
		{
			// An empty list, a wrong element type or a null link throws here; the catch prints the
			// trace and puts fixed text in place of the label.
			lBewegung= ((VorfallOderZahlung) getZahlungen().get(0)).getAbstractBewegung().getArtPlusBetrag();
		}
		catch (Exception e)
		{
			lBewegung= "keine Zahlung gefunden";
			MsSystem.printStackTrace(e);
		}

		lNamedObjectIds.newItem(lBewegung, 1, "Zahlung");

		return lNamedObjectIds;
	}

    public ParameterHashtable getThePageDataFor(String aFrameName)
    {
    	MsSystem.println("AcontoZahlung " + "getThePageDataFor: " + aFrameName);

    	// Frame names are matched ignoring case; an unknown name is logged and gets an empty table
    	// rather than an exception.
    	if(aFrameName.equalsIgnoreCase("AcontozahlungenVorgaengeFrame"))
	    	return getThePageDataForAcontozahlungenVorgaenge();
		else
    	{
	    	MsSystem.println("Dialog not found: " + aFrameName);
    		return new ParameterHashtable();
    	}
    }

    public ParameterHashtable getThePageDataForAcontozahlungenVorgaenge()
    {
    	// The constructor takes type and name pairs, and the five putString calls below fill each
    	// declared column.
    	ParameterHashtable lParameterHashtable= new ParameterHashtable(
    		new String[]
    		{
    			"String", "buchungsdatum",
    			"String", "kreditor",
    			"String", "waehrung",
    			"String", "betrag",
    			"String", "bewegung"
    		}
	    );

  		lParameterHashtable.putString("buchungsdatum", getDatum().toString());
  		lParameterHashtable.putString("kreditor", getAbstractPersonenKonto().getName());
  		lParameterHashtable.putString("waehrung", getBetrag().getWährung().toString());
  		lParameterHashtable.putString("betrag", getBetrag().toString());
  		// Unlike getBewegungen, nothing is caught here, so an empty Zahlungen collection makes the
  		// whole page-data call fail.
  		lParameterHashtable.putString("bewegung", ((VorfallOderZahlung) getZahlungen().first())
  			.getAbstractBewegung()
			.getArtPlusBetrag()
		);

  		return lParameterHashtable;
    }

	public String tableName()
	{
		// With no argument, the AcontozahlungenVorgänge layout is used.
		return tableName("AcontozahlungenVorgänge");
	}

	public String getArtString()
	{
		return "Acontozahlung";
	}

	public String tableName(String aAnwendungsfall)
	{
		// The Kreditoren and Debitoren use cases share one layout.
		if(aAnwendungsfall.equalsIgnoreCase("KreditorenVorgänge") ||
			aAnwendungsfall.equalsIgnoreCase("DebitorenVorgänge"))
			return tableNameKreditorenVorgänge();
		else if(aAnwendungsfall.equalsIgnoreCase("GuthabenVerrechnungZuordnen"))
		{
			// This row starts with "---" in place of the account name.
			return
				"---" +
				"|" + getDatum() +
                "|" + "AcontoZahlung" +
				"|" + getBetrag().getWährung().getName() +
				"|" + getOffenerBetrag() +
				"|" + getVerrechnet() +
				"|" + getSkonto()
			;
		}
		else if(aAnwendungsfall.equalsIgnoreCase("ZahlungenZuordnen"))
		{
			return
				getAbstractPersonenKonto().getName() +
				"|" + ((getOffenerPosten() == null) ? "--" : getOffenerPosten().getRechnungsNrString()) +
				"|" + getDatum() +
				"|" + getArtString() +
				"|" + getBetrag().getWährung().getName() +
				"|" + getOffenerBetrag() +
				"|" + getVerrechnet() +
				"|" + getSkonto()
			;
		}
		else if(aAnwendungsfall.equalsIgnoreCase("AcontozahlungenVorgänge"))
		{
			// The trailing separator leaves an empty last column.
			return
				getAbstractPersonenKonto().getName() +
				"|" + getDatum().toString() +
				"|" + getBetrag().getWährung().toString() +
				"|" + getBetrag().toString() +
				"|"
			;
		}
		else
			return super.tableName(aAnwendungsfall);
	}

/**
 * Constructor for use in adding a child to a parent 
 * @param parent le parent
 */
public AContoZahlung(AbstractPersonenKonto parent) {
	//default constructor creating a Zahlung;
	this();
	// this() has already created Zahlungen, so the object is complete before the parent is set and
	// it is added to the database.
	setParent(parent);
	Geldverkehr.getGeldverkehr().getDatabase().addObject(this);
}
}
