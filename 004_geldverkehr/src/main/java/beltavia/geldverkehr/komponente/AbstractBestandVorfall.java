/*
 * Base for one entry of a holding whose parent is a personal account. It fills DTA C records,
 * using the bank account of its Bestand as the sender side and the personal account as the
 * recipient. It also builds page data for two frames and a pipe-separated row for the
 * ZahlungenZuordnen use case. Here getBewegung and getGeschäftsVorfall return null and both
 * has-checks return false, so the purpose text and the invoice columns depend on subclasses.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.AbstractBestandVorfallGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public abstract class AbstractBestandVorfall
	extends AbstractBestandVorfallGenerated
{

	// overridden in subclasses:
	// getBewegung()
	// getGeschäftsVorfall()

	public AbstractBestandVorfall()
	{
		super();
		setIsGelöscht(false);
		
	 	
	}

	public AbstractBestandVorfall(Integer aId)
	{
		super(aId);
	}

	public AbstractBestandVorfall(MsObject aParent)
	{
		super(aParent);
	}

	public AbstractPersonenKonto getAbstractPersonenKonto()
	{
	    // The parent is loaded through the database before the cast, so its name and bank data are
	    // there for DTA records and rows. A parent of another type throws ClassCastException.
	    Geldverkehr.getGeldverkehr().getDatabase().queryLoadObject(parent());
		return (AbstractPersonenKonto) parent();
	}

	public AbstractBewegung getBewegung()
	{
		return null;
	}

	public DTA_C getDTA_CSatz()
	{
  		String lZweck= null;
		
		DTA_C lSatz= new DTA_C();
		
		try
		{
			// Any exception while filling the record is logged below and rethrown, so no partly
			// filled record is returned.
			lSatz.getBlzAbs().setContent(getBestand().getBankKonto().getBank().getBlz());
			lSatz.getBlzEmpf().setContent(getAbstractPersonenKonto().getBank().getBlz());
			lSatz.getKontoNrEmpf().setContent(getAbstractPersonenKonto().getKontoNummer());
			// The text key is "05" when isDATAEinreichungLastschriftenCode() is true for the
			// Bestand's bank code, otherwise "51".
			lSatz.getTextSchlüssel().setContent((getBestand().getBankVorfallCode().isDATAEinreichungLastschriftenCode())
					? "05"
					: "51"
			);    		    			    		    			
			lSatz.getTextSchlsselErg().setContent("000");
			lSatz.getBlzKredInstAbs().setContent(getBestand().getBankKonto().getBank().getBlz());
			lSatz.getKontoNrAbs().setContent(getBestand().getBankKonto().getKontoNummer());
			lSatz.getEuroBetrag().setContent(DTA.toDigits(getBetrag()));
			lSatz.getNameEmpf().setContent(getAbstractPersonenKonto().getName());
			lSatz.getNameAbs().setContent(getBestand().getBankKonto().getInhaber());         			

  		    // The three checks can overlap, and a later match overwrites an earlier one: Zahlung
  		    // beats AcontoZahlung, which beats Rückzahlung. If none matches, lZweck stays null.
  		    if(isBestandRückzahlung())
	    		  lZweck= "Rückzahlung";
		  	if(isBestandAcontoZahlung())
	    		  lZweck= "AcontoZahlung";
		  	// getGeschäftsVorfall returns null in this class, so this line relies on a subclass
		  	// override; otherwise the NullPointerException is caught below.
		  	if(isBestandZahlung())
	    		lZweck= getGeschäftsVorfall().getVerwendungszweck().get();

  		    lSatz.getVerwendZweck().setContent(lZweck);
		}
		catch(Exception e)
		{
			MsSystem.println("Error:: " + "AbstractBestandVorfall::getDTA_CSatz()");
			// A null purpose at this point means the failure came before the purpose checks had
			// set one.
			if (lZweck == null)
			{
				MsSystem.printError( "Achtung, Zweck = null ");
			}
			MsSystem.printStackTrace(e);
			throw new RuntimeException(e);
		}
		return lSatz;
	}

	public AbstractGeschue4ftsVorfall getGeschäftsVorfall()
	{
		return null;
	}

	public ParameterHashtable getThePageDataFor(String aFrameName)
    {
    	// Both frames share one builder and differ only in the partner column name, "kreditor" or
    	// "debitor"; other frames go to the superclass.
    	if(aFrameName.equalsIgnoreCase("AContoZahlungenVorgaengeFrame"))
	    	return getThePageDataForAContoZahlungenVorgaenge();
    	else if(aFrameName.equalsIgnoreCase("RueckzahlungenVorgaengeFrame"))
	    	return getThePageDataForRueckZahlungenVorgaenge();
		else
	    	return super.getThePageDataFor(aFrameName);
    }

    public ParameterHashtable getThePageDataForAContoZahlungenVorgaenge()
    {
    	return getThePageDataForRueckZahlungen("kreditor");
    }

  public ParameterHashtable getThePageDataForRueckZahlungen(String aPartnerColName)
    {
    	ParameterHashtable lParameterHashtable= new ParameterHashtable(
    		new String[]
    		{
    			"String", "buchungsdatum",
    			"String", aPartnerColName,
    			"String", "waehrung",
    			"String", "betrag",
    			"String", "bewegung"
    		}
	    );

  		lParameterHashtable.putString("buchungsdatum", getDatum().infoString());
  		lParameterHashtable.putString(aPartnerColName, getAbstractPersonenKonto().getName().get());
  		lParameterHashtable.putString("waehrung", getBetrag().getWährung().infoString());
  		lParameterHashtable.putString("betrag", getBetrag().getBetrag().toString(2));
  		// The bewegung column is always empty at this level.
  		lParameterHashtable.putString("bewegung", "");

  		return lParameterHashtable;
    }

    public ParameterHashtable getThePageDataForRueckZahlungenVorgaenge()
    {
    	return getThePageDataForRueckZahlungen("debitor");
    }

	public boolean hasAbstraktBewegung(AbstractBewegung aAbstraktBewegung)
	{
		return false;
	}

	public boolean hasGeschäftsvorfall(AbstractGeschue4ftsVorfall aGeschäftsVorfall)
	{
		return false;
	}

	public String infoString()
	{
		return super.infoString();
	}

	public String tableName(String aAnwendungsfall)
	{
		if(aAnwendungsfall.equalsIgnoreCase("ZahlungenZuordnen"))
		{
            String lResult= "";
			
            // getGeschäftsVorfall is called once per column; each dependent column shows " -- "
            // when it returns null, as it does here by default.
            lResult= getAbstractPersonenKonto().getName() +
				"|" + ((getGeschäftsVorfall() == null) ? " -- " : getGeschäftsVorfall().getRechnungsNrString()) +
				"|" + ((getGeschäftsVorfall() == null) ? " -- " : getGeschäftsVorfall().getDatum().toString()) +
				"|" + ((getGeschäftsVorfall() == null) ? " -- " : getGeschäftsVorfall().getArtString()) +
				"|" + getBetrag().getWährung().getName() +
				"|" + getBetrag() +
				"|" + ((getGeschäftsVorfall() == null) ? " -- " : getGeschäftsVorfall().getOffenerBetrag().toString()) +
				"|" + ((getGeschäftsVorfall() == null) ? " -- " : getGeschäftsVorfall().getSkonto().toString());

			return lResult;
		}
		else
			return super.tableName(aAnwendungsfall);
	}

}
