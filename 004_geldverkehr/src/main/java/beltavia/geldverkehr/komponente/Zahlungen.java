/*
 * A collection of payments, read by index through get(i), that yields totals and text summaries.
 * Every sum starts from an empty MsAmount, so an empty collection returns that empty amount and
 * the string methods return "". The two date-filtered methods include payments whose movement date
 * is on or before the given date.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.ZahlungenGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsObject;

public class Zahlungen extends ZahlungenGenerated {
	public static void main(String[] args) {
		MsObject dummy = new Zahlungen();
		System.out.println("Dummy: " + dummy.toString());
	}
	public Zahlungen() {
		super();
	}
	public Zahlungen(Integer id) {
		super(id);
	}
	public Zahlungen(MsObject d) {
		super(d);
	}
	/**
	 * The cutoff is inclusive: with datum equal to a movement's date, that payment is counted, and
	 * one dated a day later is not.
	 */
	public MsAmount getBereitsGezahlt(MsDate datum) {
		MsAmount bereitsGezahlt = new MsAmount();
		for (int i = 0; i < size(); ++i) {
			if (get(i).getBewegung().getDatum().beforeOrEquals(datum)) {
				bereitsGezahlt.add(get(i).getBetrag());
			}
		}
		return bereitsGezahlt;
	}
	/**
	 * Invoice numbers are joined with ", ", for example "R1, R2", and no separator is added before
	 * the first one.
	 */
	public String getBetrifftAsString() {
		String betrifft = "";
		for (int i = 0; i < size(); ++i) {
			if (i > 0) {
				betrifft += ", ";
			}
			betrifft += get(i).getGeschäftsVorfall().getRechnungsNrString();
		}
		return betrifft;
	}
	/**
	 * There is no separator between entries, so two payments give "NameA KurzANameB KurzB".
	 */
	public String getKontoauszugString() {
		String str = "";
		for (int i = 0; i < size(); ++i) {
			str += get(i).getAbstractBewegung().getBankVorfallCode().getName().get();
			str += " " + get(i).getAbstractBewegung().getKontoKurzName();
		}
		return str;
	}
	/**
	 * Adds each payment's amount and its discount, for example 98 + 2 = 100 per payment;
	 * getSummeOhneSkonto and getSummeSkonto give the two parts separately.
	 */
	public MsAmount getSumme() {
		MsAmount betrag = new MsAmount();
		for (int i = 0; i < size(); ++i) {
			betrag.add(get(i).getBetrag());
			betrag.add(get(i).getSkontoBetrag());
		}
		return betrag;
	}
	public MsAmount getSummeOhneSkonto() {
		MsAmount betrag = new MsAmount();
		for (int i = 0; i < size(); ++i) {
			betrag.add(get(i).getBetrag());
		}
		return betrag;
	}
	public MsAmount getSummeSkonto() {
		MsAmount betrag = new MsAmount();
		for (int i = 0; i < size(); ++i) {
			betrag.add(get(i).getSkontoBetrag());
		}
		return betrag;
	}
	public MsAmount getSummeSkonto(MsDate datum) {
		MsAmount betrag = new MsAmount();
		for (int i = 0; i < size(); ++i) {
			if (get(i).getBewegung().getDatum().beforeOrEquals(datum)) {
				betrag.add(get(i).getSkontoBetrag());
			}
		}
		return betrag;
	}
	public String infoString() {
		return super.infoString();
	}
}
