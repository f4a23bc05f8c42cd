/*
 * Models a bank account for sales. It holds a bank, an account number and a holder. It can be
 * filled from an imported XML element, which looks up the bank by its code in the company's banks.
 * The string getters return "" instead of null, so callers can print without checks.
 */
package beltavia.verkauf.komponente;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;

public class VerkBankKonto extends beltavia.verkauf.komponente.generated.VerkBankKontoGenerated {

public VerkBankKonto() {
}

public VerkBankKonto(Integer id) {
	super(id);
}

public VerkBankKonto(MsObject parent) {
    // The parent constructor registers the account with the database and sets the company's first
    // bank as the default. It also starts the number, the holder and the linked money-account id
    // with fresh empty objects. The id constructor does none of this.
    this();
    setParent(parent);
	MsSystem.getDatabase().addObject(this);
	setBank(((beltavia.teamwork.komponente.generated.FirmaGenerated)((TwKomponentenObject)Verkauf.getVerkauf()).getFirma()).getBanken().get(0));
    _kontoNummer = new MsString();
    _inhaber = new MsString();
    _geldBankKonto = new ObjectId();
}

public static void main(String[] argv) {
	MsObject test = new VerkBankKonto();

	System.out.println("Dummy: " + test.toString());
}


public MsObject getSqlParent() {
	return parent();
}

public String infoString() {
	return super.infoString();
}

void newMethod() {
}

@Override
public void importData(ImportedData importData, beltavia.system.xmlmessages.XmlElement xmlElement) {
	super.importData(importData, xmlElement);

	// The bank is found by the "blz" element's text in the company's banks. The account number and
	// holder come from "kontonummer" and "kontoinhaber".
	setBank(((TwKomponentenObject)Verkauf.getVerkauf()).getFirma().getBank(xmlElement.queryGetString("blz").get()));
	setKontoNummer(xmlElement.queryGetString("kontonummer"));
	setInhaber(xmlElement.queryGetString("kontoinhaber"));
}

public String getBankGetBlzAsString() {
	if(getBank()==null) {
		return "";
	} else {
		// Returns "" when there is no bank, or when the bank's code is null or compares equal to
		// "".
		return (getBank().getBlz()==null || getBank().getBlz().equals("")) ? "" : getBank().getBlz().get();
	}
}

public String getBankGetNameAsString() {
	if(getBank()==null) {
		return "";
	} else {
		return (getBank().getName()==null || getBank().getName().equals("")) ? "" : getBank().getName().get();
	}
}

public String getInhaberAsString() {
	return (getInhaber()==null || getInhaber().equals("")) ? "" : getInhaber().get();
}

public String getKontoNummerAsString() {
	return (getKontoNummer()==null || getKontoNummer().equals("")) ? "" : getKontoNummer().get();
}



}
