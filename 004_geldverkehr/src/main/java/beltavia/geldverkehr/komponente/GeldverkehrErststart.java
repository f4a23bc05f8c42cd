package beltavia.geldverkehr.komponente;

import beltavia.system.MsCurrency;
import beltavia.system.MsErststart;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;

/** <p>BeltaVia Java Package <b>beltavia.geldverkehr.komponente</b> : GeldverkehrErststart.java</p>
 * The first start of an empty Geldverkehr database: the rows that the code addresses by fixed ids or
 * places (ZahlungsArt 1 Bar Ausgang .. 15 Verrechnung, BankVorfallCode 10, 11 and 15, Bestand 1, BewegungsTyp 1 unbestimmt .. 4 Rückzahlung;
 * the first Währung, Bank, BankKonto, Kasse, DebitorKonto, KreditorKonto and Kreditkarte is the default of its kind:
 * "keine Bank", "unbestimmt"), the Kasse 2 "Hauptkasse" that Buchhaltung's first start books
 * (BuhaFibuKasse 2), and the Parameter with the default bank account. Banks, accounts and cash boxes
 * of the company are entered in the dialogs or imported. */
public class GeldverkehrErststart extends MsErststart
{
	protected Geldverkehr geldverkehr;

	public GeldverkehrErststart(Geldverkehr geldverkehr)
	{
		super(geldverkehr.getDatabase());
		this.geldverkehr = geldverkehr;
	}

	public void create()
	{
		MsSystem.println("Geldverkehr: first start, creating the master data");
		Geldverkehr g = geldverkehr;

		// ZahlungsArten by id (getBarAusgang 1 .. getVerrechnung 15); those of a bank account have isForBank
		String[] arten = { "Bar Ausgang", "Bar Eingang", "Bestand Ausgang", "Bestand Eingang", "Dauerauftrag Ausgang",
				"Dauerauftrag Eingang", "Kreditkarte", "Lastschrift Ausgang", "Lastschrift Eingang", "Scheck Ausgang",
				"Scheck Eingang", "Überweisung Ausgang", "Überweisung Eingang", "unbestimmt", "Verrechnung" };
		for (int i = 0; i < arten.length; i++)
		{
			ZahlungsArt art = add(new ZahlungsArt(), i + 1, g, g.getZahlungsArten());
			art.setString(new MsString(arten[i]));
			art.setIsForBank(i >= 2 && i <= 12);
		}
		// BankVorfallCodes (code of the statement line, its ZahlungsArt) by place: the DATA submission of
		// transfers at place 9 (id 10), of direct debits at place 10 (id 11), getUndefined id 15
		String[] codes = { "008", "052", "", "005", "", "001", "070", "020", "051", "191", "192", "" };
		int[] codeArten = { 5, 6, 7, 8, 9, 10, 11, 12, 13, 3, 4, 14 };
		for (int i = 0; i < codes.length; i++)
		{
			BankVorfallCode code = add(new BankVorfallCode(), i < 11 ? i + 1 : 15, g, g.getBankVorfallCodes());
			code.setCode(codes[i]);
			code.setName(i == 9 ? "DATA Einreichung Überweisung" : i == 10 ? "DATA Einreichung Lastschriften" : arten[codeArten[i] - 1]);
			code.setZahlungsArt(g.getZahlungsArten().get(codeArten[i] - 1));
		}
		// BewegungsTypen by id (getUndefined 1, 2 payment of an open item, getAcontozahlung 3, getRückzahlung 4)
		String[] typen = { "unbestimmt", "Zahlung für offenen Posten", "Acontozahlung", "Rückzahlung" };
		for (int i = 0; i < typen.length; i++)
			add(new BewegungsTyp(), i + 1, g, g.getBewegungsTypen()).setString(new MsString(typen[i]));

		Wue4hrung euro = add(new Wue4hrung(), 1, g, g.getWährungen());
		euro.setName("Euro");
		euro.setKurzName("EUR");
		euro.setQueryNachkomma(true);
		// the default bank (the Geldverkehr loads only Bank 1) as Teamwork's Bank 1
		Bank keineBank = add(new Bank(), 1, g, g.getBanken());
		keineBank.setName("keine Bank");
		keineBank.setBlz("");

		// the default bank account and cash boxes on Buchhaltung's default accounts (BuhaGrunddaten:
		// BuhaFibuBank 1, BuhaFibuKasse 1 for Kasse 1 and 2 "Hauptkasse" for Kasse 2)
		BankKonto konto = add(new BankKonto(), 1, g, g.getBankKonten());
		konto.setKurzName("unbestimmt");
		konto.setKontoNummer("");
		konto.setInhaber("");
		konto.setBank(keineBank);
		konto.setWährung(MsCurrency.getCurrency("EUR"));
		konto.setIsAktiv(true);
		konto.setIsGelöscht(false);
		konto.setBuhaFibuBank(new ObjectId("BuhaFibuBank", 1));
		String[] kassen = { "unbestimmt", "Hauptkasse" };
		for (int i = 0; i < kassen.length; i++)
		{
			Kasse kasse = add(new Kasse(), i + 1, g, g.getKassen());
			kasse.setName(kassen[i]);
			kasse.setKurzName(kassen[i]);
			kasse.setWährung(euro);
			kasse.setIsAktiv(true);
			kasse.setIsGelöscht(false);
			kasse.setBuhaFibuKasse(new ObjectId("BuhaFibuKasse", i + 1));
		}

		// the default customer and supplier accounts (PersonenKonten: id 1)
		DebitorKonto debitor = add(new DebitorKonto(), 1, g, g.getPersonenKonten());
		debitor.setName("unbestimmt");
		debitor.setBank(keineBank);
		debitor.setIsGelöscht(false);
		KreditorKonto kreditor = add(new KreditorKonto(), 1, g, g.getPersonenKonten());
		kreditor.setName("unbestimmt");
		kreditor.setBank(keineBank);
		kreditor.setIsGelöscht(false);
		kreditor.setIsProviKonto(false);
		// the default credit card (Kreditkarten: the first one, which getKreditkartenNichtGelöscht leaves out)
		Kreditkarte keineKarte = add(new Kreditkarte(), 1, g, g.getKreditkarten());
		keineKarte.setName("unbestimmt");
		keineKarte.setKurzName("unbestimmt");
		keineKarte.setBankKonto(konto);
		keineKarte.setPersonenKonto(kreditor);

		// the default Bestand (place 0, id 1: "no Bestand" in the choice of a movement's Bestand)
		Bestand keinBestand = add(new Bestand(), 1, g, g.getBestände());
		keinBestand.setBankKonto(konto);
		keinBestand.setBankVorfallCode(g.getBankVorfallCodes().get(codes.length - 1));
		keinBestand.setExportDatumNull();

		Parameter parameter = add(new Parameter(), 1, g, null);
		parameter.setBankKonto(konto);
		g.setParameter(parameter);

		database.addObject(g);
		database.commit();
	}
}
