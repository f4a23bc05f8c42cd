package beltavia.provision.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsCollection;
import beltavia.system.MsErststart;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.teamwork.komponente.Firma;

/** <p>BeltaVia Java Package <b>beltavia.provision.komponente</b> : ProvisionErststart.java</p>
 * The first start of an empty Provision database: the master data object and the rows that the
 * code addresses by fixed ids or places: AnschriftVerwendungsArt 1 Provisionsabrechnung,
 * 2 Kontoauszüge, 3 Provisionsgutschriften; ZahlungsWeise 1..15 as Geldverkehr's payment kinds
 * (12 Überweisung Ausgang, that of settlements); Berechnungsregel 1 kalkulierter Preis,
 * 2 fakturierter Preis, 3 Eigenleistung (Verkauf's rules 1..3); TextbausteinDokument 1
 * Provisionsabrechnung, 2 Kontoauszug, 3 Provisionsgutschrift; EmpfängerStatus 1 aktiv;
 * ProvisionsGruppe 1 unbestimmt (the default group); a bank account (the company's first bank);
 * Empfänger 1 unbestimmt and 2 Vorbelegung (the template of new recipients); a commission year
 * (with its number ranges V and T) for each Teamwork Geschäftsjahr. */
public class ProvisionErststart extends MsErststart
{
	protected Provision provision;

	public ProvisionErststart(Provision provision)
	{
		super(provision.getDatabase());
		this.provision = provision;
	}

	/** objects with a name (setString) with the ids 1..n and these names */
	protected void symbole(Class<? extends MsObject> klasse, MsAbstractCollection list, MsObject parent, String... namen)
	{
		for (int i = 0; i < namen.length; i++)
		{
			try
			{
				MsObject s = add(klasse.getDeclaredConstructor().newInstance(), i + 1, parent, list);
				klasse.getMethod("setString", MsString.class).invoke(s, new MsString(namen[i]));
			}
			catch (ReflectiveOperationException e)
			{
				MsSystem.printStackTrace(e, "ProvisionErststart " + klasse.getSimpleName());
			}
		}
	}

	public void create()
	{
		MsSystem.println("Provision: first start, creating the master data");
		Provision p = provision;
		Firma firma = Provision.getTeamwork().getFirma();
		p.setFirma(firma);

		ProviStammdaten stammdaten = add(new ProviStammdaten(), 1, p, null);
		p.setStammdaten(stammdaten);

		symbole(ProviAnschriftVerwendungsArt.class, p.getAnschriftVerwendungsArten(), p,
				"Provisionsabrechnung", "Kontoauszüge", "Provisionsgutschriften");
		symbole(ProviZahlungsWeise.class, p.getZahlungsWeisen(), p,
				"Bar Ausgang", "Bar Eingang", "Bestand Ausgang", "Bestand Eingang", "Dauerauftrag Ausgang",
				"Dauerauftrag Eingang", "Kreditkarte Ausgang", "Lastschrift Ausgang", "Lastschrift Eingang",
				"Scheck Ausgang", "Scheck Eingang", "Überweisung Ausgang", "Überweisung Eingang", "undefiniert", "Verrechnung");
		symbole(ProviEmpfue4ngerStatus.class, p.getEmpfängerStati(), p, "aktiv", "gesperrt");
		symbole(ProviAbrechnungsturnus.class, p.getAbrechnungsturni(), p, "monatlich", "vierteljährlich", "halbjährlich", "jährlich");
		symbole(ProviBerechnungsregel.class, p.getBerechnungsregeln(), p, "kalkulierter Preis", "fakturierter Preis", "Eigenleistung");
		for (int i = 0; i < p.getBerechnungsregeln().size(); i++)
			p.getBerechnungsregeln().get(i).setVerkBerechnungsregel(new ObjectId("VerkBerechnungsregel", i + 1));
		symbole(ProviProvisionsGruppe.class, p.getProvisionsGruppen(), p, "unbestimmt");
		// Buchhaltung's first start holds the matching commission group (BuhaGrunddaten: its first)
		p.getProvisionsGruppen().get(0).setBuchhaltungId(new ObjectId("BuhaProvisionsGruppe", 1));
		symbole(ProviTextbausteinVariante.class, stammdaten.getTextbausteinVarianten(), stammdaten, "Standard");
		// (getTextbausteinDokumente gives a shortened copy: the stored list is set)
		MsCollection dokumente = new MsCollection();
		symbole(ProviTextbausteinDokument.class, dokumente, stammdaten, "Provisionsabrechnung", "Kontoauszug", "Provisionsgutschrift");
		stammdaten.setTextbausteinDokumente(dokumente);
		p.getProviBankKonten().add(new ProviBankKonto(p));

		for (int i = 0; i < firma.getGeschäftsjahre().size(); i++)
			stammdaten.getGeschäftsjahre().newItem(firma.getGeschäftsjahre().get(i));

		// Empfänger 1 unbestimmt, 2 the Vorbelegung: one step of the scale, paid by transfer
		String[] namen = { "unbestimmt", "Vorbelegung" };
		for (int i = 0; i < namen.length; i++)
		{
			ProviEmpfue4nger empfänger = new ProviEmpfue4nger(p);
			p.getEmpfänger().add(empfänger);
			empfänger.setName(new MsString(namen[i]));
			empfänger.getErsteAnschriftOderCreateNeue();
			empfänger.getErsteAnsprechpartnerOderCreateNeue();
		}
		ProviEmpfue4nger vorbelegung = p.getEmpfänger().getDefaultEmpfänger();
		vorbelegung.getBetragProzente().add(new ProviBetragProzent(vorbelegung, new MsAmount("0"), new MsFixedDecimal("0")));
		vorbelegung.setZahlungsWeise(p.getZahlungsWeisen().get(11));

		database.addObject(p);
		database.commit();
	}
}
