/*
 * Collects payment methods and resolves one by name. When no name matches, it falls back to the
 * entry at index ÜBERWEISUNG, which is 0, so the first entry serves as the default.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkZahlungsWeisenGenerated;

/**
   Enum-Objekt, das alle uebergebenen Zahlungsweisen sammelt
 */
public class VerkZahlungsWeisen extends VerkZahlungsWeisenGenerated
{
protected int ÜBERWEISUNG = 0;

// =======================================
// ============== KONSTRUKTOR ============
public VerkZahlungsWeisen() {}

public VerkZahlungsWeisen(final Integer id)
{
	super(id);
}

public VerkZahlungsWeisen(final MsObject parent)
{
	super(parent);
}

// =======================================
// ================= METHODEN =============
public VerkZahlungsWeise getÜberweisungZahlungsweise()
{
    return get(ÜBERWEISUNG);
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
	MsObject dummy = new VerkZahlungsWeisen();	
	System.out.println("Dummy: " + dummy.toString());
}

void newMethod() {}

public VerkZahlungsWeise searchWeise(String weise)
{
    // Matching is exact: with entries "Überweisung" and "Barzahlung", a search for "Bar" finds
    // nothing and returns the first entry, "Überweisung".
    for (int i=0;i<size();i++)
       if (get(i).getString().get().equals(weise))
          return get(i);
    return getÜberweisungZahlungsweise();                
}    
}
