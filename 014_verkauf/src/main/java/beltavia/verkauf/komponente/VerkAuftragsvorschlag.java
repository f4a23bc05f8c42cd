/*
 * Pairs an order position with a date, as a proposal for an order. tableName turns the pair into a
 * pipe-separated row for the proposals table and falls back to infoString for any other table.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class VerkAuftragsvorschlag extends MsObject{
//G2Java
protected VerkAuftragsPosition _auftragsPosition;
protected MsDate _termin;
//G2Java ENDE


public VerkAuftragsvorschlag()
	{
	}


public VerkAuftragsvorschlag(Integer id)
	{
	this();
	this.setId(id);
	}


/**
 * Only this constructor registers the new object with the database; the id constructor just sets
 * the id.
 */
public VerkAuftragsvorschlag(MsObject parent)
	{
	this();
	this.setParent(parent);
	MsSystem.getDatabase().addObject(this);
	}


public VerkAuftragsPosition getAuftragsPosition()
	{
	//G2Java
	return _auftragsPosition;
	//G2Java ENDE
	}


public MsDate getTermin()
	{
	//G2Java
	return _termin;
	//G2Java ENDE
	}


void newMethod()
	{
	}


public void setAuftragsPosition(VerkAuftragsPosition auftragsPosition)
	{
	//G2Java
	_auftragsPosition = auftragsPosition;
	//G2Java ENDE
	}


public void setTermin(MsDate termin)
	{
	//G2Java
	_termin = termin;
	//G2Java ENDE
	}


@Override public String tableName(	String tabName)
	{
	if(tabName.equals("Auftragsvorschl" + 'ä' + "ge"))
		{
		// Needs both the position and the date to be set. The fields are customer name, number,
		// description, the whole-number part of the quantity and the date. For example, quantity
		// 5.5 gives "5" in the fourth field.
		return getAuftragsPosition().getKunde().getName() + "|" + getAuftragsPosition().getNummerAsString() + "|" +  getAuftragsPosition().getBezeichnung() + "|" + getAuftragsPosition().getMenge().getAnzahl().vorKommaString() + "|" + getTermin().toString();
		}
	else
		{
        // Unknown table names are reported as errors and do not throw.
        beltavia.system.MsSystem.printError("VerkAuftragsvorschlag - tableName: " + tabName);
		return super.infoString();
		}
	}

}
