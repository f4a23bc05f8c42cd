/*
 * Represents one typesetting surcharge with a name and a percentage, edited through the
 * ErschwernisBearbeitenFrame form. getTheDataFor and storeTheDataFor match that form name
 * case-insensitively, send it to the edit methods and leave other forms to the base class. Storing
 * goes through eintragRegistrieren, which sets both fields and writes them to the database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.SatzErschwernisGenerated;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ParameterHashtable;

public class SatzErschwernis extends SatzErschwernisGenerated {
public SatzErschwernis() {
   super();
}

public SatzErschwernis(Integer anId) {
   super(anId);
}

public SatzErschwernis(MsObject aParent) {
   super(aParent);
	( (MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject( this );
}

public static void main(String[] args) {
	MsObject dummy = new SatzErschwernis();
	System.out.println("Dummy: " + dummy.toString());
}

public MsObject getSqlParent() {
	return parent();
}
public String infoString() {
	return super.infoString();
}

/**
 * Registers with the global database after the parent is set and before the fields are filled.
 */
public SatzErschwernis(MsObject aParent, MsString aName, MsInteger aProzentErschwernis) {
	this();
	setParent( aParent );
	( (MsKomponentenObject) Kalkulation.getKalkulation() ).getDatabase().addObject( this );
	
	setBezeichnung(aName);
	setProzentErschwernis(aProzentErschwernis);
}

public void eintragRegistrieren(MsString aBezeichnung, MsInteger aProzentErschwernis) {
	new SatzErschwernis();
	
	setBezeichnung(aBezeichnung);
	setProzentErschwernis(aProzentErschwernis);
	updateDatabase();
}

public ParameterHashtable getTheDataFor(String aFormName) {
	if (aFormName.equalsIgnoreCase("ErschwernisBearbeitenFrame")) {
		return getTheDataForBearbeiten();
	}
	else return super.getTheDataFor(aFormName);
}

public ParameterHashtable getTheDataForBearbeiten() {
	String[] query = {	"String",   "erschwernisBezeichnung",
							"Integer",	"prozentErschwernis"
	};
	// The query array lists type and key pairs, so the table knows erschwernisBezeichnung is a
	// String and prozentErschwernis an Integer.
	ParameterHashtable data = new ParameterHashtable(query);
	data.putString("erschwernisBezeichnung", getBezeichnung());
	data.putInteger("prozentErschwernis", getProzentErschwernis());
	return data;
}

public void storeTheDataFor(String aFormName, ParameterHashtable aData) {
	if (aFormName.equalsIgnoreCase("ErschwernisBearbeitenFrame")) {
		storeTheDataForErschwernisBearbeiten(aData);
	}
	else super.storeTheDataFor(aFormName, aData);
}

public void storeTheDataForErschwernisBearbeiten(ParameterHashtable aData) {
	// Raw form values are wrapped in MsString and MsInteger before registering.
	eintragRegistrieren(new MsString(aData.getString("erschwernisBezeichnung")),
								new MsInteger(aData.getInteger("prozentErschwernis")));
}

/**
 * Joins the name and the percentage with a bar; for example, name Rand and 10 give Rand|10.
 */
public String tableName() {
	return getBezeichnung()+"|"+getProzentErschwernis().toString();
}
}
