/*
 * Abstract collection of price-and-quantity entries of an offer. A price for a quantity goes
 * getPreis, then getPreisMenge(aMenge), then getPreisMenge(aMenge, getKategorie()); here the
 * category is null and the two-argument lookup returns a new, empty EinkBestellvorschlagPreisMenge
 * whatever the input.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkAbstractAngebotsPreiseMengenGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;

public abstract class EinkAbstractAngebotsPreiseMengen extends EinkAbstractAngebotsPreiseMengenGenerated
{
	public EinkAbstractAngebotsPreiseMengen()
	{
		super();
	}

	public EinkAbstractAngebotsPreiseMengen(Integer aId)
	{
		super(aId);
	}

	public EinkAbstractAngebotsPreiseMengen(MsObject parent)
	{
		super(parent);
	}

	public String infoString()
	{
		return super.infoString();
	}

	/**
	 * With aAnzeigenMitAufschag set, the price includes the total surcharge via
	 * addAufschlagGesamt; otherwise the plain price is returned.
	 */
	public MsAmount getPreis(MsMenge aMenge, boolean aAnzeigenMitAufschag)
	{
		EinkBestellvorschlagPreisMenge preisMenge = getPreisMenge(aMenge);
		if (aAnzeigenMitAufschag)
			return preisMenge.addAufschlagGesamt();
		else
			return preisMenge.getPreis();
	}

	void newMethod()
	{;
	}

	public EinkAngebotsPosition getAngebotsPosition()
	{
		return null;
	}

	public EinkBestellvorschlagPreisMenge getPreisMenge(MsMenge aMenge)
	{
		return getPreisMenge(aMenge, getKategorie());
	}

	public Kategorie getKategorie()
	{
		return null;
	}

	public EinkBestellvorschlagPreisMenge getPreisMenge(MsMenge aMenge,
			Kategorie kategorieAKFAnzeigen)
	{
		return new EinkBestellvorschlagPreisMenge();
	}


	public MsFixedDecimal getVarKosten()
	{
		return new MsFixedDecimal();
	}  

	/**
	 * Each element is reloaded from the database before its info is built, so the labels reflect
	 * stored state. The result keeps the collection order with one entry per element and is empty
	 * for an empty collection.
	 */
	public NamedObjectIds getInfos( EinkPreisliste aPreisliste ) 
	{
		NamedObjectIds infos = new NamedObjectIds();
		for (int i=0; i < this.size() ; i++)
		{
			EinkAbstractAngebotsPreisMenge preisMenge = (EinkAbstractAngebotsPreisMenge)elements.get(i);
			// Preismengen-Objekt aus der Datenbank nachladen
			Einkauf.getEinkauf().getDatabase().queryLoadObject( preisMenge );
			infos.add( preisMenge.getInfo( aPreisliste ) );
		}
		return infos;
	}
}
