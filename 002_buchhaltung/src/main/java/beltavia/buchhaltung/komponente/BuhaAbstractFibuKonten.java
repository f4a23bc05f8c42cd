/*
 * Collection of Fibu accounts with filters by tax type and by Betrifft, copy helpers that skip
 * deleted accounts, and XML import that creates one account each for full, half and no sales tax.
 * Each indexed getter loads the account from the database before returning it, so every filter
 * reads current values. Some methods start at index 1 or 4 and skip the leading entries of the
 * collection.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaAbstractFibuKontenGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public abstract class BuhaAbstractFibuKonten extends BuhaAbstractFibuKontenGenerated {
	final public static int VOLL = 1;
	final public static int HALB = 2;
	final public static int KEINE = 3;

	public BuhaAbstractFibuKonten() {}
	public BuhaAbstractFibuKonten(Integer thePrimaryKey) {
		super(thePrimaryKey);
	}
	public BuhaAbstractFibuKonten(MsObject zu) {
		super(zu);
	}
	/**
	 * Starts at index 4, so positions 0 to 3 of the given list are never copied; deleted accounts
	 * are skipped.
	 */
	public void addAllWithoutDefault(BuhaAbstractFibuKonten list) {
		for(int i=4;i<list.size();i++) {
			if (!list.getKonto(i).getIsGelöscht().get()) {
				add(list.getKonto(i));
			}
		}
	}
	/**
	 * Works like the method above but skips only position 0.
	 */
	public void addAllWithoutFirst(BuhaAbstractFibuKonten list) {
		for(int i=1;i<list.size();i++) {
			if (!list.getKonto(i).getIsGelöscht().get()) {
				add(list.getKonto(i));
			}
		}
	}

	/**
	 * Copies the other way round: this collection's non-deleted accounts from index 1 on go into
	 * the given list.
	 */
	public void addAllWithoutFirst(MsAbstractCollection list) {
		for(int i=1;i<size();i++) {
			if (!getKonto(i).getIsGelöscht().get()) {
				list.add(getKonto(i));
			}
		}
	}

	/**
	 * Matches against the key and number joined with no space, so key 9 with number 8400 must be
	 * passed as "98400".
	 */
	public boolean containsKonto(String kontoNummer) {
		for(int i=0;i<size();i++) {
			if (getKonto(i).getNummerWithBUShort().equals(kontoNummer)) return true;
		}
		return false;
	}

	/**
	 * Each of the three filters asks the account's tax type one test and collects the matches into
	 * a new plain MsCollection rather than a typed account collection.
	 */
	public MsCollection getAlleKontenHalb() {
		MsCollection result = new MsCollection();
		for(int i=0;i<size();i++) {
			if (getKonto(i).getUmsatzSteuer().isHalbOrUnbestimmt()) {
				result.add(getKonto(i));
			}
		}
		return result;
	}
	public MsCollection getAlleKontenKeine() {
		MsCollection result = new MsCollection();
		for(int i=0;i<size();i++) {
			if (getKonto(i).getUmsatzSteuer().isKeineOrUnbestimmt()) {
				result.add(getKonto(i));
			}
		}
		return result;
	}
	public MsCollection getAlleKontenVoll() {
		MsCollection result = new MsCollection();
		for(int i=0;i<size();i++) {
			if (getKonto(i).getUmsatzSteuer().isVollOrUnbestimmt()) {
				result.add(getKonto(i));
			}
		}
		return result;
	}
	public Buchhaltung getBuchhaltung() {
		return Buchhaltung.getInstance();
	}

	/**
	 * Starts at index 1 and keeps the accounts whose Betrifft id equals a fresh empty id, which is
	 * what the base account class always returns.
	 */
	public BuhaAbstractFibuKonten getKontenWithoutBetrifft() {
		BuhaFibuKonten result = new BuhaFibuKonten();
		for (int i = 1; i < size(); i++) {
			if (getKonto(i).getBetrifftAsNamedObjectId().equals(new NamedObjectId())) {
				result.add(getKonto(i));
			}
		}
		return result;
	}

	public BuhaAbstractFibuKonto getKonto(int index) {
		BuhaAbstractFibuKonto konto = (BuhaAbstractFibuKonto) this.elements.get(index);
		MsSystem.getDatabase().queryLoadObject(konto);
		return konto;
	}

	public BuhaAbstractFibuKonto getKontoFürHalbeUmsatzsteuer() {
		return null; //TODO fertig schreiben
	}
	public BuhaAbstractFibuKonto getKontoFürKeineUmsatzsteuer() {
		return null; //TODO fertig schreiben
	}
	public BuhaAbstractFibuKonto getKontoFürVolleUmsatzsteuer() {
		return null; //TODO fertig schreiben
	}
	/**
	 * Loads the same way as getKonto, but the cast throws ClassCastException if the element is not
	 * an account with Betrifft.
	 */
	public BuhaAbstractFibuKontoMitBetrifft getKontoMitBetrifft(int index) {
		BuhaAbstractFibuKontoMitBetrifft konto = (BuhaAbstractFibuKontoMitBetrifft) this.elements.get(index);
		MsSystem.getDatabase().queryLoadObject(konto);
		return konto;
	}
	public BuhaAbstractFibuKonto getKontoOhneBetrifft(int index) {
		BuhaAbstractFibuKonto konto = (BuhaAbstractFibuKonto) this.elements.get(index);
		MsSystem.getDatabase().queryLoadObject(konto);
		return konto;
	}
	/**
	 * Reads one account number per tax type from the group element and pairs it with the matching
	 * full, half or no-tax type.
	 */
	public void importKonten(XmlElement gruppe) {

		queryCreateKonto(gruppe.getValue("kontoVolleUst"), ((BuchhaltungGenerated)Buchhaltung.getBuchhaltung()).getUmsatzSteuerArten().getVoll());
		queryCreateKonto(gruppe.getValue("kontoHalbeUst"), ((BuchhaltungGenerated)Buchhaltung.getBuchhaltung()).getUmsatzSteuerArten().getHalb());
		queryCreateKonto(gruppe.getValue("kontoKeineUst"), ((BuchhaltungGenerated)Buchhaltung.getBuchhaltung()).getUmsatzSteuerArten().getKeine());
	}

	public String infoString() {
		return super.infoString();
	}

	void newMethod() {}

	public void queryCreateKonto(String kontoNummer, BuhaUmsatzSteuerArt ust, BuhaAbstractFibuTyp uberschrift) {
	}

	public BuhaAbstractGruppe searchGruppe(String gruppenName) {
		return null;
	}

	/**
	 * Returns the first account whose Betrifft equals bid; with no match it logs an error and
	 * returns the account at index 0.
	 */
	public BuhaAbstractFibuKontoMitBetrifft searchKontoFürBetrifft(ObjectId bid) {
		for (int i = 0; i < size(); i++) {
			if (getKontoMitBetrifft(i).isKontoFürBetrifft(bid)) {
				return getKontoMitBetrifft(i);
			}
		}
		MsSystem.printError("BuhaFibuKonten searchKontoFürBetrifft: " + bid);
		return getKontoMitBetrifft(0);
	}

	/**
	 * Looks up the heading by the group element's gruppe value, then imports the accounts as the
	 * overload below does.
	 */
	public void importGruppeKonten(XmlElement gruppe) {
		importGruppeKonten(gruppe, searchGruppe(gruppe.getValue("gruppe")));
	}

	public void importGruppeKonten(XmlElement gruppe, BuhaAbstractGruppe ueberschrift) {

		queryCreateKonto(gruppe.getValue("kontoVolleUst"), ((BuchhaltungGenerated)Buchhaltung.getBuchhaltung()).getUmsatzSteuerArten().getVoll(), ueberschrift);
		queryCreateKonto(gruppe.getValue("kontoHalbeUst"), ((BuchhaltungGenerated)Buchhaltung.getBuchhaltung()).getUmsatzSteuerArten().getHalb(), ueberschrift);
		queryCreateKonto(gruppe.getValue("kontoKeineUst"), ((BuchhaltungGenerated)Buchhaltung.getBuchhaltung()).getUmsatzSteuerArten().getKeine(), ueberschrift);
	}

	public void queryCreateKonto(String kontoNummer, BuhaUmsatzSteuerArt ust) {
	}

}
