/*
 * Holds the sales tax rate entries used in sales, each wrapping a teamwork UmsatzsteuerSatz, and
 * answers rate lookups either from these entries or from the firm's dated rate table. New entries
 * come from newItem, and queryNewItem reuses an entry whose rate already matches. The undated
 * lookups fall back to a fresh rate object when no entry fits.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.teamwork.komponente.UmsatzsteuerSatz;
import beltavia.teamwork.komponente.generated.FirmaGenerated;
import beltavia.verkauf.komponente.generated.VerkUmsatzsteuerSue4tzeUsedGenerated;

public class VerkUmsatzsteuerSue4tzeUsed extends VerkUmsatzsteuerSue4tzeUsedGenerated

{
public VerkUmsatzsteuerSue4tzeUsed()
{
	super();
}

public VerkUmsatzsteuerSue4tzeUsed(final Integer id)
{
	super(id);
}

public VerkUmsatzsteuerSue4tzeUsed(final MsObject parent)
{
	super(parent);
}

/**
 * Returns the rate of the first entry whose kind equals satzArt, loading each entry from the
 * database before reading it. With no match, including an empty collection, a new UmsatzsteuerSatz
 * is returned.
 */
public UmsatzsteuerSatz getUmsatzsteuerSatz(UmsatzsteuerArt satzArt)
{
	for (int i=0;i<size();i++)
	{
		VerkUmsatzsteuerSatzUsed satz = (VerkUmsatzsteuerSatzUsed)getElement(i);
		MsSystem.getDatabase().queryLoadObject(satz);
        if (satz.getTeamworkUmsatzsteuerSatz().getArt().equals(satzArt))
           return satz.getTeamworkUmsatzsteuerSatz();					
	}
    return new UmsatzsteuerSatz();
}

public String infoString()
{
	return(super.infoString());
}

/**
   Main Method zum Testen
 */
public static void main(String[] args)
{
	MsObject dummy = new VerkUmsatzsteuerSue4tzeUsed();	
	System.out.println("Dummy: " + dummy.toString());
}

void newMethod() {}

public VerkUmsatzsteuerSatzUsed newItem()
{
    // The entry gets this collection's parent as its parent, not the collection itself, and its
    // constructor also registers it with the database.
    VerkUmsatzsteuerSatzUsed satz = new VerkUmsatzsteuerSatzUsed(parent());
	add(satz);
	return satz;
}

public MsAmount getUmsatzsteuerBetragFor(TwFakturaFrame beleg)
{
	MsAmount betrag = new MsAmount();
    // Only the full and half rates valid on the document's tax date are summed, and this
    // collection's own entries are not consulted; for example 19.00 on the full rate and 3.50 on
    // the half rate give 22.50.
    MsDate satzDatum = beleg.getDatumForUSt();
    
    betrag.add(beleg.getUmsatzsteuerBetrag(getVollerUmsatzsteuerSatz(satzDatum)));
	betrag.add(beleg.getUmsatzsteuerBetrag(getHalberUmsatzsteuerSatz(satzDatum)));
    
    return betrag;
}

public VerkUmsatzsteuerSatzUsed newItem(UmsatzsteuerSatz satz)
{
    VerkUmsatzsteuerSatzUsed verkSatz = newItem();
    verkSatz.setTeamworkUmsatzsteuerSatz(satz);
    return verkSatz;
}

public UmsatzsteuerSatz getHalberUmsatzsteuerSatz()
{
    // Gibt es einen halben Satz?
    for (int i=0;i<size();i++)
       if (get(i).getTeamworkUmsatzsteuerSatz().getArt().isHalb())
          return get(i).getTeamworkUmsatzsteuerSatz();
    // ansonsten einen neuen 0-Satz erzeugen
    UmsatzsteuerSatz satz = new UmsatzsteuerSatz();
    satz.setArt(Verkauf.getVerkauf().getUmsatzsteuerArten().getHalb());
    return satz;  
}

public UmsatzsteuerSatz getVollerUmsatzsteuerSatz()
{
    // Gibt es einen vollen Satz?
    for (int i=0;i<size();i++)
       if (get(i).getTeamworkUmsatzsteuerSatz().getArt().isVoll())
          return get(i).getTeamworkUmsatzsteuerSatz();
    // ansonsten einen neuen 0-Satz erzeugen
    UmsatzsteuerSatz satz = new UmsatzsteuerSatz();
    satz.setArt(Verkauf.getVerkauf().getUmsatzsteuerArten().getVoll());
    return satz;  
}

public VerkUmsatzsteuerSatzUsed queryNewItem(UmsatzsteuerSatz satz)
{
    // Equality of the wrapped rate decides reuse, so asking twice for the same rate yields one
    // entry, not two.
    for (int i=0;i<size();i++)
       if (get(i).getTeamworkUmsatzsteuerSatz().equals(satz))
          return get(i);
    return newItem(satz);
}
    
public UmsatzsteuerSatz getHalberUmsatzsteuerSatz(MsDate satzDatum)
{
    // Reads from the firm's rate table for the given date, not from this collection's entries.
    return ((FirmaGenerated)Verkauf.getVerkauf().getFirma()).getUmsatzsteuerSätze().getHalberUmsatzsteuersatz(satzDatum);
}
    
public UmsatzsteuerSatz getUmsatzsteuerSatz(UmsatzsteuerArt satzArt, MsDate satzDatum)
{
    return ((FirmaGenerated)Verkauf.getVerkauf().getFirma()).getUmsatzsteuerSätze().getUmsatzsteuerSatz(satzArt, satzDatum);
}
    
public UmsatzsteuerSatz getVollerUmsatzsteuerSatz(MsDate satzDatum)
{
    return ((FirmaGenerated)Verkauf.getVerkauf().getFirma()).getUmsatzsteuerSätze().getVollerUmsatzsteuersatz(satzDatum);
}
}
