/*
 * Balance row for statement lists that holds its own date and amount instead of reading from a
 * wrapped entry. Its XML and table row show only the date and the balance, and getStand returns
 * that balance.
 */
package beltavia.geldverkehr.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

 public    class VorfallPlusStandSaldo extends VorfallPlusStand  {
protected MsAmount saldo;
protected MsDate datum;
	public VorfallPlusStandSaldo() {
		super();
	}
	public VorfallPlusStandSaldo(Integer id) { 
		super(id);
	}
	public VorfallPlusStandSaldo(beltavia.system.MsObject testdata) 	{
		super(testdata);
		this.createObjectId();
	}

/**
 * Goes through the testdata constructor, which creates the object id, then stores date and
 * balance.
 */
public VorfallPlusStandSaldo(MsObject kontextCreator, MsAmount saldo, MsDate datum) {
	this(kontextCreator);
	this.setDatum(datum);
	this.setSaldo(saldo);
	}

public void appendAsXmlForKontoauszugTo(XmlElement parent) {
	// Every column except the date is blank; datum must be set first, or this dereferences null.
	parent.addXmlElement(new XmlElement("Datum", datum.toStringWithDateFormat("dd.MM.yy")));
	parent.addXmlElement(new XmlElement("Verbindlichkeit", ""));
 	parent.addXmlElement(new XmlElement("BetragMinus", ""));

	parent.addXmlElement(new XmlElement("Skonti", ""));
	parent.addXmlElement(new XmlElement("Zahlungen", ""));
	parent.addXmlElement(new XmlElement("Vorgang", ""));
	parent.addXmlElement(new XmlElement("BetragPlus", ""));

}

public XmlElement asXmlElementKontoauszug() {
	XmlElement result = new XmlElement("Umsatz");
	this.appendAsXmlForKontoauszugTo(result);
   	result.addXmlElement(new XmlElement("Stand", saldo.toString()));
	return result;
}

public MsDate getDatum() {
	return datum;
}

public MsAmount getSaldo() {
	return saldo;
}

public void setDatum(MsDate value) {
	datum = value;
}

public void setSaldo(MsAmount value) {
	saldo= value;
}
public String tableName() {
	// Both variants ignore cellName and give nine "|"-separated fields: date, "Saldo", six blanks
	// and the balance, matching the nine columns of an ordinary row.
	return this.datum+"|Saldo|||||||"+this.saldo;
}
public String tableName(String cellName) {
	return this.datum+"|Saldo|||||||"+this.saldo;
}

/**
 * Makes the running stand of this row equal to the stored balance.
 */
public MsAmount getStand() {
	return this.getSaldo();
}
}
