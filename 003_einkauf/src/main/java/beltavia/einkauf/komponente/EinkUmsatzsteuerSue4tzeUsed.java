/*
 * Collection of used VAT rate entries that answers which full and half rate applies. The
 * no-argument lookups scan the stored entries by rate kind and fall back to a fresh rate that
 * carries only the kind. The overloads that take a date ignore the list and ask the company's rate
 * table for the rate valid on that date. getUmsatzsteuerBetragFor uses only these dated overloads.
 * newItem and queryNewItem add entries parented to this collection's parent, and the element
 * constructor registers each one with the database.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkUmsatzsteuerSue4tzeUsedGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.teamwork.komponente.UmsatzsteuerSatz;
import beltavia.teamwork.komponente.generated.FirmaGenerated;

public class EinkUmsatzsteuerSue4tzeUsed extends EinkUmsatzsteuerSue4tzeUsedGenerated //CODEGEN
{
	public EinkUmsatzsteuerSue4tzeUsed() {

	}

	public EinkUmsatzsteuerSue4tzeUsed(Integer daUniqueInternId) {
		super(daUniqueInternId);
	}

	public  EinkUmsatzsteuerSue4tzeUsed(MsObject mutterObjekt)
	{
		super(mutterObjekt);
	}	

	public static void main(String[] args)
	{
		MsObject test = new EinkUmsatzsteuerSue4tzeUsed();
		System.out.println("Dummy: " + test.toString());
	}
	
	/* infoString(): provides a standard string to display the object */
	public String infoString()
	{
		return super.infoString();
	}

	/**
	 * Returns the rate of the first entry whose kind isHalb; an entry with a null rate or kind
	 * throws NullPointerException.
	 */
	public UmsatzsteuerSatz getHalberUmsatzsteuerSatz(){
		for(int i = 0; i<size(); i++){
			if( get(i).getTeamworkUmsatzsteuerSatz().getArt().isHalb() ){
				return get(i).getTeamworkUmsatzsteuerSatz();			
			}
		}
		UmsatzsteuerSatz halber = new UmsatzsteuerSatz();
		halber.setArt(  Einkauf.getEinkauf().getUmsatzsteuerArten().getHalb());
		return halber;
	}
	
	/**
	 *  rechnet den Vollen Ust-betrag einer faktura akkkumuliert die ust sätze zusammen, die in dieser faktura auftauchen
	 */
	public MsAmount getUmsatzsteuerBetragFor(TwFakturaFrame faktura){
		// The tax amounts for the full and the half rate valid at the invoice's VAT date are added
		// into this one running amount, which is then returned.
		MsAmount dieUmsatzsteuer = new MsAmount();
		MsDate datumForUSt = faktura.getDatumForUSt();
		// voller steuersatz
		MsAmount volleUmsatzsteuer = faktura.getUmsatzsteuerBetrag(getVollerUmsatzsteuerSatz(datumForUSt));
		dieUmsatzsteuer.add(volleUmsatzsteuer);
		// halber steuersatz
		MsAmount halbeUmsatzsteuer = faktura.getUmsatzsteuerBetrag(getHalberUmsatzsteuerSatz(datumForUSt));
		dieUmsatzsteuer.add(halbeUmsatzsteuer);
		return dieUmsatzsteuer;
	}
	
	/**
	 * Same scan as the half-rate method, but it matches isVoll and falls back to the full kind.
	 */
	public UmsatzsteuerSatz getVollerUmsatzsteuerSatz(){
		for(int i = 0; i<size(); i++){
			if( get(i).getTeamworkUmsatzsteuerSatz().getArt().isVoll() ){
				return get(i).getTeamworkUmsatzsteuerSatz();			
			}
		}
		UmsatzsteuerSatz satz = new UmsatzsteuerSatz();
		satz.setArt(  Einkauf.getEinkauf().getUmsatzsteuerArten().getVoll());
		return satz;
	}


	void newMethod(){//CODEGEN
	}

	public EinkUmsatzsteuerSatzUsed newItem()
	{
		EinkUmsatzsteuerSatzUsed neuesObject = new EinkUmsatzsteuerSatzUsed(parent());
		add(neuesObject);
		return neuesObject;
	}
	
	public EinkUmsatzsteuerSatzUsed newItem(UmsatzsteuerSatz umsatzsteuerSatz){
		// The rate is set only after newItem has already appended and registered the entry.
		EinkUmsatzsteuerSatzUsed neuer = newItem();
		neuer.setTeamworkUmsatzsteuerSatz(umsatzsteuerSatz);
		return neuer;

	}
	
	public EinkUmsatzsteuerSatzUsed queryNewItem(UmsatzsteuerSatz umsatzsteuerSatz){
		// Matching uses equals on the rate, so an entry holding an equal rate is reused and only
		// an unmatched rate creates a new entry.
		for(int i = 0; i < size(); i++){
			if( get(i).getTeamworkUmsatzsteuerSatz().equals( umsatzsteuerSatz) )
				return get(i);
		}
		return newItem(umsatzsteuerSatz);
	}

	
	public UmsatzsteuerSatz getHalberUmsatzsteuerSatz(MsDate datum){
		// The cast to FirmaGenerated gives access to getUmsatzsteuerSätze; the returned rate
		// depends only on the date passed in.
		FirmaGenerated firma = (FirmaGenerated) Einkauf.getEinkauf().getFirma();
		return firma.getUmsatzsteuerSätze().getHalberUmsatzsteuersatz(datum);
	}
	
	public UmsatzsteuerSatz getVollerUmsatzsteuerSatz(MsDate datum){
		FirmaGenerated firma = (FirmaGenerated) Einkauf.getEinkauf().getFirma();
		return firma.getUmsatzsteuerSätze().getVollerUmsatzsteuersatz(datum);
	}

}
