package beltavia.lager.komponente;

import beltavia.system.MsErststart;
import beltavia.system.MsSystem;

/** <p>BeltaVia Java Package <b>beltavia.lager.komponente</b> : LagerErststart.java</p>
 * The first start of an empty Lager database: the rows that the code addresses by fixed ids or
 * places (Kategorie 1 unbestimmt, 2 Bogenpapier (getKategorieBogenpapier), 21 Fertigprodukte
 * (getKategorieFertigprodukte), 22 Artikel (getKategorieArtikel); LagerRaum, LagerBereich and
 * LagerPlatz 1 unbestimmt (isUnbestimmt), LagerRaum and LagerBereich 2 Fertigprodukte with LagerPlatz 2
 * unbestimmt for Fertigprodukte (the area of new parts: getBevorzugterBereichFürProdukte; the place of
 * the receipts of finished production orders); the LagerStatus "lieferbar" (the default: the first),
 * "nicht mehr lieferbar" and "löschen" (LagerStati.getNichtMehrLieferbar, getLöschen)), with
 * the units Bogen and Stück of these categories. Rooms, areas and places of the stock and the other
 * categories are entered in the dialogs or imported. */
public class LagerErststart extends MsErststart
{
	protected Lager lager;

	public LagerErststart(Lager lager)
	{
		super(lager.getDatabase());
		this.lager = lager;
	}

	public void create()
	{
		MsSystem.println("Lager: first start, creating the master data");
		Lager l = lager;

		MengenEinheit bogen = add(new MengenEinheit(1), 1, l, l.getMengenEinheiten());
		bogen.setString("Bogen");
		bogen.setShortName("Bg");
		bogen.setDecimalPlaces(0);
		MengenEinheit stück = add(new MengenEinheit(2), 2, l, l.getMengenEinheiten());
		stück.setString("Stück");
		stück.setShortName("St");
		stück.setDecimalPlaces(0);

		// the categories by their fixed ids (a category needs its unit); the others come by import
		int[] ids = { 1, 2, 21, 22 };
		String[] namen = { "unbestimmt", "Bogenpapier", "Fertigprodukte", "Artikel" };
		for (int i = 0; i < ids.length; i++)
		{
			Kategorie k = add(new Kategorie(ids[i]), ids[i], l, l.getKategorien());
			k.setName(namen[i]);
			k.setEinheit(ids[i] == 2 ? bogen : stück);
		}

		add(new LagerStatus(1), 1, l, l.getLagerStati()).setString("lieferbar");
		add(new LagerStatus(2), 2, l, l.getLagerStati()).setString("nicht mehr lieferbar");
		add(new LagerStatus(3), 3, l, l.getLagerStati()).setString("löschen");

		// room, area and place 1 for the category unbestimmt; room, area and place 2 for Fertigprodukte,
		// outside room 1, whose places no receipt takes (Lager.alleLagerPlätze): every part of an article
		// or a product starts in the first area with a place for them (getBevorzugterBereichFürProdukte)
		for (int id = 1; id <= 2; id++)
		{
			LagerRaum raum = add(new LagerRaum(id), id, l, l.getLagerRäume());
			raum.setName(id == 1 ? "unbestimmt" : "Fertigprodukte");
			LagerBereich bereich = add(new LagerBereich(id), id, raum, raum.getBereiche());
			bereich.setName(id == 1 ? "unbestimmt" : "Fertigprodukte");
			LagerPlatz platz = add(new LagerPlatz(id), id, bereich, bereich.getPlätze());
			platz.setName("unbestimmt");
			platz.setQueryInGebrauch(true);
			platz.setGeeignetFür(l.getKategorien().get(id == 1 ? 0 : 2));
		}

		database.addObject(l);
		database.commit();
	}
}
