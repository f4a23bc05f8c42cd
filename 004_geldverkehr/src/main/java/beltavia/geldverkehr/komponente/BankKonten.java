/*
 * Treats a list of BankKonto entries as one set of accounts. The aggregate methods walk every
 * entry in index order and append each account's movements to a fresh Bewegungen, so results are
 * concatenated per account and never merged or deduplicated. Position matters: index 0 is the
 * default account, and index 1, when present, is the standard one. The two special accounts are
 * not taken from the list but fetched by key from the parent Geldverkehr, so that parent must be
 * set first.
 */
package beltavia.geldverkehr.komponente;

import beltavia.system.MsObject;

//<code-start:BankKonten>
//<code-end:BankKonten>

/**
 * Menge von Konten bei allen Banken
 */
public class BankKonten extends beltavia.geldverkehr.komponente.generated.BankKontenGenerated {

	/**
	 * Lookup key passed to the parent Geldverkehr's getTheObject by getUndefinedTransfer;
	 * UNDEFINED below serves getUndefined the same way.
	 */
	private static String UNDEF_TRANSFER = "bankkonto:1";
	private static String UNDEFINED = "bankkonto:0";
/**
 * BankKonten default constructor comment.
 */
public BankKonten() {
	super();
}
/**
 * BankKonten constructor comment.
 * @param id java.lang.Integer
 */
public BankKonten(Integer id) {
	super(id);
}
/**
 * BankKonten constructor comment.
 * @param object MsObject
 */
public BankKonten(MsObject object) {
	super(object);
}

//<code-start:getAlleGeldbewegungenNichtGelöscht>
public Bewegungen getAlleGeldbewegungenNichtGelöscht() {

	Bewegungen returnBewegungen = new Bewegungen();

	for (int i = 0; i < this.size();i++) {

		// Each entry is cast to AbstractKontext here, so every element must be one; the
		// per-account call leaves out deleted movements.
		returnBewegungen.addAll(((beltavia.geldverkehr.komponente.AbstractKontext)this.get(i)).getBewegungenNichtGelöscht());

	}

	return returnBewegungen;
}
//<code-end>
//<code-start:getBewegungenForR.uuml.ckzahlungen>
public Bewegungen getBewegungenForRückzahlungen(AbstractPersonenKonto aPersonenKonto) {

	Bewegungen returnBewegungen = new Bewegungen();

	for (int i = 0; i < this.size();i++) {

		returnBewegungen.addAll(((beltavia.geldverkehr.komponente.AbstractKontext)this.get(i)).getBewegungenForRückzahlungen(aPersonenKonto));

	}

	return returnBewegungen;

}
//<code-end:getBewegungenForR.uuml.ckzahlungen>
//<code-start:getBewegungenNichtGelöscht>
public Bewegungen getBewegungenNichtGelöscht(AbstractPersonenKonto aPersonenKonto) {

	Bewegungen returnBewegungen = new Bewegungen();

	for (int i = 0; i < this.size();i++) {

		returnBewegungen.addAll(((beltavia.geldverkehr.komponente.AbstractKontext)this.get(i)).getBewegungenNichtGelöscht(aPersonenKonto));

	}

	return returnBewegungen;
}
//<code-end>
//<code-start:getDefaultKonto>
/**
 * Return the defaultKonto about ks(0).
 */
public BankKonto getDefaultKonto() {

	// Returns whatever entry sits at index 0, so the insertion order of the list decides which
	// account is the default.
	return this.get(0);

}
//<code-end>
//<code-start:getGeldbewegungenFor>
public Bewegungen getGeldbewegungenFor(AbstractPersonenKonto aPersonenKonto) {

	Bewegungen returnBewegungen = new Bewegungen();

	for (int i = 0; i < this.size();i++) {

		returnBewegungen.addAll(this.get(i).getGeldbewegungenFor(aPersonenKonto));

	}

	return returnBewegungen;
}
//<code-end>
//<code-start:getNichtZugeordneteGeldbewegungen>
public Bewegungen getNichtZugeordneteGeldbewegungen() {

	Bewegungen returnBewegungen = new Bewegungen();

	for (int i = 0; i < this.size();i++) {

		returnBewegungen.addAll(this.get(i).getNichtZugeordneteGeldbewegungen());

	}

	return returnBewegungen;
}
//<code-end>
//<code-start:getNichtZugeordneteGeldbewegungen.1>
public Bewegungen getNichtZugeordneteGeldbewegungen(AbstractPersonenKonto aPersonenKonto) {

	Bewegungen returnBewegungen = new Bewegungen();

	for (int i = 0; i < this.size();i++) {

		returnBewegungen.addAll(this.get(i).getNichtZugeordneteGeldbewegungen(aPersonenKonto));

	}

	return returnBewegungen;
}
//<code-end>
//<code-start:getStandardKonto>
/**
 Return the standardKonto.
*/
public BankKonto getStandardKonto() {

	// With two or more accounts the second entry (index 1) is the standard account; with exactly
	// one it falls back to index 0, so default and standard are then the same account.
	if (this.size() > 1) {

		return this.get(1);

	} else {

		return this.get(0);

	}

}
//<code-end>
//<code-start:getUndefined>
public BankKonto getUndefined() {

	// Class.cast throws ClassCastException if the parent is not a Geldverkehr; the looked-up
	// object is then cast to BankKonto.
	return (BankKonto)Geldverkehr.class.cast(this.parent()).getTheObject(UNDEFINED);

}
//<code-end>
//<code-start:getUndefinedTransfer>
public BankKonto getUndefinedTransfer() {

	return (BankKonto)Geldverkehr.class.cast(this.parent()).getTheObject(UNDEF_TRANSFER);

}
//<code-end>
//<code-start:infoString>
public String infoString() {

	return super.infoString();

}
//<code-end>
/**
 * predefined method for debugging
 */
public static void main(String[] args) {
	MsObject object = new BankKonten();
	System.out.println("Dummy: "+object.toString());
}
//<code-start:newMethod>
void newMethod() {}
//<code-end>
//<code-start:search>
public BankKonto search(Bank aBank, String aKontoNumber) {

	for (int i = 0; i < this.size();i++) {


			// Linear scan that returns the first account matching both bank and account number;
			// null means no account matched, so callers must check for it.
			if (this.get(i).isKontoFor(aBank, aKontoNumber)) {

				return this.get(i);

			}


	}

	return null;

}
//<code-end>
}
