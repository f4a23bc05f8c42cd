package beltavia.verkauf.komponente;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsPreisEinheit;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.verkauf.komponente.generated.VerkKundeGenerated;
import beltavia.verkauf.komponente.generated.VerkPreisMengeGenerated;

public class VerkPreisMenge extends VerkPreisMengeGenerated
{
	protected VerkPreisMenge erstePreisMenge;
	protected VerkPreisMenge zweitePreisMenge;
	
	protected MsFixedDecimal resultProzentsätze = null;

/**
 * Fixed and variable external costs from the calculation, in the Mit or Ohne variant selected by
 * the parameters. Only positive amounts count, and a missing or non-positive part adds an empty
 * amount.
 */
public MsAmount getFremdkostenVonKalkForNachkalk()
{
	MsAmount betragFix = new MsAmount();
	MsAmount betragVar = new MsAmount();
	MsAmount result = new MsAmount();

	if (getKParms().hasMitAufschlag() && getKosten().getFremdVariabelMit().getBetrag().isGreaterZero())
		betragVar = getKosten().getFremdVariabelMit();
	if (getKParms().hasMitAufschlag() == false && getKosten().getFremdVariabelOhne().getBetrag().isGreaterZero())
		betragVar = getKosten().getFremdVariabelOhne();
	if (getKParms().hasMitAufschlag() && getKosten().getFremdFixMit().getBetrag().isGreaterZero())
		betragFix = getKosten().getFremdFixMit();
	if (getKParms().hasMitAufschlag() == false && getKosten().getFremdFixOhne().getBetrag().isGreaterZero())
		betragFix = getKosten().getFremdFixOhne();
	
	result = MsAmount.sumOf(betragFix,betragVar);
	
	return result;
}

public MsAmount getFremdVar()
{
	MsAmount result = null;
	
	if (getKParms().hasMitAufschlag())
	{
		result = getKosten().getFremdVariabelMit();
	}
	else
	{
		result = getKosten().getFremdVariabelOhne();
	}
	return result;
}

public MsAmount getGemeinKostenDiff()
{
	return MsAmount.diffOf(getNachkalkKosten().getGemeinKosten(),getKosten().getGemeinKosten());
}

public MsAmount getGemeinkostenKalkOderNachkalk()
{
	if (isNachkalk())
		return getNachkalkKosten().getGemeinKosten();
	else
		return getKosten().getGemeinKosten();
}

public MsBoolean getIsNachkalk()
{
	return _isNachkalk;
}

/**
 * Returns the flat surcharge as a percentage of the cost base without it, rounded to two places.
 * For example, Selbstkosten 1100 and Pauschal 100 give a base of 1000 and a result of 10.00.
 */
public MsFixedDecimal getKalkAufschlägeProzent()
{
	// Pauschal is part of getSelbstKosten, so it is subtracted here to keep it out of its own
	// base.
	MsAmount basisAmount =  MsAmount.diffOf(getSelbstKosten(),getAufschläge().getPauschal());
	// A zero base would divide by zero, so an empty decimal is returned instead.
	if (basisAmount.getBetrag().isZero())
		return new MsFixedDecimal();
	
	MsAmount a = MsAmount.mulDiv(getAufschläge().getPauschal(),new MsFixedDecimal(100),basisAmount.getBetrag());
	return a.getBetrag().round(2);
}

public String getKostenArt()
{
	String result = "";
	
	if (isNachkalk())
		result = "nachkalk. Kosten";
	else if (hasProdVar())
		result = "vorkalk. Kosten";
	
	return result;
}

/**
 * Recalculates the costs at today's prices and compares them with the stored costs.
 */
public String getKostenInfo()
{
	// die Kosten mit heutigen Preisen neu kalkulieren und mit den eingetragenen Kosten vergleichen
	VerkPreisMenge kalkNeu = calcKostenHeute();
	
	MsAmount summe = getSummeKostenKalkOderNachkalk();
	
	// Differences of up to 0,01 count as equal. A result of -1 means the stored sum is below
	// today's, so today's costs are higher.
	switch (summe.compareToWithTolerance(kalkNeu.getSummeKostenKalkOderNachkalk(),new MsAmount("0,01")))
	{
		case -1:
			return "Kosten heute gr\u00f6\u00dfer";
		case 0:
			return "";
		case 1:
			return "Kosten heute geringer";
	}
	return "";
}

public MsAmount getMaterialDiff()
{
	return MsAmount.diffOf(getMaterialNachkalk(),getSummeMaterialKalk());
}

public MsAmount getMaterialFix()
{
	boolean hasTagesPreis = getKParms().hasTagesPreis();
	return getMaterialFix(hasTagesPreis);
}

/**
 * The flag is passed in so that callers can choose the price basis independently of the
 * parameters.
 */
public MsAmount getMaterialFix(boolean hasTagesPreis)
{
	if (hasTagesPreis)
		return getMaterialFixTagesPreis();
	else 
		return getMaterialFixListenPreis();
}

public MsAmount getMaterialFixListenPreis()
{
	if (getKParms().hasMitAufschlag())
		return getKosten().getMatFixListenPreisMit();
	else
		return getKosten().getMatFixListenPreisOhne();
}

public MsAmount getMaterialFixTagesPreis()
{
	if (getKParms().hasMitAufschlag())
		return getKosten().getMatFixTagesPreisMit();
	else
		return getKosten().getMatFixTagesPreisOhne();
}

/**
 * Stays an empty sum when the parameters select Ohne, and only positive parts are added.
 */
public MsAmount getMaterialListenPreisMitAufschlagVonKalkForNachkalk()
{
	MsAmount betragFix = new MsAmount();
	MsAmount betragVar = new MsAmount();
	MsAmount result = new MsAmount();
	
	if (getKParms().hasMitAufschlag() && getKosten().getMatFixListenPreisMit().getBetrag().isGreaterZero())
		betragFix = getKosten().getMatFixListenPreisMit();
	if (getKParms().hasMitAufschlag() && getKosten().getMatVarListenPreisMit().getBetrag().isGreaterZero())
		betragVar = getKosten().getMatVarListenPreisMit();
	
	result = MsAmount.sumOf(betragFix,betragVar);
	
	return result;
}

/**
 * Stays an empty sum when the parameters select Mit, and only positive parts are added.
 */
public MsAmount getMaterialListenPreisOhneAufschlagVonKalkForNachkalk()
{
	MsAmount betragFix = new MsAmount();
	MsAmount betragVar = new MsAmount();
	MsAmount result = new MsAmount();
	
	if (getKParms().hasMitAufschlag() == false && getKosten().getMatFixListenPreisOhne().getBetrag().isGreaterZero())
		betragFix = getKosten().getMatFixListenPreisOhne();
	if (getKParms().hasMitAufschlag() == false && getKosten().getMatVarListenPreisOhne().getBetrag().isGreaterZero())
		betragVar = getKosten().getMatVarListenPreisOhne();
	
	result = MsAmount.sumOf(betragFix,betragVar);
	
	return result;
}

/**
 * Uses the Tagespreis only when it is enabled and positive, and otherwise falls back to the
 * Listenpreis.
 */
public MsAmount getMaterialNachkalk()
{
	MsAmount result = new MsAmount();
	
	if (getKParms().hasTagesPreis() && getNachkalkKosten().getTagesPreis().getBetrag().isGreaterZero())
		result = getNachkalkKosten().getTagesPreis();
	else
		result = getNachkalkKosten().getListenPreis();
		
	return result;
}

/**
 * Stays an empty sum when the parameters select Ohne, and only positive parts are added.
 */
public MsAmount getMaterialTagesPreisMitAufschlagVonKalkForNachkalk()
{
	MsAmount betragFix = new MsAmount();
	MsAmount betragVar = new MsAmount();
	MsAmount result = new MsAmount();
	
	if (getKParms().hasMitAufschlag() && getKosten().getMatFixTagesPreisMit().getBetrag().isGreaterZero())
		betragFix = getKosten().getMatFixTagesPreisMit();
	if (getKParms().hasMitAufschlag() && getKosten().getMatVarTagesPreisMit().getBetrag().isGreaterZero())
		betragVar = getKosten().getMatVarTagesPreisMit();
	
	result = MsAmount.sumOf(betragFix,betragVar);
	
	return result;
}

/**
 * Stays an empty sum when the parameters select Mit, and only positive parts are added.
 */
public MsAmount getMaterialTagesPreisOhneAufschlagVonKalkForNachkalk()
{
	MsAmount betragFix = new MsAmount();
	MsAmount betragVar = new MsAmount();
	MsAmount result = new MsAmount();
	
	if (getKParms().hasMitAufschlag() == false && getKosten().getMatFixTagesPreisOhne().getBetrag().isGreaterZero())
		betragFix = getKosten().getMatFixTagesPreisOhne();
	if (getKParms().hasMitAufschlag() == false && getKosten().getMatVarTagesPreisOhne().getBetrag().isGreaterZero())
		betragVar = getKosten().getMatVarTagesPreisOhne();
	
	result = MsAmount.sumOf(betragFix,betragVar);
	
	return result;
}

public MsAmount getMaterialVariabel()
{
	boolean hasTagesPreis = getKParms().hasTagesPreis();
	return getMaterialVariabel(hasTagesPreis);
}

/**
 * The flag is passed in so that callers can choose the price basis independently of the
 * parameters.
 */
public MsAmount getMaterialVariabel(boolean hasTagesPreis)
{
	if (hasTagesPreis)
		return getMaterialVariabelTagesPreis();
	else 
		return getMaterialVariabelListenPreis();
}

public MsAmount getMaterialVariabelListenPreis()
{
	if (getKParms().hasMitAufschlag())
		return getKosten().getMatVarListenPreisMit();
	else 
		return getKosten().getMatVarListenPreisOhne();
}

public MsAmount getMaterialVariabelTagesPreis()
{
	if (getKParms().hasMitAufschlag())
		return getKosten().getMatVarTagesPreisMit();
	else 
		return getKosten().getMatVarTagesPreisOhne();
}

public MsAmount getNettoSumme()
{
	return getPreis();
}

/**
 * Page types are matched ignoring case, and an unknown type gets an empty table.
 */
public ParameterHashtable getNewDataFor(String thePageType, ParameterHashtable theQueryData)
{
	ParameterHashtable newPageData = null;
	
	if (thePageType.equalsIgnoreCase("PreisgestaltungParameterFrame"))
	{
		newPageData = this.getNewDataForPreisgestaltungParameter(theQueryData);
	}
	else if (thePageType.equalsIgnoreCase("PreisgestaltungNachkalkParameterFrame"))
	{
		newPageData = this.getNewDataForPreisgestaltungNachkalkParameter(theQueryData);
	}
	
	else if (thePageType.equalsIgnoreCase("PreisgestaltungFrame") || thePageType.equalsIgnoreCase("PreisgestaltungAngebotFrame"))
	{
		newPageData = this.getNewDataForPreisGestaltung(theQueryData);
	}
	
	else if (thePageType.equalsIgnoreCase("PreisgestaltungForArtikelFrame"))
	{
		newPageData = this.getNewDataForPreisGestaltungArtikel(theQueryData);
	}
	
	else if (thePageType.equalsIgnoreCase("ArtikelstammPreislisteBearbeitenFrame"))
	{
		newPageData = this.getNewDataForPreislisteBearbeiten(theQueryData);
	}
	else
	{
		newPageData = new ParameterHashtable();
	}
	return newPageData;
}

/**
 * The page data is stored first, so that the recalculation for the changed field works on the new
 * values before the page data is read back.
 */
public ParameterHashtable getNewDataForPreisGestaltung(ParameterHashtable theQueryData)
{
	this.storeThePageDataForPreisgestaltung(theQueryData);
	if (theQueryData.getString("ChangedObject").equals("menge"))
	{
		this.getDatenVonKalkulation();
	}
	if (theQueryData.getString("ChangedObject").equals("aufschlagProzent"))
	{
		this.calcPreiseUndSetBetragProzentFürProvisionWennNötig();
	}
	if (theQueryData.getString("ChangedObject").equals("preis"))
	{
		this.updateMitNeuemPreis();
	}
	if (theQueryData.getString("ChangedObject").equals("preiseinheit"))
	{
		this.setPreisProEinheit(calcPreisProEinheit());
	}
	
	
	ParameterHashtable newPageData = this.getThePageDataForPreisgestaltung();
	newPageData.addTable(this.createAnswerForStoreThePageDataFor());
	return newPageData;
}

public ParameterHashtable getNewDataForPreisGestaltungArtikel(ParameterHashtable theQueryData)
{
	this.storeThePageDataForPreisgestaltung(theQueryData);
	if (theQueryData.getString("ChangedObject").equals("menge"))
	{
		this.getDatenVonKalkulationFürArtikel(true);
	}
	if (theQueryData.getString("ChangedObject").equals("aufschlagProzent"))
	{
		this.calcPreiseFürArtikel();
	}
	if (theQueryData.getString("ChangedObject").equals("preis"))
	{
		this.updateMitNeuemPreisFürArtikel();
	}
	
	
	// The answer comes from the parent article position, so that position must be an
	// ArtikelPosition.
	ParameterHashtable newPageData = ((ArtikelPosition)this.getParentPosition()).getThePageDataForPreisgestaltung();
	newPageData.addTable(this.createAnswerForStoreThePageDataFor());
	return newPageData;
}

public ParameterHashtable getNewDataForPreisgestaltungNachkalkParameter(ParameterHashtable theQueryData)
{
	this.storeTheDataForPreisgestaltungNachkalkParameter(theQueryData);
	
	ParameterHashtable newPageData = this.getTheDataForPreisgestaltungNachkalkParameter();
	return newPageData;
}

/**
 * An empty query only returns the current data for both price quantities and stores nothing.
 */
public ParameterHashtable getNewDataForPreisgestaltungParameter(ParameterHashtable theQueryData)
{
	if (!theQueryData.isEmpty())
	{
		// The flag chooses which of the two price quantities takes the input, and queryVariante
		// sends it to the calculation instead of storing it.
		if (theQueryData.getBoolean("queryErsteMenge").get())
		{
			if (theQueryData.getBoolean("queryVariante").get())
			{
				this.erstePreisMenge.sendMessageAnKalkStorePreisMengeForVariante();
			}
			else
			{
				this.erstePreisMenge.storeTheDataForPreisgestaltungParameterErstePreisMengeOhneUpdate(theQueryData);
			}
		}
		else
		{
			if (theQueryData.getBoolean("queryVariante").get())
			{
				this.zweitePreisMenge.sendMessageAnKalkStorePreisMengeForVariante();
			}
			else
			{
				this.zweitePreisMenge.storeTheDataForPreisgestaltungParameterZweitePreisMengeOhneUpdate(theQueryData);
			}
		}
	}
	return this.getTheDataForPreisgestaltungParameter(this.erstePreisMenge, this.zweitePreisMenge);
}

public ParameterHashtable getNewDataForPreisgestaltungParameterForArtikel(ParameterHashtable theQueryData)
{
	if (theQueryData.getBoolean("queryErsteMenge").get())
	{
		this.erstePreisMenge.storeTheDataForPreisgestaltungParameterErstePreisMengeForArtikelOhneUpdate(theQueryData);
	}
	else
	{
		this.zweitePreisMenge.storeTheDataForPreisgestaltungParameterZweitePreisMengeForArtikelOhneUpdate(theQueryData);
	}
	return this.getTheDataForPreisgestaltungParameterForArtikel(this.erstePreisMenge, this.zweitePreisMenge);
}

/**
 * Only this handler writes to the database after a recalculation.
 */
public ParameterHashtable getNewDataForPreislisteBearbeiten(ParameterHashtable theQueryData)
{
	//Trage ein, was geändert wurde
	this.storeThePageDataForArtikelstammPreislisteBearbeiten(theQueryData);
	//wenn die Menge oder der PreisProEinheit geändert wurde, muss der Betrag neu kalkuliert werden
	if (theQueryData.getString("ChangedObject").equals("Menge") || theQueryData.getString("ChangedObject").equals("preisProEinheit") )
	{
		MsAmount neuerPreis = this.calcPreisFürPreisListe();
		this.setPreis(neuerPreis);
		this.updateDatabase();
	}
	
	ParameterHashtable newPageData = this.getThePageDataForArtikelstammPreislisteBearbeiten();

	newPageData.addTable(this.createAnswerForStoreThePageDataFor("alleMengenPreise"));
	return newPageData;
}

/**
 * Loads the parent from the database on every call before returning it.
 */
public AbstractVerkaufsObject getParentPosition()
{
	MsSystem.getDatabase().queryLoadObject(this.parent());
	return (AbstractVerkaufsObject)this.parent();
}

/**
 * Works on a copy, so the stored price stays unchanged when exclusives are subtracted.
 */
public MsAmount getPreisExclusives(final MsBoolean check)
{
	MsAmount result = (MsAmount)this.getPreis().copy();
	if (check.get())
		result.sub(this.getExclusives());
	return result;
}

/**
 * Works on a copy, so the stored price stays unchanged.
 */
public MsAmount getPreisExclusivesKumulativ(final MsBoolean check)
{
	MsAmount result = (MsAmount)this.getPreis().copy();
	if (check.get())
		result.sub(this.getEinzelKosten().getExclusivesKumulativ());
	return result;
}

/**
 * Takes the commission back out of the price. For example, price 110 at 10 percent commission
 * gives 110 * 100 / 110 = 100.
 */
public MsAmount getPreisOhneProvision()
{
	// Copied so that the stored price is not changed.
	MsAmount result = (MsAmount)this.getPreis().copy();
	// Article positions and prices that were not calculated are returned unchanged, because only
	// calculated prices have the commission added.
	if (getParentPosition().isArtikelPosition() || !hasKalkulierterPreis())
		;
	else
	{
		result = MsAmount.mulDiv(result,new MsFixedDecimal(100),MsFixedDecimal.add(getProvisionProzent(),new MsFixedDecimal(100))).round();
	}
	return result;
}

/**
 * Uses the stored unit price when its unit matches the requested one, and otherwise derives it
 * from the total price and the unit's divisor.
 */
public MsAmount getPreisProEinheit(PreisEinheit theUserUnit)
{
	MsAmount result = null;
	
	if (getPreisProEinheit().getEinheit().equals(MsPreisEinheit.getEinheit(theUserUnit.getObjectId())))
	{
		result = this.getPreisProEinheit().getAmount();
	}
	else
	{
		result = this.getPreis().calc(1, theUserUnit.getDivisor().get());
	}
	return result;
}

public java.lang.String getProdVarInfo()
{
	if (hasProdVar() && isProdVarQueryOk() == false)
	{
		return "Variante fehlerhaft";
	}
	else
	{
		return "";
	}
}

public java.lang.String getProdVarTitelOderGünstigsteKosten()
{
	if (getKParms().getQueryProdVarsZuordnen().get())
	{
		return getProdVarTitel().get();
	}
	else
	{
		return "günstigste Kosten: " + getProdVarTitel();
	}
}

public MsAmount getProvisionBetrag() 
{
	return getProvision().getProvisionBetrag();
}

/**
 * A new commission parameter is created only for non-article positions whose customer has a
 * recipient other than the default, and otherwise the shared default is returned.
 */
public VerkProvisionsParameter getProvisionDefaultOderCreateNewIfEmpfängerNotNull()
{
	if (((VerkKundeGenerated)this.getParentPosition().getKundeAsParent()).getEmpfänger().isDefaultObject() == false && this.getParentPosition().isArtikelPosition() == false)
	{
		return this.createNewProvisionsParameter();
	}
	else
	{
		return Verkauf.getVerkauf().getAlleProvisionsparameter().getDefault(); 
	}
}

public MsFixedDecimal getProvisionProzent() 
{
	return getProvision().getProvisionProzent();
}

public MsFixedDecimal getResultProzentsätze()
{
	return resultProzentsätze;
}

/**
 * The sum of costs, overhead and flat surcharge, each taken from the Nachkalkulation when one is
 * present.
 */
public MsAmount getSelbstKosten()
{
	MsAmount amVorkalk = new MsAmount();

	amVorkalk.add(getSummeKostenKalkOderNachkalk());
	amVorkalk.add(getGemeinkostenKalkOderNachkalk());
	amVorkalk.add(getAufschläge().getPauschal());
	return amVorkalk;
}

public beltavia.system.MsAmount getSelbstKostenDiff()
{
	return MsAmount.diffOf(getSelbstKostenNachkalk(),getSelbstKostenKalk());
}

/**
 * Uses only the calculation values, even when a Nachkalkulation exists.
 */
public MsAmount getSelbstKostenKalk()
{
	MsAmount amVorkalk = new MsAmount();

	amVorkalk.add(getSummeKostenKalk());
	amVorkalk.add(this.getKosten().getGemeinKosten());
	amVorkalk.add(this.calcKalkAufschlägeKalk());
	return amVorkalk;
}

}
