/*
 * Models a calculation rule that is told apart by its numeric id. Id 1 means a calculated price
 * and id 3 means own work. Any other id answers false to both checks. The parent constructor also
 * registers the rule with the database.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkBerechnungsregelGenerated;

//G2Java
public class VerkBerechnungsregel extends VerkBerechnungsregelGenerated {

/**
 * These are per-instance fields compared with getIdAsInt(), not shared constants.
 */
protected int KALKULIERTERPREIS = 1;
protected int EIGENLEISTUNG = 3;

public VerkBerechnungsregel()
	{
	}

public VerkBerechnungsregel(Integer id) 
	{
	super(id);
	}

public VerkBerechnungsregel(MsObject parent) 
	{
    this();
    setParent(parent);
	MsSystem.getDatabase().addObject(this);
	}

public MsObject getSqlParent()
	{
	return parent();
	}

// G2Java ENDE

public String infoString()
        {
        return super.infoString();
        }

public boolean isEigenleistung()
	{
	// True only for id 3; for example, a rule with id 1 gives false here and true in
	// isKalkulierterPreis.
	if(getIdAsInt() == EIGENLEISTUNG)
		return true;
	else 
		return false;
	}

public boolean isKalkulierterPreis()
	{
	if(getIdAsInt() == KALKULIERTERPREIS)
		return true;
	else
		return false;
	}

public static void main(String[] args)
	{
	// main creates an empty rule and prints its toString().
	MsSymbol test = new VerkBerechnungsregel();

	System.out.println("Dummy: " + test.toString());
	}

// G2Java

void newMethod()
	{
	}

// G2Java ENDE
}

//G2Java ENDE
