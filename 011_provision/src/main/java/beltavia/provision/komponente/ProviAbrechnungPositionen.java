package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviAbrechnungPositionenGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.Geschue4ftsjahr;

// anno End generated code
public class ProviAbrechnungPositionen extends ProviAbrechnungPositionenGenerated 
/*
*********************************************  anno End generated code **** Begin Code part **** */ {
/* *************************************************** */
/*  Methoden zum Zugriff auf Objekte of typ Abrechnung */
/* *************************************************** */

public ProviAbrechnungPositionen() {
}

public ProviAbrechnungPositionen(Integer id) {
	super(id);
}

/**
 * Konstruktor mit expliziter Übernahme eines Verweises auf ein übergeordnetes Objekt.
 */
public ProviAbrechnungPositionen(MsObject parent) {
	super(parent);
}

/**
 * Gebe die Position an der Stelle pIndex geladen zurück.
 */
public ProviAbrechnungPosition getAbrechnung(int pIndex) {
	// The element is loaded from the database before it is returned.
	ProviAbrechnungPosition hv_position = (ProviAbrechnungPosition) elements.get(pIndex);

	MsSystem.getDatabase().queryLoadObject(hv_position);
	return hv_position;
}

/**
 * Summe der Gesamtumsätze aller Positionen.
 */
public MsAmount getGesamtUmsatz ()
{
	// Sums the total turnover of all positions, loading each one; an empty list gives a fresh
	// amount.
	MsAmount summe = new MsAmount();
	
	for (int i = 0; i < size(); i++)
	{
		summe.add (getAbrechnung(i).getGesamtUmsatz());
	}	

	return summe;
}

public MsAmount getGesamtUmsatz (
	Geschue4ftsjahr geschäftsjahr)
{
	// Same sum, but each position reports only its turnover for the given fiscal year.
	MsAmount summe = new MsAmount();
	
	for (int i = 0; i < size(); i++)
	{
		summe.add (getAbrechnung(i).getGesamtUmsatz(geschäftsjahr));
	}	

	return summe;
}

public String infoString() {
	return super.infoString();
}

public static void main(String[] args) {
	MsObject theObject = new ProviAbrechnungPositionen();
	System.out.println("Dummy: " + theObject.toString());
	
}

void newMethod() {
}
} // anno Begin code protection
// anno End code protection
